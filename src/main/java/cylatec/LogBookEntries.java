package cylatec;

import java.util.LinkedHashMap;

/**
 * Log book tree: a String value is a text file under texts/<lang>/, a LinkedHashMap value is a
 * sub-category. Keys joined by dots are the unlock names, e.g. "inventory.upgrades.highjump".
 */
public class LogBookEntries
{
	/**
	 * Insertion order is kept, so the log book lists entries in the order they are put below.
	 */
	public static LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();

	static
	{
		LinkedHashMap<String, Object> inventory = new LinkedHashMap<String, Object>();
		LinkedHashMap<String, Object> upgrades = new LinkedHashMap<String, Object>();
		upgrades.put("highjump", "HighJump.txt");
		inventory.put("beam", "Beam.txt");
		// The sub-map is filled before it is added, so "inventory.upgrades.highjump" is reachable
		// from the start.
		inventory.put("upgrades", upgrades);
		map.put("inventory", inventory);
		map.put("phazon", "Phazon.txt");
	}
}
