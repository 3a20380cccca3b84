// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Forge's client registrations, only what the mod calls.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient
{
	private static final Map<Item, IItemRenderer> itemRenderers = new HashMap<Item, IItemRenderer>();

	public static void registerItemRenderer(Item item, IItemRenderer renderer)
	{
		itemRenderers.put(item, renderer);
	}

	/** The item's renderer when it takes over that render type, else null. */
	public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type)
	{
		IItemRenderer renderer = itemRenderers.get(item.func_77973_b());
		return renderer != null && renderer.handleRenderType(item, type) ? renderer : null;
	}
}
