// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): chat line, only what the mod calls.
package net.minecraft.util;

public interface IChatComponent
{
	ChatStyle func_150256_b();

	/** The whole text, translated, without formatting. */
	String func_150260_c();
}
