// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): translated chat text, only what the mod calls.
package net.minecraft.util;

public class ChatComponentTranslation extends ChatComponentStyle
{
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	/** The key translated by StatCollector with the arguments filled in (components by their text). */
	public String func_150260_c()
	{
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof IChatComponent ? ((IChatComponent) args[i]).func_150260_c() : args[i];
		return StatCollector.func_74837_a(key, shown);
	}
}
