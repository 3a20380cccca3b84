// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): command failure shown as a red translated line, only what the mod calls.
package net.minecraft.command;

public class CommandException extends RuntimeException
{
	private final Object[] field_74845_a;

	public CommandException(String key, Object... args)
	{
		super(key);
		this.field_74845_a = args;
	}

	public Object[] func_74844_a()
	{
		return field_74845_a;
	}
}
