// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Gui, only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

public class Gui
{
	public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");
	protected float field_73735_i;

	/**
	 * The colour is ignored in this stub, while Minecraft draws the rectangle filled with that
	 * colour.
	 */
	public static void func_73734_a(int left, int top, int right, int bottom, int colour)
	{
		quad(left, top, right, bottom, 0);
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
		quad(x, y, x + width, y + height, field_73735_i);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int colour)
	{
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, colour);
	}

	private static void quad(double left, double top, double right, double bottom, double z)
	{
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78377_a(left, bottom, z);
		t.func_78377_a(right, bottom, z);
		t.func_78377_a(right, top, z);
		t.func_78377_a(left, top, z);
		t.func_78381_a();
	}
}
