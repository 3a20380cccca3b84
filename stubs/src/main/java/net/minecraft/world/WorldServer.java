// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a server world of one dimension, only what the mod calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
	private final MinecraftServer field_73061_a;

	/** Every dimension of a server shares the overworld's game rules. */
	public WorldServer(MinecraftServer server, int dimension)
	{
		super(false, dimension);
		this.field_73061_a = server;
		if (dimension != 0)
		{
			this.gameRules = server.func_71218_a(0).func_82736_K();
		}
	}

	/** A player spawned here joins the server's player list. */
	public boolean func_72838_d(Entity entity)
	{
		// Minecraft adds players to that list on login, not on spawn.
		if (entity instanceof EntityPlayerMP && !this.field_73061_a.func_71203_ab().field_72404_b.contains(entity))
		{
			this.field_73061_a.func_71203_ab().field_72404_b.add((EntityPlayerMP)entity);
		}
		return super.func_72838_d(entity);
	}
}
