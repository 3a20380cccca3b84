// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): posted after the world is drawn, only what the mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.RenderGlobal;

public class RenderWorldLastEvent extends Event
{
	public final float partialTicks;

	/**
	 * Context dropped; Forge keeps it.
	 */
	public RenderWorldLastEvent(RenderGlobal context, float partialTicks)
	{
		this.partialTicks = partialTicks;
	}
}
