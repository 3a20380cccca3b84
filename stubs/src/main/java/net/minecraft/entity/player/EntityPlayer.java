// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): players (inventory, capabilities, profile, chat, item use), only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final GameProfile field_146106_i;
	private ItemStack field_71074_e;
	private int field_71072_f;
	public double field_71091_bM, field_71096_bN, field_71097_bO, field_71094_bP, field_71095_bQ, field_71085_bR;
	public float field_71107_bF, field_71109_bG;
	/** Stand-in: the chat lines this player was sent. */
	public List<IChatComponent> chat = new ArrayList<IChatComponent>();
	/** Stand-in: whether this player is an operator (commands above level 0). */
	public boolean op;

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.field_146106_i = profile;
		this.field_96093_i = profile.getId();
	}

	public GameProfile func_146103_bH()
	{
		return this.field_146106_i;
	}

	public String func_70005_c_()
	{
		return this.field_146106_i.getName();
	}

	public void func_145747_a(IChatComponent message)
	{
		this.chat.add(message);
	}

	public boolean func_70003_b(int level, String command)
	{
		return level <= 0 || this.op;
	}

	public float func_70047_e()
	{
		return 1.62F;
	}

	public double func_70033_W()
	{
		return -0.5D;
	}

	public ItemStack func_71124_b(int slot)
	{
		return slot == 0 ? this.field_71071_by.func_70448_g() : this.field_71071_by.field_70460_b[slot - 1];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		if (slot == 0)
		{
			this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = stack;
		}
		else
		{
			this.field_71071_by.field_70460_b[slot - 1] = stack;
		}
	}

	/** Attacks the target with the bare hand's damage, 1, if it can be attacked with an item. */
	public void func_71059_n(Entity target)
	{
		if (target.func_70075_an())
		{
			// Unlike vanilla, the held item, enchantments and critical hits never change this.
			target.func_70097_a(DamageSource.func_76365_a(this), 1.0F);
		}
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Vanilla still lets sources that harm in creative, such as the void, through.
		return !this.field_71075_bZ.field_75102_a && super.func_70097_a(source, amount);
	}

	public void func_71008_a(ItemStack stack, int duration)
	{
		if (stack != this.field_71074_e)
		{
			this.field_71074_e = stack;
			this.field_71072_f = duration;
		}
	}

	public boolean func_71039_bw()
	{
		return this.field_71074_e != null;
	}

	public ItemStack func_71011_bu()
	{
		return this.field_71074_e;
	}

	/** Lets go of the item in use: the item hears the remaining count. */
	public void func_71034_by()
	{
		if (this.field_71074_e != null)
		{
			this.field_71074_e.func_77973_b().func_77615_a(this.field_71074_e, this.field_70170_p, this, this.field_71072_f);
		}
		this.func_71041_bz();
	}

	public void func_71041_bz()
	{
		this.field_71074_e = null;
		this.field_71072_f = 0;
	}

	/** The item in use is used up: the held stack becomes what the item leaves. */
	protected void func_71036_o()
	{
		// A stack left with count 0 stays here; vanilla then empties the slot.
		this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = this.field_71074_e.func_77973_b().func_77654_b(this.field_71074_e, this.field_70170_p, this);
		this.func_71041_bz();
	}

	/** FML's player tick events around the living tick; the item in use counts down while still held; worn armor hears Forge's onArmorTick. */
	public void func_70071_h_()
	{
		FMLCommonHandler.instance().onPlayerPreTick(this);
		if (this.field_71074_e != null)
		{
			if (this.field_71074_e != this.field_71071_by.func_70448_g())
			{
				this.func_71041_bz();
			}
			else if (--this.field_71072_f <= 0)
			{
				this.func_71036_o();
			}
		}
		super.func_70071_h_();
		for (ItemStack armor : this.field_71071_by.field_70460_b)
		{
			if (armor != null)
			{
				armor.func_77973_b().onArmorTick(this.field_70170_p, this, armor);
			}
		}
		FMLCommonHandler.instance().onPlayerPostTick(this);
	}
}
