// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): runs commands the way the game does, only what the mod calls.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

public class CommandHandler
{
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		if (command.func_71514_a() != null)
			for (Object alias : command.func_71514_a())
				commands.put((String) alias, command);
		return command;
	}

	public Map func_71555_a()
	{
		return commands;
	}

	/** Runs "/name args..." for the sender: 1 when it ran, else 0 with a red line sent to the sender. */
	public int func_71556_a(ICommandSender sender, String line)
	{
		// Unlike vanilla, player selectors such as @p are not expanded, so a command never runs
		// more than once.
		String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		ICommand command = commands.get(words[0]);
		IChatComponent error;
		if (command == null)
			error = new ChatComponentTranslation("commands.generic.notFound");
		else if (!command.func_71519_b(sender))
			error = new ChatComponentTranslation("commands.generic.permission");
		else
		{
			try
			{
				command.func_71515_b(sender, args);
				return 1;
			}
			catch (WrongUsageException e)
			{
				error = new ChatComponentTranslation("commands.generic.usage", new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
			}
			catch (CommandException e)
			{
				error = new ChatComponentTranslation(e.getMessage(), e.func_74844_a());
			}
			catch (RuntimeException e)
			{
				e.printStackTrace();
				error = new ChatComponentTranslation("commands.generic.exception");
			}
		}
		error.func_150256_b().func_150238_a(EnumChatFormatting.RED);
		sender.func_145747_a(error);
		return 0;
	}
}
