package cylatec.entity.projectile;

import cylatec.Main;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A missile fired from the beam: a bolt whose entity hit deals 8 more damage.
 */
public class EntityMissile extends EntityMetroidBolt {

	public EntityMissile(World world) {
		super(world);
	}

	public EntityMissile(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (mop.field_72308_g != null) {
			mop.field_72308_g.field_70172_ad = 0;
			mop.field_72308_g.func_70097_a(Main.causeBeamDamage(this, this.func_85052_h()), 8.0F);
		}
		super.func_70184_a(mop);
	}
}
