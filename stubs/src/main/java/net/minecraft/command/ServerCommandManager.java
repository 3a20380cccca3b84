// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the server's command manager with the vanilla commands the mod needs, only what the mod calls.
package net.minecraft.command;

public class ServerCommandManager extends CommandHandler
{
	public ServerCommandManager()
	{
		// Vanilla registers all its server commands here.
		func_71560_a(new CommandGameRule());
	}
}
