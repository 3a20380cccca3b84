// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): EntityPlayerSP, the local player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer
{
	public EntityPlayerSP(Minecraft mc, World world, GameProfile profile)
	{
		super(world, profile);
	}
}
