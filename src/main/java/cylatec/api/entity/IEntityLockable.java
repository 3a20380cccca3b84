package cylatec.api.entity;

import net.minecraft.entity.player.EntityPlayer;

/**
 * For other mods: a tile entity the lock-on key may lock onto. Returns true to accept the lock.
 */
public interface IEntityLockable
{
	/**
	 * Asked of the tile entity itself; false leaves it unlocked.
	 */
	boolean onLock(EntityPlayer player, byte visormode);
}
