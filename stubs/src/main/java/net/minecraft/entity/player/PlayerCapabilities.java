// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a player's abilities, only what the mod calls.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75102_a;
	public boolean field_75100_b;
	public boolean field_75098_d;
}
