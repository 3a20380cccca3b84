// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Forge's hooks, only what the mod calls.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeHooks
{
	public static void onLivingJump(EntityLivingBase entity)
	{
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
	}
}
