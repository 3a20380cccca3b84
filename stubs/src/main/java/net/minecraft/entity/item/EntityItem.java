// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a dropped item stack, only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private ItemStack stack;

	public EntityItem(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.stack = stack;
	}

	protected void func_70088_a()
	{
	}

	public ItemStack func_92059_d()
	{
		// Null when unset; vanilla returns a stone stack.
		return this.stack;
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
	}
}
