package cylatec.networking;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A key press with no payload, handled on the server for the player who pressed it.
 */
public abstract class MetroidKeyPacket implements IMessage
{
	/**
	 * There is no payload: the message type alone tells which key was pressed.
	 */
	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
	}

	public abstract void handleServerSide(EntityPlayer player);

	public static class Handler<T extends MetroidKeyPacket> implements IMessageHandler<T, IMessage>
	{
		@Override
		public IMessage onMessage(T message, MessageContext ctx)
		{
			// Register this handler for the server side only, because a client context has no
			// server handler or player.
			message.handleServerSide(ctx.getServerHandler().field_147369_b);
			return null;
		}
	}
}
