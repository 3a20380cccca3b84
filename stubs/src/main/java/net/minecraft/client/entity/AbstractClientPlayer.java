// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): AbstractClientPlayer, only what the mod calls.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer
{
	/** No skin is ever downloaded: every player wears the default one. */
	public static final ResourceLocation field_110314_b = new ResourceLocation("textures/entity/steve.png");

	public AbstractClientPlayer(World world, GameProfile profile)
	{
		super(world, profile);
	}

	public ResourceLocation func_110306_p()
	{
		return field_110314_b;
	}

	/** Whether a cape was downloaded: never here. */
	public boolean func_152122_n()
	{
		return false;
	}

	/** Whether the player hides the cape: no setting hides it here. */
	public boolean func_82238_cc()
	{
		return false;
	}
}
