/*
 * Abstract base for the phazon blocks: each subclass supplies a new TileEntityPhazonOre for any
 * world and metadata, and its client-only override returns RenderPhazonBlock.modelID unless the
 * public fake flag is set, in which case it returns 0.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.client.renderers.block.RenderPhazonBlock;
import cylatec.tileentity.TileEntityPhazonOre;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class PhazonBlock extends Block implements ITileEntityProvider {

	/**
	 * Public and mutable, and read on every call of the client override, so setting it after
	 * construction switches that result to 0.
	 */
	public boolean fake = false;

	public PhazonBlock(Material material) {
		super(material);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149645_b() {
		return fake ? 0 : RenderPhazonBlock.modelID;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityPhazonOre();
	}
}
