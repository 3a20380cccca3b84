// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): living entities (health, hurt resistance, potion effects), only what the mod calls.
package net.minecraft.entity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private float health = 20.0F;
	private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();
	public float field_70701_bs;
	public float field_70702_br;
	protected boolean field_70703_bu;
	public float field_70760_ar, field_70761_aq;
	public float field_70759_as;

	public EntityLivingBase(World world)
	{
		super(world);
		this.health = this.func_110138_aP();
	}

	protected void func_70088_a()
	{
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74780_a("HealF", this.health);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		if (tag.func_74764_b("HealF"))
		{
			this.health = (float)tag.func_74769_h("HealF");
		}
	}

	/** Slot 0 is the held item, 1 to 4 the armor from boots to helmet. */
	public abstract ItemStack func_71124_b(int slot);

	public abstract void func_70062_b(int slot, ItemStack stack);

	public ItemStack func_70694_bm()
	{
		return this.func_71124_b(0);
	}

	/** Armor: 0 boots, 1 leggings, 2 chestplate, 3 helmet. */
	public ItemStack func_82169_q(int slot)
	{
		return this.func_71124_b(slot + 1);
	}

	public float func_110143_aJ()
	{
		return this.health;
	}

	public float func_110138_aP()
	{
		// Fixed here; vanilla reads the max health attribute.
		return 20.0F;
	}

	public void func_70606_j(float health)
	{
		this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
	}

	public void func_70691_i(float amount)
	{
		if (this.health > 0.0F)
		{
			this.func_70606_j(this.health + amount);
		}
	}

	/** A hit is ignored while the hurt resistance is above 10; one that lands sets it to 20. */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Vanilla lets a stronger hit through the resistance for the difference only; here it is
		// dropped.
		if (this.func_85032_ar() || this.field_70128_L || this.health <= 0.0F || this.field_70172_ad > 10)
		{
			return false;
		}
		this.field_70172_ad = 20;
		this.func_70606_j(this.health - amount);
		if (this.health <= 0.0F)
		{
			this.func_70645_a(source);
		}
		return true;
	}

	public void func_70645_a(DamageSource source)
	{
		// Vanilla removes the entity only after a 20-tick death animation.
		this.func_70106_y();
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	public float func_70079_am()
	{
		return this.field_70759_as;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70172_ad > 0)
		{
			this.field_70172_ad--;
		}
		this.field_70760_ar = this.field_70761_aq;
		this.field_70761_aq = this.field_70177_z;
		this.field_70759_as = this.field_70177_z;
		Iterator<PotionEffect> it = this.activePotions.values().iterator();
		while (it.hasNext())
		{
			if (!it.next().func_76455_a(this))
			{
				it.remove();
			}
		}
	}

	/** A second effect of the same potion merges into the first (stronger, or as strong and longer, wins). */
	public void func_70690_d(PotionEffect effect)
	{
		PotionEffect active = this.activePotions.get(effect.func_76456_a());
		if (active == null)
		{
			this.activePotions.put(effect.func_76456_a(), effect);
		}
		else
		{
			active.func_76452_a(effect);
		}
	}

	public boolean func_70644_a(Potion potion)
	{
		return this.activePotions.containsKey(potion.field_76415_H);
	}

	public boolean func_82165_m(int id)
	{
		return this.activePotions.containsKey(id);
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return this.activePotions.get(potion.field_76415_H);
	}

	public void func_82170_o(int id)
	{
		this.activePotions.remove(id);
	}

	/** Forge: ends every effect that the given item cures. */
	public void curePotionEffects(ItemStack curativeItem)
	{
		Iterator<PotionEffect> it = this.activePotions.values().iterator();
		while (it.hasNext())
		{
			if (it.next().isCurativeItem(curativeItem))
			{
				it.remove();
			}
		}
	}
}
