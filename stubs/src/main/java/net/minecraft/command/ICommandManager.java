// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): command manager, only what the mod calls.
package net.minecraft.command;

import java.util.Map;

public interface ICommandManager
{
	int func_71556_a(ICommandSender sender, String line);

	Map func_71555_a();
}
