// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): player render events, only what the mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

public class RenderPlayerEvent extends Event
{
	public final EntityPlayer entityPlayer;
	public final RenderPlayer renderer;
	public final float partialRenderTick;

	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
	{
		this.entityPlayer = player;
		this.renderer = renderer;
		this.partialRenderTick = partialRenderTick;
	}

	/** Before the player is drawn. */
	public static class Pre extends RenderPlayerEvent
	{
		public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
		{
			super(player, renderer, partialRenderTick);
		}
	}

	/** After the player is drawn. */
	public static class Post extends RenderPlayerEvent
	{
		public Post(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
		{
			super(player, renderer, partialRenderTick);
		}
	}

	/** Around the extras drawn on a player (held item, head item, cape). */
	public static class Specials extends RenderPlayerEvent
	{
		public Specials(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
		{
			super(player, renderer, partialRenderTick);
		}

		/** Canceled: no extras are drawn. */
		@Cancelable
		public static class Pre extends Specials
		{
			/**
			 * No renderHelmet, renderCape or renderItem flags here, unlike Forge's.
			 */
			public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
			{
				super(player, renderer, partialRenderTick);
			}
		}

		public static class Post extends Specials
		{
			public Post(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
			{
				super(player, renderer, partialRenderTick);
			}
		}
	}
}
