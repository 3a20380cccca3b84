package cylatec.networking;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import cylatec.Main;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A beam key: selects the beam at that key's place in the held beam's current set (modes 0-3
 * power, wave, ice, plasma; 4-7 power, dark, light, annihilator) when the beam has its upgrade.
 * The power key on a selected power beam switches set. Hyper mode (8) ignores the keys.
 */
public abstract class MetroidBeamPacket implements IMessage
{
	private static final String[] upgrades = {null, "wavebeam", "icebeam", "plasmabeam", null, "darkbeam", "lightbeam", "annihilatorbeam"};
	private final int place;

	protected MetroidBeamPacket(int place)
	{
		this.place = place;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
	}

	public void handleServerSide(EntityPlayer player)
	{
		ItemStack stack = player.func_70694_bm();
		if(!Main.isHoldingBeam(player) || Beam.getMode(stack) == 8)
			return;
		int set = Beam.getMode(stack) & 4;
		int mode = set + place;
		if(place == 0 && mode == Beam.getMode(stack))
			mode = 4 - set;
		if(place == 0 || Beam.hasUpgrade(stack, upgrades[mode]))
			Beam.setMode(stack, (byte)mode);
	}

	public static class Handler<T extends MetroidBeamPacket> implements IMessageHandler<T, IMessage>
	{
		@Override
		public IMessage onMessage(T message, MessageContext ctx)
		{
			message.handleServerSide(ctx.getServerHandler().field_147369_b);
			return null;
		}
	}
}
