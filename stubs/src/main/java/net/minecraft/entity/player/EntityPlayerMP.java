// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the server's player, only what the mod calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public final MinecraftServer field_71133_b;
	public NetHandlerPlayServer field_71135_a;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile)
	{
		super(world, profile);
		this.field_71133_b = server;
		new NetHandlerPlayServer(server, this);
	}

	/** The client's movement input while riding: strafe, forward, jump, sneak. */
	public void func_110430_a(float strafe, float forward, boolean jumping, boolean sneaking)
	{
		if (this.field_70154_o != null)
		{
			// Vanilla ignores strafe or forward outside -1 to 1.
			this.field_70702_br = strafe;
			this.field_70701_bs = forward;
			this.field_70703_bu = jumping;
			this.func_70095_a(sneaking);
		}
	}
}
