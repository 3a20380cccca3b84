// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a world of entities, a block map, tile entities and records of effects, only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.DimensionManager;

/**
 * Blocks, metadata and tile entities sit in maps keyed by packed coordinates, not chunks, so
 * nothing loads or generates and any unset position reads as air with metadata 0.
 */
public abstract class World implements IBlockAccess
{
	public boolean field_72995_K;
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	public final WorldProvider field_73011_w;
	protected GameRules gameRules = new GameRules();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
	/** Stand-in records: explosions made, sound names played, particle names spawned. */
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	public final List<String> sounds = new ArrayList<String>();
	public final List<String> particles = new ArrayList<String>();

	/** The provider is the registered type of that dimension (Forge's DimensionManager), else a surface one. */
	public World(boolean remote, int dimension)
	{
		this.field_72995_K = remote;
		this.field_73011_w = DimensionManager.isDimensionRegistered(dimension) ? DimensionManager.createProviderFor(dimension) : new WorldProviderSurface();
		this.field_73011_w.setDimension(dimension);
	}

	private static long key(int x, int y, int z)
	{
		// y keeps only 12 bits, so a negative y wraps onto a high one, where Minecraft reads air
		// outside 0 to 255.
		return ((long)x & 0x3FFFFFFL) << 38 | ((long)y & 0xFFFL) << 26 | (long)z & 0x3FFFFFFL;
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = this.blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = this.metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return this.func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	/** Sets block and metadata; the old tile entity goes, and a tile entity provider gets a new one. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		// Flags are ignored and the result is always true; no neighbour updates or block events
		// happen.
		long k = key(x, y, z);
		this.tileEntities.remove(k);
		if (block == Blocks.field_150350_a)
		{
			this.blocks.remove(k);
			this.metadata.remove(k);
			return true;
		}
		this.blocks.put(k, block);
		this.metadata.put(k, meta);
		if (block instanceof ITileEntityProvider)
		{
			this.func_147455_a(x, y, z, ((ITileEntityProvider)block).func_149915_a(this, meta));
		}
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return this.func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return this.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return this.tileEntities.get(key(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		if (tile == null)
		{
			return;
		}
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		this.tileEntities.put(key(x, y, z), tile);
	}

	/** The first non-air block the segment meets (walked block by block), with its face and point; null when none. */
	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to)
	{
		// Any non-air block is a hit, without collision-box or liquid checks, at the point where
		// the segment enters its cube.
		double[] start = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
		double[] d = {to.field_72450_a - start[0], to.field_72448_b - start[1], to.field_72449_c - start[2]};
		int[] pos = new int[3];
		int[] step = new int[3];
		double[] next = new double[3];
		double[] delta = new double[3];
		int side = 1;
		double most = -1.0D;
		for (int a = 0; a < 3; a++)
		{
			pos[a] = (int)Math.floor(start[a]);
			step[a] = d[a] > 0 ? 1 : -1;
			delta[a] = d[a] == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(d[a]);
			next[a] = d[a] == 0 ? Double.POSITIVE_INFINITY : (d[a] > 0 ? pos[a] + 1 - start[a] : start[a] - pos[a]) * delta[a];
			if (Math.abs(d[a]) > most)
			{
				most = Math.abs(d[a]);
				side = faceEntered(a, step[a]);
			}
		}
		double t = 0.0D;
		while (true)
		{
			if (!this.func_147437_c(pos[0], pos[1], pos[2]))
			{
				return new MovingObjectPosition(pos[0], pos[1], pos[2], side, Vec3.func_72443_a(start[0] + d[0] * t, start[1] + d[1] * t, start[2] + d[2] * t));
			}
			int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			t = next[a];
			if (t > 1.0D)
			{
				return null;
			}
			pos[a] += step[a];
			next[a] += delta[a];
			side = faceEntered(a, step[a]);
		}
	}

