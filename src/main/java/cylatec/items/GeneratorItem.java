/*
 * An ItemBlock for a block that adds two aqua tooltip lines about fuel and RF output; the tooltip
 * text alone states the output, as nothing here computes it.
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

public class GeneratorItem extends ItemBlock
{
	
	public GeneratorItem( Block block )
	{
		super(block);
	}
	
	/**
	 * The lines are appended to the existing list, and this runs only on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a( ItemStack itemStack, EntityPlayer player, List list, boolean flag )
	{
		list.add(EnumChatFormatting.AQUA + "Uses any form of fuel to produce RF.");
		list.add(EnumChatFormatting.AQUA + "Produces 4 RF/tick (80 RF/sec).");
	}
	
}
