// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): block tile entity, only what the mod calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();

	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;

	/** Names a tile entity class for saving ("id"). */
	public static void func_145826_a(Class<? extends TileEntity> type, String id)
	{
		nameToClass.put(id, type);
		classToName.put(type, id);
	}

	/** A new tile entity of the saved "id", loaded from the tag; null for an unknown id. */
	public static TileEntity func_145827_c(NBTTagCompound tag)
	{
		Class<? extends TileEntity> type = nameToClass.get(tag.func_74779_i("id"));
		if (type == null)
			return null;
		try
		{
			TileEntity tile = type.getConstructor().newInstance();
			tile.func_145839_a(tag);
			return tile;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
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

	public void func_145845_h()
	{
	}

	public void func_70296_d()
	{
	}

	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}

	public void func_145829_t()
	{
		this.field_145846_f = false;
	}
}
