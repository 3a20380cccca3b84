// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): EntityClientPlayerMP, the local player's class.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP
{
	public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile)
	{
		super(mc, world, profile);
	}
}
