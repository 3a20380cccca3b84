// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Tessellator, keeps the vertices of each draw call.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();
	/** One entry per draw call: its vertices as {x, y, z}. */
	public final List<List<double[]>> draws = new ArrayList<List<double[]>>();
	private List<double[]> vertices;

	public void func_78382_b()
	{
		func_78371_b(7);
	}

	public void func_78371_b(int mode)
	{
		if (vertices != null)
			throw new IllegalStateException("Already tesselating!");
		vertices = new ArrayList<double[]>();
	}

	public void func_78377_a(double x, double y, double z)
	{
		vertices.add(new double[] {x, y, z});
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		// The texture coordinates are dropped; only the position is kept.
		func_78377_a(x, y, z);
	}

	public void func_78376_a(int r, int g, int b)
	{
	}

	public void func_78370_a(int r, int g, int b, int a)
	{
	}

	public int func_78381_a()
	{
		if (vertices == null)
			throw new IllegalStateException("Not tesselating!");
		draws.add(vertices);
		vertices = null;
		return draws.get(draws.size() - 1).size();
	}

	/** Stand-in only: forgets the recorded draws and any unfinished one. */
	public void reset()
	{
		draws.clear();
		vertices = null;
	}
}
