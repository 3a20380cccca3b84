/*
 * Command that walks every loaded entity in every server world and tells the sender the dimension
 * and x, y, z position of each EntityShip it finds. With no argument it lists all ships. With a
 * player argument it lists only the ships whose owner UUID equals that player's profile id, and
 * each line carries that player's name. The first argument completes to the names the server
 * supplies.
 */
package cylatec.commands;

import java.util.List;

import cylatec.entity.item.EntityShip;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.WorldServer;

public class Ships extends CommandBase {
	private static final String __OBFID = "CL_00000218";

	public String func_71517_b() {
		return "ships";
	}
	public String func_71518_a(ICommandSender sender) {
		return "commands.ships.usage";
	}
	public int func_82362_a() {
		return 2;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// A null player means an unfiltered listing; the same null check chooses both the filter
		// and the message below.
		EntityPlayerMP player = (args.length == 0) ? null : func_82359_c(sender, args[0]);

		for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c) {
			for (Object obj : world.field_72996_f) {
				Entity entity = (Entity)obj;
				if (entity instanceof EntityShip && (player == null || ((EntityShip)entity).belongsToPlayer(player))) {
					if (player == null) {
						String owner = ((EntityShip)entity).getOwner();
						// Unowned ships use "msg.shiploc". Owned ships show getOwner(), which
						// falls back to the UUID string when no name was stored, so a line may
						// carry a raw UUID instead of a name.
						sender.func_145747_a((owner == null) ?
								new ChatComponentTranslation("msg.shiploc", entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v) :
								new ChatComponentTranslation("msg.shiplocplayer", owner, entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
					}
					else sender.func_145747_a(new ChatComponentTranslation("msg.shiplocplayer", player.func_70005_c_(), entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
				}
			}
		}
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return args.length == 1 ? func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z()) : null;
	}

	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		return index == 0;
	}
}
