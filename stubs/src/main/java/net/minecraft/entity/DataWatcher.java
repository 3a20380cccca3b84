// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an entity's watched values by slot, only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher
{
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	/**
	 * Unlike vanilla, ids above 31 are accepted.
	 */
	public void func_75682_a(int id, Object value)
	{
		if (this.values.containsKey(id))
		{
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		this.values.put(id, value);
	}

	public void func_75692_b(int id, Object value)
	{
		this.values.put(id, value);
	}

	public int func_75679_c(int id)
	{
		return (Integer)this.values.get(id);
	}

	public float func_111145_d(int id)
	{
		return (Float)this.values.get(id);
	}
}
