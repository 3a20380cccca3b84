// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): block side offsets (0 down, 1 up, 2 -z, 3 +z, 4 -x, 5 +x), only what the mod calls.
package net.minecraft.util;

public class Facing
{
	public static final int[] field_71586_b = { 0, 0, 0, 0, -1, 1 };
	public static final int[] field_71587_c = { -1, 1, 0, 0, 0, 0 };
	public static final int[] field_71585_d = { 0, 0, -1, 1, 0, 0 };
}
