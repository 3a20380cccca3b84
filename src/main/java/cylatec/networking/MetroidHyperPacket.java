package cylatec.networking;

import cylatec.Main;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Toggles hyper mode. Entering needs phazon resistance above amplifier 0; a held beam shows mode 8
 * while hyper and its former mode ("prevmode" in its tag) after.
 */
public class MetroidHyperPacket extends MetroidKeyPacket
{
	/** Ticks the hyper effect lasts. */
	public static final int duration = 600;

	@Override
	public void handleServerSide(EntityPlayer player)
	{
		ItemStack stack = player.func_70694_bm();
		boolean beam = Main.isHoldingBeam(player);
		// Pressing the key while hyper ends the effect early.
		if(player.func_70644_a(Main.hyper))
		{
			player.func_82170_o(Main.hyper.field_76415_H);
			if(beam && Beam.getMode(stack) == 8)
				Beam.setMode(stack, stack.func_77978_p().func_74771_c("prevmode"));
		}
		else if(player.func_70644_a(Main.phazonresistance) && player.func_70660_b(Main.phazonresistance).func_76458_c() > 0)
		{
			// 600 ticks is 30 seconds at 20 ticks a second.
			player.func_70690_d(Main.createEffectNoCurative(Main.hyper.field_76415_H, duration, 0));
			// A beam already at 8 keeps the prevmode it has stored.
			if(beam && Beam.getMode(stack) != 8)
			{
				byte mode = Beam.getMode(stack);
				Beam.setMode(stack, (byte)8);
				stack.func_77978_p().func_74774_a("prevmode", mode);
			}
		}
	}

	public static class Handler extends MetroidKeyPacket.Handler<MetroidHyperPacket>
	{
	}
}
