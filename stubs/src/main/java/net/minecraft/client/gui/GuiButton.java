// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): GuiButton, only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui
{
	protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");
	public int field_146127_k;
	public int field_146128_h;
	public int field_146129_i;
	public int field_146120_f;
	public int field_146121_g;
	public String field_146126_j;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	protected boolean field_146123_n;
	public int packedFGColour;

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}

	/** 0 disabled, 1 normal, 2 hovered. */
	public int func_146114_a(boolean hovered)
	{
		return !field_146124_l ? 0 : hovered ? 2 : 1;
	}

	/**
	 * Only the label is drawn here, in packedFGColour even when that is 0; Minecraft also draws
	 * the button background and picks a hover or disabled text colour.
	 */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		if (!field_146125_m)
			return;
		mc.func_110434_K().func_110577_a(field_146122_a);
		func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, packedFGColour);
	}

	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
	{
	}

	/** True when the button is enabled, visible and under the mouse. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
