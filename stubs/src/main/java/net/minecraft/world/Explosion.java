// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the record of an explosion (the stand-in does not simulate it).
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion
{
	public final World field_77287_j;
	public final Entity field_77283_e;
	public final double field_77284_b, field_77285_c, field_77282_d;
	public final float field_77280_f;
	public boolean field_82755_b = true;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.field_77287_j = world;
		this.field_77283_e = exploder;
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
		this.field_77280_f = size;
	}
}
