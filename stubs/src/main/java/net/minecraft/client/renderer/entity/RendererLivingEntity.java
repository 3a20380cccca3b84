// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): RendererLivingEntity, only what the mod reaches.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RendererLivingEntity extends Render
{
	protected ModelBase field_77045_g;

	public RendererLivingEntity(ModelBase model, float shadowSize)
	{
		field_77045_g = model;
	}
}
