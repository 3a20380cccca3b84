/*
 * Arm cannon item whose state lives entirely in the stack's NBT tag, fetched through
 * MetroidArmorHelper.getTag. The tag holds a mode byte, boolean upgrade flags, missile and power
 * bomb counts and their maxima. The static accessors let packets and handlers read and change that
 * state without an item instance. A right-click either lays a bomb or starts a bow-style use that
 * other code counts while it lasts.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.MC3Data;
import cylatec.armor.MetroidArmorHelper;
import cylatec.entity.projectile.EntityBomb;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The arm cannon. Mode (0-3 power, wave, ice, plasma; 4-7 power, dark, light, annihilator; 8 hyper),
 * upgrades and ammo are kept in the stack's NBT.
 */
public class Beam extends Item
{
	public int sonictimer = 0;

	public Beam()
	{
		// The stack size of one gives each beam its own tag, so two beams never share ammo or
		// mode.
		this.field_77777_bU = 1;
	}

	public static byte getMode(ItemStack stack)
	{
		return MetroidArmorHelper.getTag(stack).func_74771_c("mode");
	}

	public static void setMode(ItemStack stack, byte mode)
	{
		MetroidArmorHelper.getTag(stack).func_74774_a("mode", mode);
	}

	public static void setUpgrade(ItemStack stack, boolean has, String upgrade)
	{
		// Upgrades are stored under "upgrade_" plus the name, so hasUpgrade(stack, "icebeam")
		// reads the key "upgrade_icebeam". A key that was never set reads false.
		MetroidArmorHelper.getTag(stack).func_74757_a("upgrade_" + upgrade, has);
	}

	public static boolean hasUpgrade(ItemStack stack, String upgrade)
	{
		return MetroidArmorHelper.getTag(stack).func_74767_n("upgrade_" + upgrade);
	}

	public static int getMissiles(ItemStack stack)
	{
		// NBT integers that are absent read as 0, so a fresh beam has no missiles until
		// setMissiles is called.
		return MetroidArmorHelper.getTag(stack).func_74762_e("missiles");
	}

	public static void setMissiles(ItemStack stack, int missiles)
	{
		MetroidArmorHelper.getTag(stack).func_74768_a("missiles", missiles);
	}

	public static int getMaxMissiles(ItemStack stack)
	{
		return MetroidArmorHelper.getTag(stack).func_74762_e("maxmissiles");
	}

	public static void setMaxMissiles(ItemStack stack, int missiles)
	{
		MetroidArmorHelper.getTag(stack).func_74768_a("maxmissiles", missiles);
	}

	public static int getPowerBombs(ItemStack stack)
	{
		return MetroidArmorHelper.getTag(stack).func_74762_e("powerbombs");
	}

	public static void setPowerBombs(ItemStack stack, int bombs)
	{
		MetroidArmorHelper.getTag(stack).func_74768_a("powerbombs", bombs);
	}

	public static void setMaxPowerBombs(ItemStack stack, int bombs)
	{
		MetroidArmorHelper.getTag(stack).func_74768_a("maxpowerbombs", bombs);
	}

	@Override
	public int func_77626_a(ItemStack item)
	{
		// 72000 ticks is an hour of game time, so the use runs as long as the key is held. The
		// same value is passed to the use call below.
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack item)
	{
		return EnumAction.bow;
	}

	/**
	 * Starts using the beam, so MetroidTickHandler.beamUse counts; a morphed player with "bombs"
	 * lays a bomb instead.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// The bomb entity is spawned only on the server. On both sides the morphed branch skips
		// starting the use, so no charge begins.
		if (MC3Data.get(player).morph && hasUpgrade(item, "bombs"))
		{
			if (!world.field_72995_K)
				world.func_72838_d(new EntityBomb(world, player));
		}
		else
			player.func_71008_a(item, this.func_77626_a(item));
		// The stack comes back unchanged, because no ammo is spent on a right-click.
		return item;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("mc3:beam");
	}
}
