// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): plain chat text, only what the mod calls.
package net.minecraft.util;

public class ChatComponentText extends ChatComponentStyle
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	public String func_150260_c()
	{
		return text;
	}
}
