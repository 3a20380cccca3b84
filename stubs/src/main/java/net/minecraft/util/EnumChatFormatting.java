// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): chat formatting codes, only what the mod calls.
package net.minecraft.util;

public enum EnumChatFormatting
{
	BLACK('0'), GOLD('6'), GRAY('7'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f');

	private final String code;

	private EnumChatFormatting(char code)
	{
		this.code = "\u00a7" + code;
	}

	public String toString()
	{
		return code;
	}
}
