// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ModelBiped, only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase
{
	public ModelRenderer field_78116_c;
	public ModelRenderer field_78114_d;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_78112_f;
	public ModelRenderer field_78113_g;
	public ModelRenderer field_78123_h;
	public ModelRenderer field_78124_i;
	public ModelRenderer field_78122_k;
	public int field_78120_m;
	public boolean field_78117_n;
	public boolean field_78118_o;

	public ModelBiped()
	{
		this(0.0F);
	}

	public ModelBiped(float scale)
	{
		this(scale, 0.0F, 64, 32);
	}

	/** A player-shaped figure: head, headwear, body, two arms, two legs and a cloak. */
	public ModelBiped(float scale, float offsetY, int textureWidth, int textureHeight)
	{
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
		field_78122_k = part(0, 0, -5, 0, -1, 10, 16, 1, scale, 0, 0);
		field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, scale, 0, offsetY);
		field_78114_d = part(32, 0, -4, -8, -4, 8, 8, 8, scale + 0.5F, 0, offsetY);
		field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, scale, 0, offsetY);
		field_78112_f = part(40, 16, -3, -2, -2, 4, 12, 4, scale, -5, 2 + offsetY);
		field_78113_g = part(40, 16, -1, -2, -2, 4, 12, 4, scale, 5, 2 + offsetY);
		field_78113_g.field_78809_i = true;
		field_78123_h = part(0, 16, -2, 0, -2, 4, 12, 4, scale, -1.9F, 12 + offsetY);
		field_78124_i = part(0, 16, -2, 0, -2, 4, 12, 4, scale, 1.9F, 12 + offsetY);
		field_78124_i.field_78809_i = true;
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float scale, float px, float py)
	{
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78790_a(x, y, z, w, h, d, scale);
		part.func_78793_a(px, py, 0);
		return part;
	}

	/** Poses the figure, then draws head, body, arms, legs and headwear (the cloak is drawn apart). */
	public void func_78088_a(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale)
	{
		func_78087_a(swing, swingAmount, age, yaw, pitch, scale, entity);
		field_78116_c.func_78785_a(scale);
		field_78115_e.func_78785_a(scale);
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78123_h.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		field_78114_d.func_78785_a(scale);
	}

	/** Head follows yaw/pitch (degrees); arms and legs swing; a held item, sneaking or an aimed bow change the pose. */
	public void func_78087_a(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity entity)
	{
		float rad = (float) Math.PI / 180.0F, step = (float) Math.cos(swing * 0.6662F) * swingAmount;
		field_78116_c.field_78796_g = field_78114_d.field_78796_g = yaw * rad;
		field_78116_c.field_78795_f = field_78114_d.field_78795_f = pitch * rad;
		field_78112_f.field_78795_f = step - 0.31415927F * field_78120_m;
		field_78113_g.field_78795_f = -step;
		field_78123_h.field_78795_f = -1.4F * step;
		field_78124_i.field_78795_f = 1.4F * step;
		field_78115_e.field_78795_f = field_78117_n ? 0.5F : 0.0F;
		if (field_78118_o)
		{
			field_78112_f.field_78795_f = field_78113_g.field_78795_f = field_78116_c.field_78795_f - (float) Math.PI / 2;
			field_78112_f.field_78796_g = field_78116_c.field_78796_g - 0.1F;
			field_78113_g.field_78796_g = field_78116_c.field_78796_g + 0.5F;
		}
		else
			field_78112_f.field_78796_g = field_78113_g.field_78796_g = 0.0F;
	}
}
