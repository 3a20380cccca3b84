// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): math helpers, only what the mod calls.
package net.minecraft.util;

public class MathHelper
{
	/**
	 * Exact sine, unlike Minecraft's table lookup.
	 */
	public static float func_76126_a(float a)
	{
		return (float) Math.sin(a);
	}

	public static float func_76134_b(float a)
	{
		return (float) Math.cos(a);
	}

	public static int func_76128_c(double d)
	{
		return (int) Math.floor(d);
	}
}
