// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): hostile mobs, concrete so tests can make one.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Abstract in vanilla, and a subclass of EntityCreature there.
 */
public class EntityMob extends EntityLiving
{
	public EntityMob(World world)
	{
		super(world);
	}
}
