/*
 * Gives beam projectiles shared impact handling and lets them fly without gravity. A hit entity
 * takes 2.0 beam damage with its hurt cooldown reset, and is pushed downward. A solid block,
 * crystal or door stops the bolt, and a closed door of type 0 is opened for the shooter.
 */
package cylatec.entity.projectile;

import cylatec.Main;
import cylatec.blocks.DarkCrystalCrystal;
import cylatec.blocks.Door;
import cylatec.blocks.LightCrystalCrystal;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

//Shared base for the beam projectiles.
public abstract class EntityMetroidBolt extends EntityThrowable {
	/**
	 * Round-trips through NBT under the key ticksinair.
	 */
	int field_70195_i = 0;

	public EntityMetroidBolt(World world) {
		super(world);
	}

	public EntityMetroidBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityMetroidBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	/**
	 * Zero gravity keeps the bolt on a straight line.
	 */
	@Override
	protected float func_70185_h() {
		return 0;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (mop.field_72308_g != null) {
			// Clearing the hurt-resistance timer lets rapid hits each deal damage instead of being
			// ignored during the cooldown.
			mop.field_72308_g.field_70172_ad = 0;
			mop.field_72308_g.func_70097_a(Main.causeBeamDamage(this, this.func_85052_h()), 2.0F);
			mop.field_72308_g.func_70024_g(0.0D, -0.2D, 0.0D);
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mc3:power-impact", 1.0F, 1.0F);
			this.func_70106_y();
			return;
		}
		else
		{
			Block block = this.field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
			if(block != null)
			{
				if(block.func_149662_c() || block instanceof DarkCrystalCrystal || block instanceof LightCrystalCrystal || block instanceof Door)
				{
					this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mc3:power-impact", 1.0F, 1.0F);
					this.func_70106_y();
				}
				// A Door stops the bolt whether or not it opens. Types other than 0 stay shut.
				if(block instanceof Door)
				{
					TileEntityDoor door = (TileEntityDoor)field_70170_p.func_147438_o(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
					if(!door.open)
					{
						if(door.type == 0)
						{
							door.open(this.func_85052_h());
						}
						this.func_70106_y();
					}
				}
			}
		}
	}

	@Override
	public void func_70109_d(NBTTagCompound tag)
	{
		super.func_70109_d(tag);
		// Stores the value under ticksinair, and func_70020_e reads the same key back.
		tag.func_74768_a("ticksinair", field_70195_i);
	}

	@Override
	public void func_70020_e(NBTTagCompound tag)
	{
		super.func_70020_e(tag);
		field_70195_i = tag.func_74762_e("ticksinair");
	}
}
