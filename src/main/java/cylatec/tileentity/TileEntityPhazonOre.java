package cylatec.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity every phazon block carries; it holds no state.
 */
public class TileEntityPhazonOre extends TileEntity
{
}
