// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): listener order, first to last.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
	/**
	 * FML also has HIGH and LOW.
	 */
	HIGHEST, NORMAL, LOWEST
}
