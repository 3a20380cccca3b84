// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the main menu, a few buttons.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen
{
	public void func_73866_w_()
	{
		int x = field_146294_l / 2 - 100, y = field_146295_m / 4 + 48;
		field_146292_n.add(new GuiButton(1, x, y, 200, 20, "Singleplayer"));
		field_146292_n.add(new GuiButton(2, x, y + 24, 200, 20, "Multiplayer"));
		field_146292_n.add(new GuiButton(0, x, y + 72, 98, 20, "Options..."));
		field_146292_n.add(new GuiButton(4, x + 102, y + 72, 98, 20, "Quit Game"));
	}

	public boolean func_73868_f()
	{
		return false;
	}
}
