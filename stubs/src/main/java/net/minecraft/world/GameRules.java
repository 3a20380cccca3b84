// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): named game rules kept as text, with the vanilla defaults.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules
{
	private final TreeMap<String, String> rules = new TreeMap<String, String>();

	public GameRules()
	{
		for (String name : new String[] {"doFireTick", "mobGriefing", "doMobSpawning", "doMobLoot", "doTileDrops", "commandBlockOutput", "naturalRegeneration", "doDaylightCycle"})
		{
			this.func_82769_a(name, "true");
		}
		this.func_82769_a("keepInventory", "false");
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

	public String[] func_82763_b()
	{
		return this.rules.keySet().toArray(new String[0]);
	}
}
