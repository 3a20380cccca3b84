// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): FML's client hub, only what the mod calls.
package cpw.mods.fml.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();
	/** Stand-in only: each connection asked for; none is opened. */
	public final List<ServerData> connectRequests = new ArrayList<ServerData>();

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	/** FML readies its server list data here; the stand-in has none. */
	public void setupServerList()
	{
	}

	public void connectToServer(GuiScreen guiMultiplayer, ServerData serverEntry)
	{
		connectRequests.add(serverEntry);
	}
}
