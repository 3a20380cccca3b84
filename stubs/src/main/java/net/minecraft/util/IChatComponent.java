// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): chat line, only what the mod calls.
package net.minecraft.util;

import java.util.List;

public interface IChatComponent
{
	ChatStyle func_150256_b();

	IChatComponent func_150255_a(ChatStyle style);

	IChatComponent func_150257_a(IChatComponent sibling);

	List<IChatComponent> func_150253_a();

	/** This component's own text, siblings excluded. */
	String func_150261_e();

	/** The whole text, translated, without formatting. */
	String func_150260_c();

	/** The whole text with colour codes. */
	String func_150254_d();
}
