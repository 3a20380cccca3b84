/*
 * Chat command that replies to its sender with a player's name and the string form of that
 * player's profile id, under the "msg.id" translation key. With no argument the player is resolved
 * from the sender itself; otherwise it is resolved from the first argument. Name completion is
 * offered only for that first argument, which is also the only index the last method flags.
 */
package cylatec.commands;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public class ID extends CommandBase {
	private static final String __OBFID = "CL_00000218";

	public String func_71517_b() {
		return "id";
	}
	public String func_71518_a(ICommandSender sender) {
		return "commands.id.usage";
	}
	public int func_82362_a() {
		return 0;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		EntityPlayerMP player = (args.length == 0) ? func_71521_c(sender) : func_82359_c(sender, args[0]);
		sender.func_145747_a(new ChatComponentTranslation("msg.id", player.func_70005_c_(), player.func_146103_bH().getId().toString()));
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		// Completion draws on the names the server supplies and applies to the first argument
		// only.
		return args.length == 1 ? func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z()) : null;
	}

	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		return index == 0;
	}
}
