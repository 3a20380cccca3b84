// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): buffer helpers, only what the mod calls.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	/** Seven bits a byte, low bits first, high bit set while more follow; at most maxSize bytes. */
	public static void writeVarInt(ByteBuf to, int toWrite, int maxSize)
	{
		if (maxSize < 5 && toWrite >>> (7 * maxSize) != 0)
			throw new IllegalArgumentException("Varint " + toWrite + " needs more than " + maxSize + " bytes");
		for (; (toWrite & -128) != 0; toWrite >>>= 7)
			to.writeByte(toWrite & 127 | 128);
		to.writeByte(toWrite);
	}

	public static int readVarInt(ByteBuf buf, int maxSize)
	{
		int value = 0;
		for (int i = 0; ; i++)
		{
			if (i >= maxSize)
				throw new IllegalArgumentException("Varint longer than " + maxSize + " bytes");
			byte b = buf.readByte();
			value |= (b & 127) << (7 * i);
			if ((b & 128) == 0)
				return value;
		}
	}

	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		writeVarInt(to, bytes.length, 2);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		int length = readVarInt(from, 2);
		String string = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
		from.readerIndex(from.readerIndex() + length);
		return string;
	}

	/**
	 * A leading boolean marks a null tag here, unlike FML, whose writeTag goes through
	 * PacketBuffer: a short length, with -1 for null, and then the compressed tag.
	 */
	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		to.writeBoolean(tag != null);
		try
		{
			if (tag != null)
				CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from)
	{
		try
		{
			return from.readBoolean() ? CompressedStreamTools.func_74794_a(new ByteBufInputStream(from)) : null;
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
