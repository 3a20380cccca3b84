// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): damage source, only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	public static DamageSource field_76372_a = new DamageSource("inFire");
	public static DamageSource field_76370_b = new DamageSource("onFire");
	public static DamageSource field_76379_h = new DamageSource("fall");
	public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public static DamageSource field_76377_j = new DamageSource("generic");

	public String field_76373_n;
	private boolean bypassesArmor;
	private boolean projectile;

	public DamageSource(String type)
	{
		this.field_76373_n = type;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_76356_a(Entity thrown, Entity thrower)
	{
		return new EntityDamageSourceIndirect("thrown", thrown, thrower).func_76349_b();
	}

	public DamageSource func_76348_h()
	{
		this.bypassesArmor = true;
		return this;
	}

	public boolean func_76363_c()
	{
		return bypassesArmor;
	}

	public DamageSource func_76349_b()
	{
		this.projectile = true;
		return this;
	}

	public boolean func_76352_a()
	{
		return projectile;
	}

	public String func_76355_l()
	{
		return field_76373_n;
	}

	/** The entity credited with the damage. */
	public Entity func_76346_g()
	{
		return null;
	}

	/** The entity that touched the victim. */
	public Entity func_76364_f()
	{
		return func_76346_g();
	}
}
