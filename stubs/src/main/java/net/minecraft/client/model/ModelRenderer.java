// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ModelRenderer, keeps its children and counts its draws.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>();
	/** Stand-in only: how many times this part was drawn. */
	public int renders;

	public ModelRenderer(ModelBase model)
	{
	}

	public ModelRenderer(ModelBase model, int u, int v)
	{
		this(model);
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		// No box is added here; the real part keeps it for drawing.
		return this;
	}

	public ModelRenderer func_78787_b(int width, int height)
	{
		return this;
	}

	public void func_78793_a(float x, float y, float z)
	{
	}

	public void func_78792_a(ModelRenderer child)
	{
		field_78805_m.add(child);
	}

	/** Draws this part and its children, unless not shown. */
	public void func_78785_a(float scale)
	{
		if (!field_78806_j)
			return;
		renders++;
		for (ModelRenderer child : field_78805_m)
			child.func_78785_a(scale);
	}
}
