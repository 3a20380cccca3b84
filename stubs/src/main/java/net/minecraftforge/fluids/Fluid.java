// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a fluid, only what the mod calls.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;

public class Fluid
{
	protected Block block;

	public Block getBlock()
	{
		return block;
	}
}
