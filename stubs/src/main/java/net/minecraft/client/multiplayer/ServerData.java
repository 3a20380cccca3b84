// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ServerData, only what the mod calls.
package net.minecraft.client.multiplayer;

public class ServerData
{
	public String field_78845_b;

	public ServerData(String name, String ip)
	{
		// The name is dropped here; the real class keeps it.
		field_78845_b = ip;
	}
}
