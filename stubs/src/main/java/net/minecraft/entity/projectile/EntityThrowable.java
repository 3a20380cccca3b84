// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): thrown projectiles, only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	private EntityLivingBase thrower;
	private String throwerName;
	private int ticksInAir;

	public EntityThrowable(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
	}

	/** Starts at the thrower's eyes, flying along its look at func_70182_d() blocks a tick. */
	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		this(world);
		this.thrower = thrower;
		// Unlike the game, the start is not nudged sideways and down, and the heading gets no
		// random spread.
		this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		Vec3 look = thrower.func_70676_i(1.0F);
		float speed = this.func_70182_d();
		this.field_70159_w = look.field_72450_a * speed;
		this.field_70181_x = look.field_72448_b * speed;
		this.field_70179_y = look.field_72449_c * speed;
	}

	protected void func_70088_a()
	{
	}

	protected float func_70182_d()
	{
		return 1.5F;
	}

	protected float func_70185_h()
	{
		return 0.03F;
	}

	protected abstract void func_70184_a(MovingObjectPosition mop);

	public EntityLivingBase func_85052_h()
	{
		if (this.thrower == null && this.throwerName != null)
		{
			for (Entity entity : this.field_70170_p.field_72996_f)
			{
				if (entity instanceof EntityPlayer && this.throwerName.equals(entity.func_70005_c_()))
				{
					this.thrower = (EntityPlayer)entity;
				}
			}
		}
		return this.thrower;
	}

	/** Flies one tick of its motion; the first block or entity box on the way is the impact. */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		Vec3 from = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3 to = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		MovingObjectPosition hit = this.field_70170_p.func_72933_a(from, to);
		if (hit != null)
		{
			to = hit.field_72307_f;
		}
		if (!this.field_70170_p.field_72995_K)
		{
			double best = Double.MAX_VALUE;
			EntityLivingBase owner = this.func_85052_h();
			for (Entity entity : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D)))
			{
				if (entity.func_70067_L() && (entity != owner || this.ticksInAir >= 5))
				{
					// This tests each entity's own box, unlike the game, which first grows it by
					// 0.3 on every side.
					MovingObjectPosition meet = entity.field_70121_D.func_72327_a(from, to);
					if (meet != null && from.func_72438_d(meet.field_72307_f) < best)
					{
						best = from.func_72438_d(meet.field_72307_f);
						hit = new MovingObjectPosition(entity, meet.field_72307_f);
					}
				}
			}
		}
		this.ticksInAir++;
		if (hit != null)
		{
			this.func_70184_a(hit);
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		// Drag stays 0.99 even in water, unlike the game, which uses 0.8 there.
		this.field_70159_w *= 0.99D;
		this.field_70181_x *= 0.99D;
		this.field_70179_y *= 0.99D;
		this.field_70181_x -= this.func_70185_h();
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/**
	 * Saves only the owner's name, unlike the game, which also saves the stuck tile, shake and
	 * in-ground state.
	 */
	public void func_70014_b(NBTTagCompound tag)
	{
		if (this.thrower instanceof EntityPlayer)
		{
			tag.func_74778_a("ownerName", this.thrower.func_70005_c_());
		}
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.throwerName = tag.func_74764_b("ownerName") ? tag.func_74779_i("ownerName") : null;
	}
}
