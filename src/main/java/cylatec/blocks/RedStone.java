/*
 * Plain block on Material.field_151576_e with fixed settings, placed in Main.MetroidCubedBlocks,
 * with texture key mc3:redstone and a rule for which targets ore generation may replace. It has no
 * tile entity and no entity callback.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class RedStone extends Block {

	public RedStone() {
		super(Material.field_151576_e);
		this.func_149711_c(1.5F).func_149752_b(10.0F).func_149647_a(Main.MetroidCubedBlocks);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:redstone");
	}

	@Override
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) {
		// True only when target is this block or Blocks.field_150348_b; world and coordinates are
		// ignored, so the answer never depends on position.
		return target == this || target == Blocks.field_150348_b;
	}
}
