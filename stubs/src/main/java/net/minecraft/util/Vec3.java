// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): 3D vector, only what the mod calls.
package net.minecraft.util;

public class Vec3
{
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	/**
	 * Negative zero kept; Minecraft makes it 0.0.
	 */
	public Vec3(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}

	public Vec3 func_72441_c(double x, double y, double z)
	{
		return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public double func_72436_e(Vec3 v)
	{
		double x = v.field_72450_a - field_72450_a, y = v.field_72448_b - field_72448_b, z = v.field_72449_c - field_72449_c;
		return x * x + y * y + z * z;
	}

	public double func_72438_d(Vec3 v)
	{
		return Math.sqrt(func_72436_e(v));
	}

	double get(int axis)
	{
		return axis == 0 ? field_72450_a : axis == 1 ? field_72448_b : field_72449_c;
	}

	/** The point on the segment to v where the given axis has the value, or null. */
	Vec3 along(Vec3 v, int axis, double value)
	{
		double d = v.get(axis) - get(axis);
		if (d * d < 1.0E-7D)
			return null;
		double t = (value - get(axis)) / d;
		if (t < 0.0D || t > 1.0D)
			return null;
		return new Vec3(field_72450_a + (v.field_72450_a - field_72450_a) * t, field_72448_b + (v.field_72448_b - field_72448_b) * t, field_72449_c + (v.field_72449_c - field_72449_c) * t);
	}

	public String toString()
	{
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
