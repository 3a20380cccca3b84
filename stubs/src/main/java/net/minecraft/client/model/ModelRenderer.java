// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ModelRenderer, keeps its boxes and children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_78801_a;
	public float field_78799_b;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public boolean field_78807_k;
	/** Boxes as {x, y, z, width, height, depth, scale, u, v}. */
	public List<float[]> field_78804_l = new ArrayList<float[]>();
	public List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>();
	/** Stand-in only: how many times this part was drawn. */
	public int renders;
	private int u, v;

	public ModelRenderer(ModelBase model)
	{
		field_78801_a = model.field_78090_t;
		field_78799_b = model.field_78089_u;
		model.field_78092_r.add(this);
	}

	public ModelRenderer(ModelBase model, int u, int v)
	{
		this(model);
		this.u = u;
		this.v = v;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		func_78790_a(x, y, z, width, height, depth, 0.0F);
		return this;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale)
	{
		field_78804_l.add(new float[] {x, y, z, width, height, depth, scale, u, v});
	}

	public ModelRenderer func_78787_b(int width, int height)
	{
		field_78801_a = width;
		field_78799_b = height;
		return this;
	}

	public void func_78793_a(float x, float y, float z)
	{
	}

	public void func_78792_a(ModelRenderer child)
	{
		field_78805_m.add(child);
	}

	/** Draws this part and its children, unless hidden or not shown. */
	public void func_78785_a(float scale)
	{
		if (field_78807_k || !field_78806_j)
			return;
		renders++;
		for (ModelRenderer child : field_78805_m)
			child.func_78785_a(scale);
	}
}
