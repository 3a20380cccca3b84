// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the pre-init lifecycle event, only what the mod calls.
package cpw.mods.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent
{
	private final String modId;

	public FMLPreInitializationEvent(String modId)
	{
		this.modId = modId;
	}

	public Logger getModLog()
	{
		return LogManager.getLogger(modId);
	}
}
