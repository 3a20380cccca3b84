package net.minecraft.entity;

/**
 * Lives in the host's package to read the protected jump flag.
 */
public class MC3EntityHelper
{
	public static boolean isJumping(EntityLivingBase entity)
	{
		// This is the jump input flag, not whether the entity is off the ground.
		return entity.field_70703_bu;
	}
}
