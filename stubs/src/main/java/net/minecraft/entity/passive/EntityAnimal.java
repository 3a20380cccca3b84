// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): animals, concrete so tests can make one.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Abstract in vanilla, and a subclass of EntityAgeable there.
 */
public class EntityAnimal extends EntityLiving
{
	public EntityAnimal(World world)
	{
		super(world);
	}
}
