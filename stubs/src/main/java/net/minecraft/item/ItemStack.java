// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): stack of items, only what the mod calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private Item field_151002_e;
	private int field_77991_e;

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.field_151002_e = item;
		this.field_77994_a = size;
		this.field_77991_e = damage;
	}

	public ItemStack(Block block)
	{
		this(Item.func_150898_a(block), 1, 0);
	}

	public Item func_77973_b()
	{
		return field_151002_e;
	}

	public int func_77960_j()
	{
		return field_77991_e;
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.field_77990_d = tag;
	}

	public String func_82833_r()
	{
		// Ignores a custom name in the stack's tag, unlike the game, which shows it first.
		return field_151002_e.func_77653_i(this);
	}

	/** The tooltip: the name, the item's own lines, then what ItemTooltipEvent listeners add. */
	public List func_82840_a(EntityPlayer player, boolean advanced)
	{
		// Skips the enchantment, lore and attribute lines the game adds.
		List<String> list = new ArrayList<String>();
		list.add(field_151002_e.func_77613_e(this).field_77937_e + func_82833_r());
		field_151002_e.func_77624_a(this, player, list, advanced);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, list));
		return list;
	}

	public String toString()
	{
		return field_77994_a + "x" + field_151002_e.func_77658_a() + "@" + field_77991_e;
	}
}
