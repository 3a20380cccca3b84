/*
 * Carries a ship's entity id to the client as a var-int of at most 4 bytes. The client handler
 * looks the id up in the local player's world and mounts the player on that entity. It then
 * replies with a MetroidMountedPacket carrying the same id.
 */
package cylatec.networking;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityShip;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Sent to a player whose ship changed dimension: the client mounts the ship again and answers with
 * MetroidMountedPacket.
 */
public class MetroidDimMountPacket implements IMessage
{
	private int entityID = 0;

	public MetroidDimMountPacket()
	{
	}

	public MetroidDimMountPacket(EntityShip ship)
	{
		this.entityID = ship.func_145782_y();
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reading and writing must use the same byte limit, or the buffer layout differs between
		// sides.
		this.entityID = ByteBufUtils.readVarInt(buf, 4);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeVarInt(buf, this.entityID, 4);
	}

	public static class Handler implements IMessageHandler<MetroidDimMountPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidDimMountPacket message, MessageContext ctx)
		{
			// The handler runs on the client, so the player comes from Minecraft's local instance,
			// not from the message context.
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			Entity entity = player.field_70170_p.func_73045_a(message.entityID);
			// If the ship is not yet in the client world, nothing is mounted and no reply is sent.
			if(entity == null)
				return null;
			player.func_70078_a(entity);
			return new MetroidMountedPacket(message.entityID);
		}
	}
}
