// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the first-person hand render event, only what the mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

/** Canceled: the hand is not drawn. */
@Cancelable
public class RenderHandEvent extends Event
{
	public final float partialTicks;

	public RenderHandEvent(float partialTicks)
	{
		this.partialTicks = partialTicks;
	}
}
