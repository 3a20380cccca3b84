// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ModelBiped, only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A player-shaped figure: head, headwear, body, two arms, two legs and a cloak. */
public class ModelBiped extends ModelBase
{
	public ModelRenderer field_78116_c = new ModelRenderer(this);
	public ModelRenderer field_78114_d = new ModelRenderer(this);
	public ModelRenderer field_78115_e = new ModelRenderer(this);
	public ModelRenderer field_78112_f = new ModelRenderer(this);
	public ModelRenderer field_78113_g = new ModelRenderer(this);
	public ModelRenderer field_78123_h = new ModelRenderer(this);
	public ModelRenderer field_78124_i = new ModelRenderer(this);
	public ModelRenderer field_78122_k = new ModelRenderer(this);
	public boolean field_78118_o;

	public ModelBiped()
	{
	}

	public ModelBiped(float scale, float offsetY, int textureWidth, int textureHeight)
	{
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

	/** Head follows yaw/pitch (degrees); an aimed bow raises both arms along the head, else they hang. */
	public void func_78087_a(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity entity)
	{
		// Swing, age and sneaking are ignored; the real model also swings arms and legs with
		// walking.
		float rad = (float) Math.PI / 180.0F;
		field_78116_c.field_78796_g = field_78114_d.field_78796_g = yaw * rad;
		field_78116_c.field_78795_f = field_78114_d.field_78795_f = pitch * rad;
		if (field_78118_o)
		{
			field_78112_f.field_78795_f = field_78113_g.field_78795_f = field_78116_c.field_78795_f - (float) Math.PI / 2;
			field_78112_f.field_78796_g = field_78116_c.field_78796_g - 0.1F;
			field_78113_g.field_78796_g = field_78116_c.field_78796_g + 0.5F;
		}
		else
			field_78112_f.field_78795_f = field_78113_g.field_78795_f = field_78112_f.field_78796_g = field_78113_g.field_78796_g = 0.0F;
	}
}