	/** The face (0 down, 1 up, 2 north, 3 south, 4 west, 5 east) crossed when stepping along an axis. */
	private static int faceEntered(int axis, int step)
	{
		return axis == 0 ? (step > 0 ? 4 : 5) : axis == 1 ? (step > 0 ? 0 : 1) : (step > 0 ? 2 : 3);
	}

	/** Whether a block of that material lies in the box (the stand-in applies no current). */
	public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity)
	{
		for (int x = (int)Math.floor(box.field_72340_a); x < Math.floor(box.field_72336_d + 1.0D); x++)
		{
			for (int y = (int)Math.floor(box.field_72338_b); y < Math.floor(box.field_72337_e + 1.0D); y++)
			{
				for (int z = (int)Math.floor(box.field_72339_c); z < Math.floor(box.field_72334_f + 1.0D); z++)
				{
					if (this.func_147439_a(x, y, z).func_149688_o() == material)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	private static boolean meets(AxisAlignedBB a, AxisAlignedBB b)
	{
		return a.field_72336_d > b.field_72340_a && a.field_72340_a < b.field_72336_d && a.field_72337_e > b.field_72338_b && a.field_72338_b < b.field_72337_e && a.field_72334_f > b.field_72339_c && a.field_72339_c < b.field_72334_f;
	}

	public List<Entity> func_72910_y()
	{
		return this.field_72996_f;
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> func_72872_a(Class<T> type, AxisAlignedBB box)
	{
		List<T> found = new ArrayList<T>();
		for (Entity entity : this.field_72996_f)
		{
			if (type.isInstance(entity) && meets(entity.field_70121_D, box))
			{
				found.add((T)entity);
			}
		}
		return found;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box)
	{
		List<Entity> found = this.func_72872_a(Entity.class, box);
		found.remove(except);
		return found;
	}

	public Entity func_73045_a(int id)
	{
		for (Entity entity : this.field_72996_f)
		{
			if (entity.func_145782_y() == id)
			{
				return entity;
			}
		}
		return null;
	}

	public boolean func_72838_d(Entity entity)
	{
		if (!this.field_72996_f.contains(entity))
		{
			this.field_72996_f.add(entity);
		}
		return true;
	}

	/** As the world's side: ticks each entity that rides nothing, then its rider; then removes the dead. */
	public void func_72835_b()
	{
		// Only entities advance here, riders through their mount's func_70098_U; unlike the host's
		// tick, time and weather do not.
		FMLCommonHandler.instance().runAs(this.field_72995_K ? Side.CLIENT : Side.SERVER, () -> {
			for (Entity entity : new ArrayList<Entity>(this.field_72996_f))
			{
				Entity mount = entity.field_70154_o;
				if (mount != null)
				{
					if (!mount.field_70128_L && mount.field_70153_n == entity)
					{
						continue;
					}
					entity.field_70154_o = null;
				}
				if (!entity.field_70128_L)
				{
					entity.func_70071_h_();
				}
				Entity rider = entity.field_70153_n;
				if (rider != null)
				{
					if (!rider.field_70128_L && rider.field_70154_o == entity)
					{
						rider.func_70098_U();
					}
					else
					{
						entity.field_70153_n = null;
					}
				}
			}
			for (Entity entity : new ArrayList<Entity>(this.field_72996_f))
			{
				if (entity.field_70128_L)
				{
					this.field_72996_f.remove(entity);
				}
			}
		});
	}

	public GameRules func_82736_K()
	{
		return this.gameRules;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking)
	{
		// Only recorded: nothing is damaged and no block breaks.
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		explosion.field_82755_b = smoking;
		this.explosions.add(explosion);
		return explosion;
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		// Only the name is kept; no sound plays.
		this.sounds.add(sound);
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		this.sounds.add(sound);
	}

	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed)
	{
		this.sounds.add(sound);
	}

	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz)
	{
		this.particles.add(particle);
	}
}
