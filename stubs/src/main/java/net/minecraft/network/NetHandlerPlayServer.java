// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a server player's connection, only what the mod calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer
{
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player)
	{
		this.field_147369_b = player;
		player.field_71135_a = this;
	}
}
