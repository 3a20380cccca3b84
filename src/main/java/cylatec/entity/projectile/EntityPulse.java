package cylatec.entity.projectile;

import cylatec.Main;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityPulse extends EntityThrowable {
	public EntityPulse(World world) {
		super(world);
	}

	public EntityPulse(World world, EntityLivingBase entity)
	{
		super(world, entity);
	}

	public EntityPulse(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(this.field_70173_aa >= 200) this.func_70106_y();
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Explosion of strength 1500.0F at the hit's block coordinates, or where a hit entity was
		// struck, with true as the last flag. A hit entity then also takes Float.MAX_VALUE beam
		// damage, and the pulse ends.
		if(mop.field_72308_g != null)
		{
			this.field_70170_p.func_72876_a(this, mop.field_72307_f.field_72450_a, mop.field_72307_f.field_72448_b, mop.field_72307_f.field_72449_c, 1500.0F, true);
			mop.field_72308_g.func_70097_a(Main.causeBeamDamage(this, this.func_85052_h()), Float.MAX_VALUE);
		}
		else this.field_70170_p.func_72876_a(this, mop.field_72311_b, mop.field_72312_c, mop.field_72309_d, 1500.0F, true);
		this.func_70106_y();
	}
}
