// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): NBT compound with typed values, only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public byte func_74732_a()
	{
		return 10;
	}

	public NBTBase func_74737_b()
	{
		NBTTagCompound tag = new NBTTagCompound();
		for (Map.Entry<String, Object> e : map.entrySet())
			tag.map.put(e.getKey(), copy(e.getValue()));
		return tag;
	}

	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}

	/** 0 when absent. */
	public byte func_150299_b(String key)
	{
		Object v = map.get(key);
		return v == null ? 0 : typeOf(v);
	}

	/** True when the key holds that type; 99 matches any number. */
	public boolean func_150297_b(String key, int type)
	{
		byte t = func_150299_b(key);
		return t == type || type == 99 && t >= 1 && t <= 6;
	}

	public void func_74774_a(String key, byte v)
	{
		map.put(key, v);
	}

	public void func_74768_a(String key, int v)
	{
		map.put(key, v);
	}

	public void func_74772_a(String key, long v)
	{
		map.put(key, v);
	}

	public void func_74776_a(String key, float v)
	{
		map.put(key, v);
	}

	public void func_74780_a(String key, double v)
	{
		map.put(key, v);
	}

	public void func_74778_a(String key, String v)
	{
		map.put(key, v);
	}

	public void func_74757_a(String key, boolean v)
	{
		map.put(key, (byte) (v ? 1 : 0));
	}

	/**
	 * Only an NBTTagCompound can be written or typed here: any other tag class makes typeOf throw,
	 * unlike the game, which also takes list and array tags.
	 */
	public void func_74782_a(String key, NBTBase v)
	{
		map.put(key, v);
	}

	private Number number(String key)
	{
		Object v = map.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	public long func_74763_f(String key)
	{
		return number(key).longValue();
	}

	public float func_74760_g(String key)
	{
		return number(key).floatValue();
	}

	public double func_74769_h(String key)
	{
		return number(key).doubleValue();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		Object v = map.get(key);
		return v instanceof String ? (String) v : "";
	}

	public NBTTagCompound func_74775_l(String key)
	{
		Object v = map.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
	}

	void write(DataOutput out) throws IOException
	{
		for (Map.Entry<String, Object> e : map.entrySet())
		{
			out.writeByte(typeOf(e.getValue()));
			out.writeUTF(e.getKey());
			writeValue(out, e.getValue());
		}
		out.writeByte(0);
	}

	void read(DataInput in) throws IOException
	{
		map.clear();
		for (byte type = in.readByte(); type != 0; type = in.readByte())
		{
			String key = in.readUTF();
			map.put(key, readValue(in, type));
		}
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
	}

	public int hashCode()
	{
		return map.hashCode();
	}

	public String toString()
	{
		return map.toString();
	}
}
