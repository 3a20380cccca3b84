// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): input events, only what the mod calls.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event
{
	/** Posted after a key changed state. */
	public static class KeyInputEvent extends InputEvent
	{
	}
}
