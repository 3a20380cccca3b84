// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): WorldClient, the client's (remote) world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World
{
	public WorldClient(int dimension)
	{
		super(true, dimension);
	}
}
