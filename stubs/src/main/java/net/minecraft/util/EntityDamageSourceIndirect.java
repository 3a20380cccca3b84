// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): damage through a projectile, credited to its shooter, only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private Entity field_76387_p;

	public EntityDamageSourceIndirect(String type, Entity immediate, Entity source)
	{
		super(type, immediate);
		this.field_76387_p = source;
	}

	public Entity func_76346_g()
	{
		return field_76387_p;
	}
}
