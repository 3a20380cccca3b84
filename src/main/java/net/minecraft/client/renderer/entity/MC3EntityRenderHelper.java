package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

/**
 * Lives in the host's package to swap a renderer's protected main model.
 */
public class MC3EntityRenderHelper
{
	public static ModelBase getMainModel(RendererLivingEntity renderer)
	{
		return renderer.field_77045_g;
	}

	public static void setMainModel(RendererLivingEntity renderer, ModelBase model)
	{
		// Lasts for everything this renderer draws until the old model is set back.
		renderer.field_77045_g = model;
	}
}
