// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): NBT list of tags, only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	public byte func_74732_a()
	{
		return 9;
	}

	public NBTBase func_74737_b()
	{
		NBTTagList list = new NBTTagList();
		for (NBTBase tag : tags)
			list.tags.add(tag.func_74737_b());
		return list;
	}

	/** Type id of the elements, 0 when empty. */
	public int func_150303_d()
	{
		return tags.isEmpty() ? 0 : tags.get(0).func_74732_a();
	}

	void write(DataOutput out) throws IOException
	{
		out.writeByte(func_150303_d());
		out.writeInt(tags.size());
		for (NBTBase tag : tags)
			tag.write(out);
	}

	void read(DataInput in) throws IOException
	{
		tags.clear();
		byte type = in.readByte();
		for (int n = in.readInt(); n > 0; n--)
			tags.add((NBTBase) readValue(in, type));
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && tags.equals(((NBTTagList) o).tags);
	}

	public int hashCode()
	{
		return tags.hashCode();
	}

	public String toString()
	{
		return tags.toString();
	}
}
