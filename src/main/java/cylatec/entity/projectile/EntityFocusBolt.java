package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The focus beam's bolt: on the server its hit turns the whole 16x16 chunk column it lands in to air.
 */
public class EntityFocusBolt extends EntityMetroidBolt
{
	public EntityFocusBolt(World world)
	{
		super(world);
	}

	public EntityFocusBolt(World world, EntityLivingBase entity)
	{
		super(world, entity);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Only the server changes the world. On the client the bolt is only removed.
		if (!this.field_70170_p.field_72995_K)
		{
			// A block hit uses the block's coordinates, an entity hit the entity's position.
			int cx = (mop.field_72308_g == null ? mop.field_72311_b : MathHelper.func_76128_c(mop.field_72308_g.field_70165_t)) & ~15;
			int cz = (mop.field_72308_g == null ? mop.field_72309_d : MathHelper.func_76128_c(mop.field_72308_g.field_70161_v)) & ~15;
			for (int x = cx; x < cx + 16; x++)
				for (int z = cz; z < cz + 16; z++)
					for (int y = 0; y < 256; y++)
						this.field_70170_p.func_147468_f(x, y, z);
		}
		// The bolt is removed on every hit, whatever it struck.
		this.func_70106_y();
	}
}
