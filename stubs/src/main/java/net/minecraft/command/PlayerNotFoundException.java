// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): unknown player, only what the mod calls.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException()
	{
		this("commands.generic.player.notFound");
	}

	public PlayerNotFoundException(String key, Object... args)
	{
		super(key, args);
	}
}
