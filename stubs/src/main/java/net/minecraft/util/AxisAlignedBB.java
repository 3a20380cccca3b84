// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): axis-aligned box, only what the mod calls.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		func_72324_b(x1, y1, z1, x2, y2, z2);
	}

	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		field_72340_a = x1;
		field_72338_b = y1;
		field_72339_c = z1;
		field_72336_d = x2;
		field_72337_e = y2;
		field_72334_f = z2;
		return this;
	}

	/** A new box stretched by the vector in its direction. */
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return func_72330_a(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0), field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
	}

	/** A new box grown by the amounts on both sides. */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return func_72330_a(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** Moves this box and returns it. */
	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		return func_72324_b(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** A moved copy. */
	public AxisAlignedBB func_72325_c(double x, double y, double z)
	{
		return func_72329_c().func_72317_d(x, y, z);
	}

	public AxisAlignedBB func_72329_c()
	{
		return func_72330_a(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
	}

	public boolean func_72318_a(Vec3 v)
	{
		return inside(v, -1);
	}

	private double min(int axis)
	{
		return axis == 0 ? field_72340_a : axis == 1 ? field_72338_b : field_72339_c;
	}

	private double max(int axis)
	{
		return axis == 0 ? field_72336_d : axis == 1 ? field_72337_e : field_72334_f;
	}

	/** Within the box on every axis but the skipped one: strictly when none is skipped, else edges included. */
	private boolean inside(Vec3 v, int skip)
	{
		for (int a = 0; a < 3; a++)
			if (a != skip && (skip < 0 ? v.get(a) <= min(a) || v.get(a) >= max(a) : v.get(a) < min(a) || v.get(a) > max(a)))
				return false;
		return true;
	}

	/** Where the segment from a to b first enters the box, with the face as side (0 bottom, 1 top, 2-3 z, 4-5 x), or null. */
	public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b)
	{
		Vec3 best = null;
		int side = -1;
		for (int i = 0; i < 6; i++)
		{
			int axis = i / 2;
			Vec3 v = a.along(b, axis, i % 2 == 0 ? min(axis) : max(axis));
			if (v != null && inside(v, axis) && (best == null || a.func_72436_e(v) < a.func_72436_e(best)))
			{
				best = v;
				side = (axis == 0 ? 4 : axis == 1 ? 0 : 2) + i % 2;
			}
		}
		return best == null ? null : new MovingObjectPosition(0, 0, 0, side, best);
	}

	public String toString()
	{
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
