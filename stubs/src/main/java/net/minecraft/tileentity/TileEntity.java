// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): block tile entity, only what the mod calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntity
{
	private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();

	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	/** Names a tile entity class for saving ("id"). */
	public static void func_145826_a(Class<? extends TileEntity> type, String id)
	{
		classToName.put(type, id);
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		this.field_145851_c = tag.func_74762_e("x");
		this.field_145848_d = tag.func_74762_e("y");
		this.field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		String id = classToName.get(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping");
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}
}
