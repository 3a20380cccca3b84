// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): TextureManager, notes textures no resource holds.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** Stand-in only: the texture bound last. */
	public ResourceLocation bound;
	/** Stand-in only: each texture bound whose resource could not be opened. */
	public final Set<ResourceLocation> missing = new HashSet<ResourceLocation>();
	private final Set<ResourceLocation> loaded = new HashSet<ResourceLocation>();
	private final IResourceManager resources;

	public TextureManager(IResourceManager resources)
	{
		this.resources = resources;
	}

	public void func_110577_a(ResourceLocation location)
	{
		bound = location;
		if (!loaded.add(location))
			return;
		try
		{
			resources.func_110536_a(location).func_110527_b().close();
		}
		catch (IOException e)
		{
			missing.add(location);
		}
	}
}
