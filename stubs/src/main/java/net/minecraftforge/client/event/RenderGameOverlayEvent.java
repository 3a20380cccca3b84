// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): HUD render events, only what the mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event
{
	public enum ElementType
	{
		ALL, HELMET
	}

	public final float partialTicks;
	public final ScaledResolution resolution;
	public final ElementType type;

	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type)
	{
		this.partialTicks = partialTicks;
		this.resolution = resolution;
		this.type = type;
	}

	/** Posted after an element was drawn. */
	public static class Post extends RenderGameOverlayEvent
	{
		public Post(float partialTicks, ScaledResolution resolution, ElementType type)
		{
			super(partialTicks, resolution, type);
		}
	}
}
