// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): chat component base (its style), only what the mod calls.
package net.minecraft.util;

public abstract class ChatComponentStyle implements IChatComponent
{
	private final ChatStyle style = new ChatStyle();

	public ChatStyle func_150256_b()
	{
		return style;
	}

	public String toString()
	{
		return func_150260_c();
	}
}
