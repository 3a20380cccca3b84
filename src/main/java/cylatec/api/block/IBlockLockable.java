package cylatec.api.block;

import net.minecraft.entity.player.EntityPlayer;

/**
 * For other mods: a block the lock-on key may lock onto. Returns true to accept the lock.
 */
public interface IBlockLockable
{
	/**
	 * x, y, z are the block's position; false leaves it unlocked.
	 */
	boolean onLock(EntityPlayer player, byte visormode, int x, int y, int z);
}
