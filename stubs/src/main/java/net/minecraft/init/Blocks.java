// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the vanilla blocks, only those the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Blocks
{
	public static final Block field_150350_a = new Block(Material.field_151579_a)
	{
		public boolean func_149662_c()
		{
			return false;
		}

		public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
		{
			return null;
		}
	}.func_149663_c("air");
	public static final Block field_150348_b = solid("stone", 1.5F, 10.0F);
	public static final Block field_150357_h = solid("bedrock", -1.0F, 6000000.0F);
	public static final Block field_150352_o = solid("oreGold", 3.0F, 5.0F);
	public static final Block field_150366_p = solid("oreIron", 3.0F, 5.0F);
	public static final Block field_150365_q = solid("oreCoal", 3.0F, 5.0F);
	public static final Block field_150369_x = solid("oreLapis", 3.0F, 5.0F);
	public static final Block field_150482_ag = solid("oreDiamond", 3.0F, 5.0F);
	public static final Block field_150450_ax = solid("oreRedstone", 3.0F, 5.0F);
	public static final Block field_150412_bA = solid("oreEmerald", 3.0F, 5.0F);

	/**
	 * Each block here is a plain Block with only hardness and resistance, unlike the game's own
	 * stone and ore block classes.
	 */
	private static Block solid(String name, float hardness, float resistance)
	{
		return new Block(Material.field_151576_e)
		{
		}.func_149711_c(hardness).func_149752_b(resistance).func_149663_c(name);
	}
}
