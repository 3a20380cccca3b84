// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): screen events, only what the mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import java.util.List;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends Event
{
	public final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	public static class InitGuiEvent extends GuiScreenEvent
	{
		/** The screen's button list; listeners may add buttons. */
		public final List buttonList;

		public InitGuiEvent(GuiScreen gui, List buttonList)
		{
			super(gui);
			this.buttonList = buttonList;
		}

		/** After the screen's own initGui. */
		public static class Post extends InitGuiEvent
		{
			public Post(GuiScreen gui, List buttonList)
			{
				super(gui, buttonList);
			}
		}
	}
}
