// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a player's 36 slots and 4 armor slots, only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	/** 0 boots, 1 leggings, 2 chestplate, 3 helmet. */
	public ItemStack[] field_70460_b = new ItemStack[4];
	/** The selected hotbar slot, 0 to 8. */
	public int field_70461_c;

	/** The main slots, then the armor slots (36 to 39). */
	public int func_70302_i_()
	{
		return this.field_70462_a.length + this.field_70460_b.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return slot < this.field_70462_a.length ? this.field_70462_a[slot] : this.field_70460_b[slot - this.field_70462_a.length];
	}

	public ItemStack func_70448_g()
	{
		return this.field_70461_c < 9 && this.field_70461_c >= 0 ? this.field_70462_a[this.field_70461_c] : null;
	}
}
