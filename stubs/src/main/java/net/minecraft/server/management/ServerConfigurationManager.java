// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the server's player list, only what the mod calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class ServerConfigurationManager
{
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();

	public EntityPlayerMP func_152612_a(String name)
	{
		for (EntityPlayerMP player : this.field_72404_b)
		{
			if (player.func_70005_c_().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return null;
	}

	/** Forge: moves the same player object into the world of that dimension. */
	public void func_72356_a(EntityPlayerMP player, int dimension)
	{
		player.func_71027_c(dimension);
	}
}
