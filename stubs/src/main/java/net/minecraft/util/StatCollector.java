// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): translation from assets/<domain>/lang/en_US.lang on the classpath, only what the mod calls.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class StatCollector
{
	private static final Set<String> domains = new LinkedHashSet<String>();
	private static Map<String, String> table;

	static
	{
		domains.add("minecraft");
	}

	/** Stand-in only: also read this domain's lang file (the next lookup reloads). */
	public static synchronized void addDomain(String domain)
	{
		if (domains.add(domain))
			table = null;
	}

	private static synchronized Map<String, String> table()
	{
		if (table == null)
		{
			table = new HashMap<String, String>();
			for (String domain : domains)
			{
				InputStream in = StatCollector.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
				if (in == null)
					continue;
				try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
				{
					for (String line; (line = r.readLine()) != null;)
						if (!line.startsWith("#") && line.indexOf('=') > 0)
							table.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1));
				}
				catch (IOException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return table;
	}

	public static boolean func_94522_b(String key)
	{
		return table().containsKey(key);
	}

	/** The translation, or the key itself when there is none. */
	public static String func_74838_a(String key)
	{
		String s = table().get(key);
		return s == null ? key : s;
	}

	public static String func_74837_a(String key, Object... args)
	{
		try
		{
			return String.format(func_74838_a(key), args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + func_74838_a(key);
		}
	}
}
