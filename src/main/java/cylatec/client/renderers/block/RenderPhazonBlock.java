/*
 * Renders a block in the world by passing it to the renderer's standard cube drawing and returning
 * that call's result. It draws nothing in inventories and asks for no 3D inventory rendering.
 */
package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws phazon blocks as plain cubes in the world; nothing extra in inventories.
 */
public class RenderPhazonBlock implements ISimpleBlockRenderingHandler
{
	/**
	 * The registry looks handlers up by a block's render type, so this id must equal the type the
	 * phazon blocks return.
	 */
	public static int modelID;

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		return renderer.func_147784_q(block, x, y, z);
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return false;
	}

	@Override
	public int getRenderId()
	{
		return modelID;
	}
}
