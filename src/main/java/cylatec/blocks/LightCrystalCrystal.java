package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * A see-through crystal block; beam bolts stop on it.
 */
public class LightCrystalCrystal extends Block
{
	public LightCrystalCrystal()
	{
		super(Material.field_151576_e);
		this.func_149711_c(1.5F).func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(Block.field_149778_k);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:lightcrystal");
	}
}
