// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a message channel that delivers at once, only what the mod calls.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Each message is written with its discriminator, read back into a new instance and handed to the handler
 * registered for the receiving side, with that side as the effective side; a non-null reply goes back.
 */
public class SimpleNetworkWrapper
{
	public final String channelName;
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler>>(Side.class);

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
		for (Side side : Side.values())
			handlers.put(side, new LinkedHashMap<Class<?>, IMessageHandler>());
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		Class<? extends IMessage> known = types.get(discriminator);
		if (known != null && known != requestMessageType)
			throw new IllegalArgumentException("Discriminator " + discriminator + " is already used by " + known.getName());
		types.put(discriminator, requestMessageType);
		discriminators.put(requestMessageType, discriminator);
		try
		{
			handlers.get(side).put(requestMessageType, messageHandler.getDeclaredConstructor().newInstance());
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Stand-in only: whether a handler for that message class is registered on that side. */
	public boolean isRegistered(Class<?> messageType, Side side)
	{
		return handlers.get(side).containsKey(messageType);
	}

	/** Stand-in only: the message classes handled on that side. */
	public Set<Class<?>> messageTypes(Side side)
	{
		return handlers.get(side).keySet();
	}

	public void sendToServer(IMessage message)
	{
		// Unlike FML, which sends over the client's connection, this hands the message straight to
		// the integrated server's handler for the local player, within this call. It is dropped
		// when there is no client player or no running server.
		EntityPlayer local = localPlayer();
		if (local == null || MinecraftServer.func_71276_C() == null)
			return;
		for (Object o : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
		{
			EntityPlayerMP player = (EntityPlayerMP) o;
			if (player.func_146103_bH().getId().equals(local.func_146103_bH().getId()))
			{
				IMessage reply = deliver(message, new MessageContext(player.field_71135_a, Side.SERVER));
				if (reply != null)
					sendTo(reply, player);
				return;
			}
		}
	}

	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		EntityPlayer local = localPlayer();
		// A message for any player other than the local one is dropped here, while FML sends it to
		// whichever player is given.
		if (local == null || !player.func_146103_bH().getId().equals(local.func_146103_bH().getId()))
			return;
		IMessage reply = deliver(message, new MessageContext(null, Side.CLIENT));
		if (reply != null)
			sendToServer(reply);
	}

	private static EntityPlayer localPlayer()
	{
		return Minecraft.func_71410_x() == null ? null : Minecraft.func_71410_x().field_71439_g;
	}

	private IMessage deliver(IMessage message, MessageContext ctx)
	{
		Integer discriminator = discriminators.get(message.getClass());
		if (discriminator == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminator);
		message.toBytes(buf);
		Class<? extends IMessage> type = types.get((int) buf.readUnsignedByte());
		IMessageHandler handler = handlers.get(ctx.side).get(type);
		if (handler == null)
			return null;
		IMessage received;
		try
		{
			received = type.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		received.fromBytes(buf);
		IMessage[] reply = new IMessage[1];
		FMLCommonHandler.instance().runAs(ctx.side, () -> reply[0] = handler.onMessage(received, ctx));
		return reply[0];
	}
}
