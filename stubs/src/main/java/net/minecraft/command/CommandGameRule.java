// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the /gamerule command, only what the mod calls.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public class CommandGameRule extends CommandBase
{
	public String func_71517_b()
	{
		return "gamerule";
	}

	public int func_82362_a()
	{
		return 2;
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "commands.gamerule.usage";
	}

	/** "/gamerule rule value" sets it. */
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// Vanilla queries or lists rules with fewer arguments.
		if (args.length != 2)
			throw new WrongUsageException("commands.gamerule.usage");
		MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K().func_82764_b(args[0], args[1]);
		sender.func_145747_a(new ChatComponentTranslation("commands.gamerule.success"));
	}
}
