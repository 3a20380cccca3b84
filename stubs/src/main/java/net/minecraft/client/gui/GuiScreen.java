// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): GuiScreen, only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;

	/** Sizes the screen, rebuilds its buttons (initGui) and lets Forge listeners add theirs. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
	}

	public void func_73866_w_()
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (int i = 0; i < field_146292_n.size(); i++)
			((GuiButton) field_146292_n.get(i)).func_146112_a(field_146297_k, mouseX, mouseY);
	}

	/** A left click goes to each button that answers it is pressed, then to func_146284_a. */
	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
		if (button != 0)
			return;
		for (int i = 0; i < field_146292_n.size(); i++)
		{
			GuiButton b = (GuiButton) field_146292_n.get(i);
			// No click sound plays here, unlike the real screen.
			if (b.func_146116_c(field_146297_k, mouseX, mouseY))
				func_146284_a(b);
		}
	}

	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
			field_146297_k.func_147108_a(null);
	}

	/** Stand-in only: the keyboard hands a key that went down to the open screen. */
	public void typeKey(int keyCode)
	{
		func_73869_a((char) 0, keyCode);
	}

	/** Stand-in only: the mouse hands a left click to the open screen. */
	public void click(int x, int y)
	{
		func_73864_a(x, y, 0);
	}

	protected void func_146284_a(GuiButton button)
	{
	}

	public void func_73876_c()
	{
	}

	public boolean func_73868_f()
	{
		return true;
	}

	/** A tooltip: a box beside the mouse holding one line per entry. */
	protected void drawHoveringText(List lines, int x, int y, FontRenderer font)
	{
		if (lines.isEmpty())
			return;
		int width = 0;
		for (Object line : lines)
			width = Math.max(width, font.func_78256_a((String) line));
		// Not kept inside the screen, unlike the real tooltip.
		func_73734_a(x + 9, y - 15, x + 15 + width, y - 9 + lines.size() * 10, 0xF0100010);
		for (int i = 0; i < lines.size(); i++)
			font.func_78261_a((String) lines.get(i), x + 12, y - 12 + i * 10, -1);
	}
}
