// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): item rarity and its name colour, only what the mod calls.
package net.minecraft.item;

import net.minecraft.util.EnumChatFormatting;

public enum EnumRarity
{
	/**
	 * The game also has uncommon and epic.
	 */
	common(EnumChatFormatting.WHITE), rare(EnumChatFormatting.AQUA);

	public final EnumChatFormatting field_77937_e;

	private EnumRarity(EnumChatFormatting color)
	{
		this.field_77937_e = color;
	}
}
