// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): IResourceManager, only what the mod calls.
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager
{
	/** Throws FileNotFoundException when no resource holds the location. */
	IResource func_110536_a(ResourceLocation location) throws IOException;
}
