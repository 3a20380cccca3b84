// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): what a dimension is, only what the mod calls.
package net.minecraft.world;

public class WorldProvider
{
	public int field_76574_g;

	public void setDimension(int dimension)
	{
		this.field_76574_g = dimension;
	}
}
