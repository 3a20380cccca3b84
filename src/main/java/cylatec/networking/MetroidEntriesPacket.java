package cylatec.networking;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Data;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The server player's log book entries, sent when the player logs in; the client's entries are
 * replaced by them, so the log book shows what the saved player has unlocked.
 */
public class MetroidEntriesPacket implements IMessage
{
	/**
	 * Starts empty. The player constructor fills it, and fromBytes replaces it.
	 */
	private NBTTagCompound entries = new NBTTagCompound();

	public MetroidEntriesPacket()
	{
	}

	public MetroidEntriesPacket(EntityPlayer player)
	{
		// Writes the server-side player's data into the tag that is sent.
		MC3Data.get(player).saveNBTData(this.entries);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.entries = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, this.entries);
	}

	public static class Handler implements IMessageHandler<MetroidEntriesPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidEntriesPacket message, MessageContext ctx)
		{
			// Runs on the client only and overwrites the local player's data with the server's.
			MC3Data.get(Minecraft.func_71410_x().field_71439_g).loadNBTData(message.entries);
			return null;
		}
	}
}
