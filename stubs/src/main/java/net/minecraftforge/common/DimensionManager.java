// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Forge's dimension registry, only what the mod and host call.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;

/** Provider types by id, and each dimension's provider type; the overworld (0) is there from the start. */
public class DimensionManager
{
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new LinkedHashMap<Integer, Integer>();

	static
	{
		// Forge also registers -1 and 1.
		registerProviderType(0, WorldProviderSurface.class, true);
		registerDimension(0, 0);
	}

	/** False when the id is taken. */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		if (providers.containsKey(id))
			return false;
		providers.put(id, provider);
		return true;
	}

	public static void registerDimension(int id, int providerType)
	{
		if (!providers.containsKey(providerType))
			throw new IllegalArgumentException("No provider type " + providerType + " for dimension " + id);
		if (dimensions.containsKey(id))
			throw new IllegalArgumentException("Dimension " + id + " is already registered");
		dimensions.put(id, providerType);
	}

	public static boolean isDimensionRegistered(int dim)
	{
		return dimensions.containsKey(dim);
	}

	/** The registered dimensions, in order. */
	public static Integer[] getIDs()
	{
		// Registered dimensions here; Forge's getIDs gives the loaded worlds' ids.
		return dimensions.keySet().toArray(new Integer[0]);
	}

	/** A new provider of the dimension's type, for the server making that world. */
	public static WorldProvider createProviderFor(int dim)
	{
		if (!dimensions.containsKey(dim))
			throw new IllegalArgumentException("Dimension " + dim + " is not registered");
		try
		{
			return providers.get(dimensions.get(dim)).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
