/*
 * Missile-key handler run on the server for the player who pressed it, and only when a beam is
 * held. A morphed player with the "powerbomb" upgrade and at least one bomb spends one and spawns
 * a power bomb. Otherwise a missile is spent and fired when the "missile" upgrade is present and
 * the count is above zero.
 */
package cylatec.networking;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The missile key: fires a missile from the held beam, or, while morphed, lays a power bomb
 * when it has one.
 */
public class MetroidMissilePacket extends MetroidKeyPacket
{
	@Override
	public void handleServerSide(EntityPlayer player)
	{
		ItemStack stack = player.func_70694_bm();
		if(!Main.isHoldingBeam(player))
			return;
		// A morphed player with no power bombs left falls through to the missile branch.
		if(MC3Data.get(player).morph && Beam.hasUpgrade(stack, "powerbomb") && Beam.getPowerBombs(stack) > 0)
		{
			Beam.setPowerBombs(stack, Beam.getPowerBombs(stack) - 1);
			player.field_70170_p.func_72838_d(new EntityPowerBomb(player.field_70170_p, player));
		}
		else if(Beam.hasUpgrade(stack, "missile") && Beam.getMissiles(stack) > 0)
		{
			Beam.setMissiles(stack, Beam.getMissiles(stack) - 1);
			player.field_70170_p.func_72838_d(new EntityMissile(player.field_70170_p, player));
		}
	}

	public static class Handler extends MetroidKeyPacket.Handler<MetroidMissilePacket>
	{
	}
}
