/*
 * An ItemBlock for a block; it only adds three aqua tooltip lines about comparator output and
 * energy storage, and ItemBlock handles all placement.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class EnergyTesterItem extends ItemBlock
{
	
	public EnergyTesterItem( Block block )
	{
		super(block);
	}
	
	/**
	 * The lines are appended after whatever the list already holds, and this runs only on the
	 * client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a( ItemStack itemStack, EntityPlayer player, List list, boolean flag )
	{
		list.add(EnumChatFormatting.AQUA + "Emits a comparator signal based on");
		list.add(EnumChatFormatting.AQUA + "the amount of power stored.");
		list.add(EnumChatFormatting.AQUA + "Also acts as an energy storage.");
	}
	
}
