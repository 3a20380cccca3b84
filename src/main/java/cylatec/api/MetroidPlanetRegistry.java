/*
 * Keeps a static list of map planets in the order they were added. Planets are found by a linear
 * scan on id or by list index.
 */
package cylatec.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The planets on the ship's map, in registration order.
 */
public class MetroidPlanetRegistry
{
	private static final List<MetroidPlanet> planets = new ArrayList<MetroidPlanet>();

	public static void addPlanet(MetroidPlanet planet)
	{
		planets.add(planet);
	}

	public static MetroidPlanet getPlanet(String id)
	{
		for(MetroidPlanet planet : planets)
		{
			if(planet.id.equals(id))
				return planet;
		}
		// Returns null when no planet has the id. Duplicates are not refused, so the first match
		// wins.
		return null;
	}

	public static MetroidPlanet getPlanet(int index)
	{
		return planets.get(index);
	}

	public static int registeredPlanets()
	{
		return planets.size();
	}

	public static boolean hasPlanet(MetroidPlanet planet)
	{
		return planets.contains(planet);
	}
}
