// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the item tooltip event, only what the mod calls.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;
import java.util.List;
import net.minecraft.item.ItemStack;

/** Posted with the finished tooltip lines, which listeners may change. */
public class ItemTooltipEvent extends Event
{
	public final ItemStack itemStack;
	public final List<String> toolTip;

	public ItemTooltipEvent(ItemStack itemStack, List<String> toolTip)
	{
		this.itemStack = itemStack;
		this.toolTip = toolTip;
	}
}
