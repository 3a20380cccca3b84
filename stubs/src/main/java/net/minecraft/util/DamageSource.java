// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): damage source, only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	/**
	 * Type dropped, unlike Minecraft's.
	 */
	public DamageSource(String type)
	{
	}

	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new EntityDamageSource("player", player);
	}

	/** The entity credited with the damage. */
	public Entity func_76346_g()
	{
		return null;
	}
}
