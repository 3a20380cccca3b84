// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): NBT stream writer/reader in the stand-in's own format, only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools
{
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException
	{
		tag.write(out);
	}

	public static NBTTagCompound func_74794_a(DataInput in) throws IOException
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.read(in);
		return tag;
	}
}
