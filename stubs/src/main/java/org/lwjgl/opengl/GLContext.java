// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): LWJGL GLContext, only what the mod calls.
package org.lwjgl.opengl;

public final class GLContext
{
	private static final ContextCapabilities capabilities = new ContextCapabilities();

	private GLContext()
	{
	}

	public static ContextCapabilities getCapabilities()
	{
		return capabilities;
	}
}
