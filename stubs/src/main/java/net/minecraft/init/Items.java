// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the vanilla items, only those the mod names.
package net.minecraft.init;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Items
{
	public static final Item field_151133_ar = new Item().func_77655_b("bucket");
	/** Drinking it cures the effects it is a curative item of and leaves a bucket. */
	public static final Item field_151117_aB = new Item()
	{
		public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
		{
			player.func_71008_a(stack, func_77626_a(stack));
			return stack;
		}

		public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
		{
			if (!world.field_72995_K)
				player.curePotionEffects(stack);
			// Unlike the game, the stack shrinks even in creative mode.
			return --stack.field_77994_a <= 0 ? new ItemStack(field_151133_ar) : stack;
		}

		public int func_77626_a(ItemStack stack)
		{
			return 32;
		}

		public EnumAction func_77661_b(ItemStack stack)
		{
			return EnumAction.drink;
		}
	}.func_77655_b("milk").func_77642_a(field_151133_ar);
}
