// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): mobs with an equipment array, only what the mod calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLiving(World world)
	{
		super(world);
	}

	public ItemStack func_71124_b(int slot)
	{
		return this.equipment[slot];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		this.equipment[slot] = stack;
	}
}
