/*
 * A single-use item that, on the server, grants a fixed set of upgrades to every Beam stack in the
 * inventory and to matching armor in the four armor slots. The limits come from game rules read
 * through Main.getGameruleIntBounded. Beams get their missile and power bomb counts set and filled
 * to those limits. The chestplate gets its energy tank count and energy set. The stack is
 * decremented on both sides, whatever was changed.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class OmniUpgrade extends Item
{
	
	
	public OmniUpgrade()
	{
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a( IIconRegister iconRegister )
	{
		
		this.field_77791_bV = iconRegister.func_94245_a("mc3:omni_upgrade");
		
	}
	
	@Override
	public ItemStack func_77659_a( ItemStack item, World world, EntityPlayer player )
	{
		if ( !world.field_72995_K )
		{
			// Each call passes the rule name followed by three numbers. For maxenergy these are
			// 14, 0 and 2000000; the two ammo rules use 250 and 10 with Integer.MAX_VALUE as the
			// last argument.
			int maxenergy = Main.getGameruleIntBounded( world.func_82736_K(), "maxenergy", 14, 0, 2000000 );
			int maxmissiles = Main.getGameruleIntBounded( world.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE );
			int maxpowerbombs = Main.getGameruleIntBounded( world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE );

			// This scans every slot counted by func_70302_i_, and the null check skips empty ones.
			for ( int i = 0; i < player.field_71071_by.func_70302_i_(); i++ )
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if ( stack != null && stack.func_77973_b() instanceof Beam )
				{
					// The maximum and the current count are both set to the rule value, so each
					// beam ends up full.
					Beam.setUpgrade(stack, true, "missile");
					Beam.setMaxMissiles(stack, maxmissiles);
					Beam.setMissiles(stack, maxmissiles);

					Beam.setUpgrade(stack, true, "supermissile");

					Beam.setUpgrade(stack, true, "bombs");

					Beam.setUpgrade(stack, true, "powerbomb");
					Beam.setMaxPowerBombs(stack, maxpowerbombs);
					Beam.setPowerBombs(stack, maxpowerbombs);

					Beam.setUpgrade(stack, true, "wavebeam");
					Beam.setUpgrade(stack, true, "icebeam");
					Beam.setUpgrade(stack, true, "plasmabeam");
					Beam.setUpgrade(stack, true, "darkbeam");
					Beam.setUpgrade(stack, true, "lightbeam");
					Beam.setUpgrade(stack, true, "annihilatorbeam");

					Beam.setUpgrade(stack, true, "wavebuster");
					Beam.setUpgrade(stack, true, "icespreader");
					Beam.setUpgrade(stack, true, "flamethrower");
					Beam.setUpgrade(stack, true, "darkburst");
					Beam.setUpgrade(stack, true, "sunburst");
					Beam.setUpgrade(stack, true, "sonicboom");
				}
			}

			ItemStack equipment;
			IMetroidArmor helmet, chestplate, leggings, boots;


			// Slots 0 to 3 of func_82169_q are handled as boots, leggings, chestplate and helmet,
			// matching the variable each cast is stored in.
			equipment = player.func_82169_q(0);
			if ( MetroidArmorHelper.isMetroidArmor(equipment) )
			{
				boots = (IMetroidArmor)equipment.func_77973_b();

				// The applyUpgrade results are ignored, so each slot simply receives its fixed
				// list of upgrades.
				boots.applyUpgrade(equipment, "morphball");
				boots.applyUpgrade(equipment, "spacejump");
				boots.applyUpgrade(equipment, "springball");
				boots.applyUpgrade(equipment, "highjump");
				boots.applyUpgrade(equipment, "booster");
			}
			equipment = player.func_82169_q(1);
			if ( MetroidArmorHelper.isMetroidArmor(equipment) )
			{
				leggings = (IMetroidArmor)equipment.func_77973_b();

				leggings.applyUpgrade(equipment, "morphball");
			}
			equipment = player.func_82169_q(2);
			if ( MetroidArmorHelper.isMetroidArmor(equipment) )
			{
				chestplate = (IMetroidArmor)equipment.func_77973_b();

				chestplate.applyUpgrade(equipment, "morphball");
				chestplate.applyUpgrade(equipment, "screwattack");
				
				// Energy is stored at 100 per tank. With 14 tanks the energy becomes 1400, and at
				// 2000000 tanks the product is 200000000, which still fits an int.
				MetroidArmorHelper.setEnergyTanks( equipment, maxenergy );
				MetroidArmorHelper.setEnergy( equipment, maxenergy * 100 );
			}
			equipment = player.func_82169_q(3);
			if ( MetroidArmorHelper.isMetroidArmor(equipment) )
			{
				helmet = (IMetroidArmor)equipment.func_77973_b();

				helmet.applyUpgrade(equipment, "morphball");
				helmet.applyUpgrade(equipment, "nightvision");
				helmet.applyUpgrade(equipment, "thermal");
				helmet.applyUpgrade(equipment, "xray");
			}
		}
		// Because this sits outside the side check, the stack shrinks by one on both client and
		// server, even when no beam or armor was found.
		item.field_77994_a--;
		return item;
	}
	
	@Override
	public void  func_77624_a( ItemStack item, EntityPlayer player, List list, boolean advanced )
	{
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "All the Upgrades!");
	}
}
