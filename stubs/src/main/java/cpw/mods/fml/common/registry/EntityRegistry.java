// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the mod entity registry, only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;

public class EntityRegistry
{
	/** Stand-in only: the registrations in order. */
	public static final List<EntityRegistration> registrations = new ArrayList<EntityRegistration>();

	/**
	 * The tracking range, update frequency and velocity flag are ignored here, unlike FML, which
	 * keeps them for tracking.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		for (EntityRegistration r : registrations)
			if (r.mod == mod && (r.id == id || r.entityName.equals(entityName)))
				throw new IllegalArgumentException("Entity " + entityName + " (" + id + ") clashes with " + r.entityName + " (" + r.id + ")");
		registrations.add(new EntityRegistration(entityName, id, mod));
	}

	public static class EntityRegistration
	{
		public final String entityName;
		public final int id;
		public final Object mod;

		EntityRegistration(String entityName, int id, Object mod)
		{
			this.entityName = entityName;
			this.id = id;
			this.mod = mod;
		}
	}
}
