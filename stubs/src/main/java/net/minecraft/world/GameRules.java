// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): named game rules kept as text, with the vanilla default the mod reads.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules()
	{
		this.func_82769_a("mobGriefing", "true");
	}

	public void func_82769_a(String name, String value)
	{
		this.rules.put(name, value);
	}

	public void func_82764_b(String name, String value)
	{
		this.rules.put(name, value);
	}

	public String func_82767_a(String name)
	{
		String value = this.rules.get(name);
		return value == null ? "" : value;
	}

	public boolean func_82766_b(String name)
	{
		return Boolean.parseBoolean(this.rules.get(name));
	}

	public boolean func_82765_e(String name)
	{
		return this.rules.containsKey(name);
	}
}
