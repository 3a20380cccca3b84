// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): block type, only what the mod calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Block
{
	public static final Block.SoundType field_149778_k = new Block.SoundType();

	protected final Material field_149764_J;
	protected float field_149782_v;
	protected float field_149781_w;
	protected IIcon field_149761_L;
	protected String field_149768_d;
	private String field_149770_b;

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
		// The sound is dropped here, while Minecraft's block keeps it as its step sound.
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		// The tab is ignored here, unlike Minecraft, which keeps it as the block's creative tab.
		return this;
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

	public Block func_149658_d(String texture)
	{
		this.field_149768_d = texture;
		return this;
	}

	/**
	 * This body is empty, while Forge records the tool class and level that can harvest the block.
	 */
	public void setHarvestLevel(String toolClass, int level)
	{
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
		return false;
	}

	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(field_149768_d);
	}

	public static class SoundType
	{
	}
}
