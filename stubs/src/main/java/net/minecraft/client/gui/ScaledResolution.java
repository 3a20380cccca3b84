// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ScaledResolution, made from the scaled size.
package net.minecraft.client.gui;

public class ScaledResolution
{
	private final int width;
	private final int height;

	public ScaledResolution(int width, int height)
	{
		// Kept as given; the real class divides the window size by its scale factor.
		this.width = width;
		this.height = height;
	}

	public int func_78326_a()
	{
		return width;
	}

	public int func_78328_b()
	{
		return height;
	}
}
