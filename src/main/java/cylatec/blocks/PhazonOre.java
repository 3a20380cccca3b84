/*
 * Configures a phazon ore block and reacts to an entity passed to its entity callback. A living
 * entity holding Main.phazonresistance is only ever healed: if it is a player, its resistance
 * level is above 0 and it has neither Main.hyper nor Main.corrupthyper, Main.addHealth gives it
 * 0.2. A living entity without that effect gets two effects built by Main.createEffectNoCurative
 * with 200 and 0, and takes 1.0 Main.phazondamage.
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class PhazonOre extends PhazonBlock {

	public PhazonOre() {
		super(Material.field_151576_e);
		setHarvestLevel("pickaxe", 3);
		this.func_149752_b(2000.0F).func_149711_c(50.0F);
		this.func_149672_a(Block.field_149778_k);
		this.func_149647_a(Main.MetroidCubedBlocks);
	}

	@Override
	public boolean func_149700_E() {
		return true;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entityIn) {
		if (entityIn instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) entityIn;
			// Holders of the resistance never reach the damage branch, even when the inner test
			// fails.
			if (entity.func_70644_a(Main.phazonresistance)) {
				// Example: a player with resistance level 1 and neither hyper effect gains 0.2 per
				// call, while at level 0, with either hyper effect, or for a non-player, nothing
				// happens.
				if (entity.func_70660_b(Main.phazonresistance).func_76458_c() > 0 && !entity.func_70644_a(Main.hyper) && !entity.func_70644_a(Main.corrupthyper) && entity instanceof EntityPlayer) {
					Main.addHealth((EntityPlayer) entity, 0.2F);

				}

			} else {

				// Both effects are built afresh and applied again on every call, each with 200 and
				// 0.
				entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
				entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
				entityIn.func_70097_a(Main.phazondamage, 1.0F);

			}
		}
	}

	@Override
	public int func_149745_a(Random random) {
		// Constant 0, whatever the Random yields.
		return 0;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// The box covers the whole block in x and z but stops 0.125 below the top: a block at y=10
		// spans 10 to 10.875.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - 0.125D, z + 1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:blockphazonore");
	}

}
