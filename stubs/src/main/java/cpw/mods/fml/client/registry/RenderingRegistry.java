// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the rendering registry, only what the mod calls.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry
{
	private static int nextRenderId = 42;
	private static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	public static int getNextAvailableRenderId()
	{
		return nextRenderId++;
	}

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
	{
		blockHandlers.put(handler.getRenderId(), handler);
	}

	/** Stand-in only: the handler for a block render type, or null (for RenderBlocks). */
	public static ISimpleBlockRenderingHandler getBlockHandler(int renderId)
	{
		return blockHandlers.get(renderId);
	}
}
