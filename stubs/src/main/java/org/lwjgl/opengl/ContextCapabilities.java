// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): LWJGL ContextCapabilities, only what the mod reads.
package org.lwjgl.opengl;

public class ContextCapabilities
{
	/**
	 * Always true here; LWJGL sets it from what the driver supports.
	 */
	public boolean OpenGL21 = true;
}
