// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): block type, only what the mod calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Block
{
	public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F);
	public static final Block.SoundType field_149778_k = new Block.SoundType("glass", 1.0F, 1.0F);

	protected final Material field_149764_J;
	protected float field_149782_v;
	protected float field_149781_w;
	public Block.SoundType field_149762_H = field_149769_e;
	protected IIcon field_149761_L;
	protected String field_149768_d;
	private CreativeTabs field_149772_a;
	private String field_149770_b;
	private String harvestTool;
	private int harvestLevel = -1;

	protected Block(Material material)
	{
		this.field_149764_J = material;
	}

	public Material func_149688_o()
	{
		return field_149764_J;
	}

	/** Also raises the resistance to hardness × 5 when lower. */
	public Block func_149711_c(float hardness)
	{
		this.field_149782_v = hardness;
		this.field_149781_w = Math.max(field_149781_w, hardness * 5.0F);
		return this;
	}

	/** Kept as three times the value; explosions see a fifth of that. */
	public Block func_149752_b(float resistance)
	{
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	/** -1 for unbreakable blocks. */
	public float func_149712_f(World world, int x, int y, int z)
	{
		return field_149782_v;
	}

	public float func_149638_a(Entity exploder)
	{
		return field_149781_w / 5.0F;
	}

	public float getExplosionResistance(Entity exploder, World world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
	{
		return func_149638_a(exploder);
	}

	public Block func_149672_a(Block.SoundType sound)
	{
		this.field_149762_H = sound;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.field_149772_a = tab;
		return this;
	}

	public CreativeTabs func_149708_J()
	{
		return field_149772_a;
	}

	public Block func_149663_c(String name)
	{
		this.field_149770_b = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + field_149770_b;
	}

	public String func_149732_F()
	{
		return StatCollector.func_74838_a(func_149739_a() + ".name");
	}

	public Block func_149658_d(String texture)
	{
		this.field_149768_d = texture;
		return this;
	}

	public void setHarvestLevel(String toolClass, int level)
	{
		this.harvestTool = toolClass;
		this.harvestLevel = level;
	}

	public int getHarvestLevel(int meta)
	{
		return harvestLevel;
	}

	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target)
	{
		return this == target;
	}

	public int func_149645_b()
	{
		return 0;
	}

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
	}

	public int func_149745_a(Random random)
	{
		return 1;
	}

	public boolean func_149700_E()
	{
		return func_149686_d() && !hasTileEntity(0);
	}

	public boolean hasTileEntity(int meta)
	{
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(World world, int meta)
	{
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
	}

	public IIcon func_149691_a(int side, int meta)
	{
		return field_149761_L;
	}

	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(field_149768_d);
	}

	public static class SoundType
	{
		public final String field_150501_a;
		public final float field_150499_b;
		public final float field_150500_c;

		public SoundType(String name, float volume, float pitch)
		{
			this.field_150501_a = name;
			this.field_150499_b = volume;
			this.field_150500_c = pitch;
		}
	}
}
