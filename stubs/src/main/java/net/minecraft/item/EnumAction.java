// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): item use animation, only what the mod calls.
package net.minecraft.item;

public enum EnumAction
{
	/**
	 * The game also has eat.
	 */
	none, drink, block, bow
}
