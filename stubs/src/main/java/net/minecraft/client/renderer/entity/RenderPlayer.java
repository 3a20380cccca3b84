// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): RenderPlayer, its main model a ModelBiped.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public class RenderPlayer extends RendererLivingEntity
{
	public RenderPlayer()
	{
		super(new ModelBiped(), 0.5F);
	}
}
