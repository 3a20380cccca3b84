// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): block material, only what the mod calls.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151586_h = new Material();
}
