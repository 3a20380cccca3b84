// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a custom item renderer, only what the mod calls.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer
{
	public enum ItemRenderType
	{
		EQUIPPED, EQUIPPED_FIRST_PERSON
	}

	/**
	 * No values here, unlike Forge's.
	 */
	public enum ItemRendererHelper
	{
	}

	boolean handleRenderType(ItemStack item, ItemRenderType type);

	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
