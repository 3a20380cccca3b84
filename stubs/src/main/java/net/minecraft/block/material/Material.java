// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): block material, only what the mod calls.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false, false);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151573_f = new Material(true, false);
	public static final Material field_151586_h = new Material(false, true);
	public static final Material field_151587_i = new Material(false, true);
	public static final Material field_151594_q = new Material(false, false);
	public static final Material field_151592_s = new Material(true, false);

	private final boolean solid;
	private final boolean liquid;

	public Material(boolean solid, boolean liquid)
	{
		this.solid = solid;
		this.liquid = liquid;
	}

	public boolean func_76220_a()
	{
		return solid;
	}

	public boolean func_76224_d()
	{
		return liquid;
	}
}
