/*
 * Recomputes each player's MC3Data flags after every player tick, on whichever side ticks that
 * player: hyper and phazon come from the hyper effects, the booster count from sprinting in
 * upgraded boots, and screw from the upgraded chestplate while airborne. On the client it also
 * advances the animation angles, counts beam use, renews night vision and wraps each rendered
 * frame between the shader start and stop calls.
 */
package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.MetroidClientEventHandler;
import cylatec.items.Beam;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidMissilePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class MetroidTickHandler
{
	/** Ticks the local player has been using a held beam; 0 when not. */
	public static int beamUse = 0;

	@SideOnly(Side.CLIENT)
	public static void fireMissile()
	{
		Main.network.sendToServer(new MetroidMissilePacket());
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// Only the END phase is handled, so the work happens once per tick after the player's own
		// update.
		if(event.phase != TickEvent.Phase.END)
			return;
		EntityPlayer player = event.player;
		MC3Data data = MC3Data.get(player);
		PotionEffect effect = player.func_70660_b(Main.hyper);
		data.hyper = effect != null || player.func_70644_a(Main.corrupthyper);
		// This is the remaining hyper duration as a share of the full duration, times 1.5. For
		// example, half the duration left gives 0.75. Corrupthyper alone leaves it at 0.
		data.phazon = effect == null ? 0 : 1.5 * effect.func_76459_b() / MetroidHyperPacket.duration;
		// A beam left in hyper mode (the effect ran out) goes back to its former mode.
		ItemStack held = player.func_70694_bm();
		if(!data.hyper && Main.isHoldingBeam(player) && Beam.getMode(held) == 8)
			Beam.setMode(held, held.func_77978_p().func_74771_c("prevmode"));
		ItemStack boots = player.func_82169_q(0);
		if(player.func_70051_ag() && player.field_70122_E && MetroidArmorHelper.isMetroidArmor(boots) && ((IMetroidArmor)boots.func_77973_b()).hasUpgrade(boots, "booster"))
		{
			// Once 100 sprinting ticks have built up, a 10-tick Speed II is renewed on every tick
			// the sprint lasts. Any break in sprinting resets the count.
			if(++data.boost >= 100)
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 1));
		}
		else
			data.boost = 0;
		ItemStack chest = player.func_82169_q(2);
		data.screw = !player.field_70122_E && !data.morph && MetroidArmorHelper.isMetroidArmor(chest) && ((IMetroidArmor)chest.func_77973_b()).hasUpgrade(chest, "screwattack");
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if(event.phase != TickEvent.Phase.END || player == null)
			return;
		MetroidClientEventHandler.screwAttackRot += 30;
		MetroidClientEventHandler.boosterrot += 5;
		beamUse = player.func_71039_bw() && Main.isHoldingBeam(player) ? beamUse + 1 : 0;
		// Above 200 ticks, so the night vision does not flicker.
		if(MetroidClientEventHandler.isNightVisionActive())
			player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 220, 0));
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event)
	{
		if(Minecraft.func_71410_x().field_71439_g == null)
			return;
		// START switches the shaders on and END switches them off, so each frame is drawn between
		// the two calls.
		if(event.phase == TickEvent.Phase.START)
			MetroidClientEventHandler.runShaders();
		else
			MetroidClientEventHandler.stopShaders();
	}
}
