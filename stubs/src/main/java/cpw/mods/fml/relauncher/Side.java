// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the physical/logical side, only what the mod calls.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER;
}
