/*
 * Configures a red phazon crystal block, passing 2500 and 60 to the two setters that get 2000 and
 * 50 in PhazonOre and RedPhazon. Every living entity passed to its entity callback gets the two
 * effects built with 20 instead of 200 and takes 1.0 Main.phazondamage, with no exemption for
 * Main.phazonresistance.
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

public class RedPhazonCrystal extends PhazonBlock {

	public RedPhazonCrystal() {
		super(Material.field_151576_e);
		setHarvestLevel("pickaxe", 3);
		this.func_149752_b(2500.0F).func_149711_c(60.0F);
		this.func_149672_a(Block.field_149778_k);
		this.func_149647_a(Main.MetroidCubedBlocks);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entityIn) {
		if (entityIn instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) entityIn;

			// The 20 here is one tenth of the 200 the other phazon blocks pass.
			entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 20, 0));
			entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 20, 0));
			entityIn.func_70097_a(Main.phazondamage, 1.0F);
		}
	}

	@Override
	public int func_149745_a(Random random) {
		// Constant 0, whatever the Random yields.
		return 0;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// The top is 0.125 below a full block, as in the other phazon blocks.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - 0.125D, z + 1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:redphazoncrystal");
	}

}
