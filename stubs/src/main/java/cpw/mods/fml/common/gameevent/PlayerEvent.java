// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): player events, only what the mod calls.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent extends Event
{
	public final EntityPlayer player;

	private PlayerEvent(EntityPlayer player)
	{
		this.player = player;
	}

	/** Posted on the server once a player has joined. */
	public static class PlayerLoggedInEvent extends PlayerEvent
	{
		public PlayerLoggedInEvent(EntityPlayer player)
		{
			super(player);
		}
	}
}
