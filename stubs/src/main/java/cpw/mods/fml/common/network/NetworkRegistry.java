// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the network channel registry, only what the mod calls.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import java.util.LinkedHashMap;
import java.util.Map;

public enum NetworkRegistry
{
	INSTANCE;

	/** Stand-in only: the channels made, by name. */
	public final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();

	public SimpleNetworkWrapper newSimpleChannel(String channelName)
	{
		if (channels.containsKey(channelName))
			throw new IllegalArgumentException("Channel " + channelName + " already exists");
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(channelName);
		channels.put(channelName, channel);
		return channel;
	}
}
