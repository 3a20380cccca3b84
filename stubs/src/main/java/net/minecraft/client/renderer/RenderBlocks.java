// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): RenderBlocks, only what the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

public class RenderBlocks
{
	/** Stand-in only: each block drawn as a standard block. */
	public final List<Block> rendered = new ArrayList<Block>();

	public boolean func_147784_q(Block block, int x, int y, int z)
	{
		rendered.add(block);
		return true;
	}
}
