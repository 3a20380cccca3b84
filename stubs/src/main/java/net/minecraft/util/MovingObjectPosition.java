// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ray-trace hit, only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	public Vec3 field_72307_f;
	public Entity field_72308_g;

	/**
	 * Side ignored; Minecraft stores it.
	 */
	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit)
	{
		this.field_72311_b = x;
		this.field_72312_c = y;
		this.field_72309_d = z;
		this.field_72307_f = Vec3.func_72443_a(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
	}

	public MovingObjectPosition(Entity entity, Vec3 hit)
	{
		this.field_72308_g = entity;
		this.field_72307_f = hit;
	}
}
