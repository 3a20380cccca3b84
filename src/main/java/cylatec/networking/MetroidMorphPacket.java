/*
 * Morph toggle sent in both directions. The client sends the state it wants, and the server
 * computes the state actually allowed and returns a new packet carrying it. The client handler
 * then writes that result into the local player's MC3Data.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Data;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Morph ball on or off. The server sets it (entering needs "morphball" on the boots) and sends the
 * result back, so the client's MC3Data matches.
 */
public class MetroidMorphPacket implements IMessage
{
	private boolean morph = false;

	public MetroidMorphPacket()
	{
	}

	public MetroidMorphPacket(boolean morph)
	{
		this.morph = morph;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.morph = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(this.morph);
	}

	public IMessage handleServerSide(EntityPlayer player)
	{
		// Armor slot 0 is the boots slot.
		ItemStack boots = player.func_82169_q(0);
		MC3Data data = MC3Data.get(player);
		// Leaving morph always works, while entering needs the request, Metroid armor in the boots
		// slot and that armor's "morphball" upgrade. For example, a request to morph in plain iron
		// boots leaves morph false.
		data.morph = this.morph && MetroidArmorHelper.isMetroidArmor(boots) && ((IMetroidArmor)boots.func_77973_b()).hasUpgrade(boots, "morphball");
		return new MetroidMorphPacket(data.morph);
	}

	public static class Handler implements IMessageHandler<MetroidMorphPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidMorphPacket message, MessageContext ctx)
		{
			// The effective side picks the branch: the server replies with its result, and the
			// client stores the result.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
				return message.handleServerSide(ctx.getServerHandler().field_147369_b);
			MC3Data.get(Minecraft.func_71410_x().field_71439_g).morph = message.morph;
			return null;
		}
	}
}
