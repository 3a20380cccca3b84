// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): active potion effect, only what the mod calls.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class PotionEffect
{
	private int field_76462_a;
	private int field_76460_b;
	private int field_76461_c;
	private List<ItemStack> curativeItems = new ArrayList<ItemStack>();

	public PotionEffect(int id, int duration, int amplifier)
	{
		this.field_76462_a = id;
		this.field_76460_b = duration;
		this.field_76461_c = amplifier;
		curativeItems.add(new ItemStack(Items.field_151117_aB));
	}

	public int func_76456_a()
	{
		return field_76462_a;
	}

	public int func_76459_b()
	{
		return field_76460_b;
	}

	public int func_76458_c()
	{
		return field_76461_c;
	}

	/** Takes over the other effect when it is stronger, or as strong and longer. */
	public void func_76452_a(PotionEffect other)
	{
		if (other.field_76461_c > field_76461_c || other.field_76461_c == field_76461_c && other.field_76460_b > field_76460_b)
		{
			this.field_76461_c = other.field_76461_c;
			this.field_76460_b = other.field_76460_b;
			this.curativeItems = other.curativeItems;
		}
	}

	/** One tick: counts the duration down; false once it has run out. */
	public boolean func_76455_a(EntityLivingBase entity)
	{
		// The game also applies the potion's tick effect here; this stub only counts down.
		if (field_76460_b > 0)
			field_76460_b--;
		return field_76460_b > 0;
	}

	public void setCurativeItems(List<ItemStack> items)
	{
		this.curativeItems = items;
	}

	public boolean isCurativeItem(ItemStack stack)
	{
		for (ItemStack item : curativeItems)
			if (item.func_77973_b() == stack.func_77973_b() && item.func_77960_j() == stack.func_77960_j())
				return true;
		return false;
	}
}
