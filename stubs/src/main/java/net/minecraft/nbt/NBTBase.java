// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): NBT tag base, only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	/** Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 10 compound. */
	static final Class<?>[] TYPES = { null, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class, null, String.class, null, NBTTagCompound.class };

	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in) throws IOException;

	static byte typeOf(Object value)
	{
		for (byte i = 1; i < TYPES.length; i++)
			if (TYPES[i] == value.getClass())
				return i;
		throw new IllegalArgumentException("not an NBT value: " + value);
	}

	static Object copy(Object value)
	{
		return value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value;
	}

	static void writeValue(DataOutput out, Object v) throws IOException
	{
		switch (typeOf(v))
		{
			case 1: out.writeByte((Byte) v); break;
			case 2: out.writeShort((Short) v); break;
			case 3: out.writeInt((Integer) v); break;
			case 4: out.writeLong((Long) v); break;
			case 5: out.writeFloat((Float) v); break;
			case 6: out.writeDouble((Double) v); break;
			case 8: out.writeUTF((String) v); break;
			default: ((NBTBase) v).write(out);
		}
	}

	static Object readValue(DataInput in, byte type) throws IOException
	{
		switch (type)
		{
			case 1: return in.readByte();
			case 2: return in.readShort();
			case 3: return in.readInt();
			case 4: return in.readLong();
			case 5: return in.readFloat();
			case 6: return in.readDouble();
			case 8: return in.readUTF();
			// Any other type id is read as a compound here, unlike the game, where ids 7, 9 and 11
			// are byte-array, list and int-array tags.
			default:
				NBTBase tag = new NBTTagCompound();
				tag.read(in);
				return tag;
		}
	}
}
