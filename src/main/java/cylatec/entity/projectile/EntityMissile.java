package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A missile fired from the beam by the missile key.
 */
public class EntityMissile extends EntityMetroidBolt {

	public EntityMissile(World world) {
		super(world);
	}

	/**
	 * Adds no behaviour to EntityMetroidBolt; only its class sets it apart.
	 */
	public EntityMissile(World world, EntityLivingBase entity) {
		super(world, entity);
	}
}
