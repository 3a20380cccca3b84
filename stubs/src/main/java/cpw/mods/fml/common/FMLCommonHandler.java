// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): FML's hub of hooks and sides, only what the mod and host call.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	/**
	 * Starts as SERVER and changes only when set; FML instead works out the effective side from
	 * the current thread.
	 */
	private Side effectiveSide = Side.SERVER;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public EventBus bus()
	{
		return bus;
	}

	/** The side whose code is running now. */
	public Side getEffectiveSide()
	{
		return effectiveSide;
	}

	/** Stand-in only: the host sets the side whose code it is about to run. */
	public void setEffectiveSide(Side side)
	{
		effectiveSide = side;
	}

	public void onPlayerPreTick(EntityPlayer player)
	{
		TickEvent.PlayerTickEvent event = new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player);
		postAs(event.side, event);
	}

	public void onPlayerPostTick(EntityPlayer player)
	{
		TickEvent.PlayerTickEvent event = new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player);
		postAs(event.side, event);
	}

	public void onPreClientTick()
	{
		postAs(Side.CLIENT, new TickEvent.ClientTickEvent(TickEvent.Phase.START));
	}

	public void onPostClientTick()
	{
		postAs(Side.CLIENT, new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/**
	 * partialTicks is ignored here, while FML passes it into RenderTickEvent as renderTickTime.
	 */
	public void onRenderTickStart(float partialTicks)
	{
		postAs(Side.CLIENT, new TickEvent.RenderTickEvent(TickEvent.Phase.START));
	}

	public void onRenderTickEnd(float partialTicks)
	{
		postAs(Side.CLIENT, new TickEvent.RenderTickEvent(TickEvent.Phase.END));
	}

	public void firePlayerLoggedIn(EntityPlayer player)
	{
		postAs(Side.SERVER, new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void fireKeyInput()
	{
		postAs(Side.CLIENT, new InputEvent.KeyInputEvent());
	}

	private void postAs(Side side, Event event)
	{
		runAs(side, () -> bus.post(event));
	}

	/** Stand-in only: runs the work with that side as the effective side, then restores the previous one. */
	public void runAs(Side side, Runnable work)
	{
		Side previous = effectiveSide;
		effectiveSide = side;
		try
		{
			work.run();
		}
		finally
		{
			effectiveSide = previous;
		}
	}
}
