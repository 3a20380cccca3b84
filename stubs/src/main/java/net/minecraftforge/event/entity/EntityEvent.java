// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): entity events, only what the mod calls.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;

public class EntityEvent extends Event
{
	public final Entity entity;

	public EntityEvent(Entity entity)
	{
		this.entity = entity;
	}

	/** Posted at the end of every entity's construction. */
	public static class EntityConstructing extends EntityEvent
	{
		public EntityConstructing(Entity entity)
		{
			super(entity);
		}
	}
}
