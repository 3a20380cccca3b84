/*
 * A stone door block with hardness 1.5 and blast resistance 10. Its open state lives in a
 * TileEntityDoor created for each placed block. While that tile entity reports open, the collision
 * box is removed so entities pass through.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A door block, not opaque; beam bolts open it (see TileEntityDoor) and entities pass while it is open.
 */
public class Door extends Block implements ITileEntityProvider
{
	public Door()
	{
		super(Material.field_151576_e);
		this.func_149711_c(1.5F).func_149752_b(10.0F).func_149647_a(Main.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityDoor();
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// If the tile entity is missing or of another type, the block keeps its normal full
		// collision box and stays solid.
		if (tile instanceof TileEntityDoor && ((TileEntityDoor)tile).open)
			return null;
		return super.func_149668_a(world, x, y, z);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:door");
	}
}
