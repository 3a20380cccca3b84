// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): living entity events, only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
	public LivingEvent(EntityLivingBase entity)
	{
		super(entity);
	}

	public static class LivingJumpEvent extends LivingEvent
	{
		public LivingJumpEvent(EntityLivingBase entity)
		{
			super(entity);
		}
	}
}
