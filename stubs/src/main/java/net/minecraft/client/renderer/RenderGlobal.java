// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): RenderGlobal, only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.AxisAlignedBB;

public class RenderGlobal
{
	/** Draws the twelve edges of the box as one line draw (two vertices per edge). */
	public static void func_147590_a(AxisAlignedBB box, int colour)
	{
		Tessellator t = Tessellator.field_78398_a;
		// The colour is ignored here.
		t.func_78371_b(1);
		for (int i = 0; i < 8; i++)
			for (int bit = 1; bit < 8; bit <<= 1)
				if ((i & bit) == 0)
				{
					corner(t, box, i);
					corner(t, box, i | bit);
				}
		t.func_78381_a();
	}

	private static void corner(Tessellator t, AxisAlignedBB b, int i)
	{
		t.func_78377_a((i & 1) == 0 ? b.field_72340_a : b.field_72336_d, (i & 2) == 0 ? b.field_72338_b : b.field_72337_e, (i & 4) == 0 ? b.field_72339_c : b.field_72334_f);
	}
}
