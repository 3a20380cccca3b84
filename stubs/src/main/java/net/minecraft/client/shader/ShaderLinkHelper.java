// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ShaderLinkHelper, only what the mod calls.
package net.minecraft.client.shader;

public class ShaderLinkHelper
{
	private static ShaderLinkHelper instance;

	/** Made by the client at start when shaders are supported. */
	public static void func_148076_a()
	{
		instance = new ShaderLinkHelper();
	}

	public static ShaderLinkHelper func_148074_b()
	{
		return instance;
	}
}
