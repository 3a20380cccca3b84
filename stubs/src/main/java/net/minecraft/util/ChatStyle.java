// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): chat style (colour only), only what the mod calls.
package net.minecraft.util;

public class ChatStyle
{
	private EnumChatFormatting color;

	public ChatStyle func_150238_a(EnumChatFormatting color)
	{
		this.color = color;
		return this;
	}
}
