package net.minecraft.client.gui;

import java.util.List;

/**
 * Lives in the host's package to reach the screen's protected tooltip drawing.
 */
public class MC3GUIHelper
{
	public static void drawHoverText(GuiScreen screen, List list, int x, int y)
	{
		// With no screen, no tooltip is drawn. The screen's own font draws the text.
		if (screen != null)
			screen.drawHoveringText(list, x, y, screen.field_146289_q);
	}
}
