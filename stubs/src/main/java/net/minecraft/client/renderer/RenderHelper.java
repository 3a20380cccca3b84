// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): RenderHelper, only what the mod calls.
package net.minecraft.client.renderer;

public class RenderHelper
{
	public static void func_74518_a()
	{
	}
}
