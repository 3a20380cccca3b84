// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): tick events, only what the mod calls.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;

public class TickEvent extends Event
{
	public enum Phase
	{
		START, END
	}

	public final Side side;
	public final Phase phase;

	public TickEvent(Side side, Phase phase)
	{
		this.side = side;
		this.phase = phase;
	}

	public static class PlayerTickEvent extends TickEvent
	{
		public final EntityPlayer player;

		public PlayerTickEvent(Phase phase, EntityPlayer player)
		{
			super(player.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER, phase);
			this.player = player;
		}
	}

	public static class ClientTickEvent extends TickEvent
	{
		public ClientTickEvent(Phase phase)
		{
			super(Side.CLIENT, phase);
		}
	}

	/**
	 * Unlike FML's RenderTickEvent, this one carries no render tick time.
	 */
	public static class RenderTickEvent extends TickEvent
	{
		public RenderTickEvent(Phase phase)
		{
			super(Side.CLIENT, phase);
		}
	}
}
