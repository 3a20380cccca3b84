/*
 * Configures a red phazon block with the same settings, harvest level, sound and creative tab as
 * PhazonOre. Its entity callback has no resistance check and no healing path: every living entity
 * gets the two effects built with 200 and 0 and takes 2.5 Main.phazondamage, the most of the three
 * phazon blocks.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class RedPhazon extends PhazonBlock {

	public RedPhazon() {
		super(Material.field_151576_e);
		setHarvestLevel("pickaxe", 3);
		this.func_149752_b(2000.0F).func_149711_c(50.0F);
		this.func_149672_a(Block.field_149778_k);
		this.func_149647_a(Main.MetroidCubedBlocks);

	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entityIn) {
		if (entityIn instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) entityIn;

			entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
			entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
			// Damage goes through entityIn, which is the same object as entity, so a non-living
			// entity takes none.
			entityIn.func_70097_a(Main.phazondamage, 2.5F);
		}
	}

	@Override
	public int func_149745_a(Random random) {
		// Constant 0, whatever the Random yields.
		return 0;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Same box as PhazonOre: the top sits at y + 0.875, so a block at y=4 reaches 4.875.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - 0.125D, z + 1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:redphazon");
	}

}
