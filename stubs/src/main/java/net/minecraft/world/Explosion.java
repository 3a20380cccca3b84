// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the record of an explosion (the stand-in does not simulate it).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class Explosion
{
	public final double field_77284_b, field_77285_c, field_77282_d;
	public final float field_77280_f;
	public boolean field_82755_b = true;
	/** Stand-in record: the entities within reach (2 × size) it could hurt when made; players whose damage is disabled are spared. */
	public final List<Entity> reached = new ArrayList<Entity>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
		this.field_77280_f = size;
		for (Entity entity : world.field_72996_f)
		{
			double dx = entity.field_70165_t - x, dy = entity.field_70163_u - y, dz = entity.field_70161_v - z;
			if (entity != exploder && dx * dx + dy * dy + dz * dz <= 4 * size * size && !(entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75102_a))
				this.reached.add(entity);
		}
	}
}
