package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The energy sabre's bolt: a beam bolt that also sets the entity it hits on fire for strength seconds.
 */
public class EntityFireBolt extends EntityMetroidBolt
{
	/**
	 * Seconds of fire to set. It stays 0 when the world-only constructor builds the bolt.
	 */
	byte strength = 0;

	public EntityFireBolt(World world)
	{
		super(world);
	}

	public EntityFireBolt(World world, EntityLivingBase entity, byte strength)
	{
		super(world, entity);
		this.strength = strength;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Block hits carry no entity, so only entity hits are set burning. The base bolt's hit
		// handling runs after that in both cases.
		if (mop.field_72308_g != null)
			mop.field_72308_g.func_70015_d(strength);
		super.func_70184_a(mop);
	}
}
