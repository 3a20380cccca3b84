// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the game registry, only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

/** Names are kept as "modid:name", in registration order. */
public class GameRegistry
{
	/** Stand-in only: the mod whose lifecycle handlers are running (FML's active mod container). */
	public static String activeModId = "minecraft";
	/** Stand-in only: what was registered, in order. */
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();

	public static void registerItem(Item item, String name)
	{
		add(items, name, item);
	}

	/** The block's item is made by the item class's (Block) constructor and registered under the same name. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name)
	{
		try
		{
			Item item = itemclass.getConstructor(Block.class).newInstance(block);
			add(blocks, name, block);
			add(items, name, item);
			return block;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		if (tileEntities.put(id, tileEntityClass) != null)
			throw new IllegalArgumentException("Duplicate tile entity id " + id);
		TileEntity.func_145826_a(tileEntityClass, id);
	}

	public static Item findItem(String modId, String name)
	{
		return items.get(modId + ":" + name);
	}

	public static Block findBlock(String modId, String name)
	{
		return blocks.get(modId + ":" + name);
	}

	private static <T> void add(Map<String, T> map, String name, T thing)
	{
		String key = activeModId + ":" + name;
		if (map.containsKey(key))
			throw new IllegalArgumentException("Duplicate name " + key);
		map.put(key, thing);
	}
}
