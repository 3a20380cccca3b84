// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): view render events, only what the mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event
{
	/** Listeners may change the fog colour. */
	public static class FogColors extends EntityViewRenderEvent
	{
		public float red;
		public float green;
		public float blue;

		public FogColors(float red, float green, float blue)
		{
			this.red = red;
			this.green = green;
			this.blue = blue;
		}
	}
}
