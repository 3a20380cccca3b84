package cylatec.tileentity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * State of a Door block. A door of type 0 opens to every beam; other types open to none.
 */
public class TileEntityDoor extends TileEntity
{
	public enum BeamType
	{
		POWERBOMB
	}

	public boolean open = false;
	public int type = 0;

	public boolean canOpen(BeamType beam)
	{
		// The beam argument is not consulted; only the door type decides.
		return type == 0;
	}

	public void open(EntityLivingBase entity)
	{
		this.open = true;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		// Super runs first so the tile entity's id and position are written alongside these
		// values.
		super.func_145841_b(tag);
		tag.func_74768_a("type", type);
		tag.func_74757_a("open", open);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A tag without these keys loads as type 0 and closed.
		type = tag.func_74762_e("type");
		open = tag.func_74767_n("open");
	}
}
