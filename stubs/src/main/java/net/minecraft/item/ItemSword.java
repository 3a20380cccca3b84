// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): sword item, only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemSword extends Item
{
	public ItemSword(Item.ToolMaterial material)
	{
		this.field_77777_bU = 1;
	}

	/**
	 * Returns true without wearing the sword, unlike the game, which damages it by one.
	 */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		return true;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.block;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}
}
