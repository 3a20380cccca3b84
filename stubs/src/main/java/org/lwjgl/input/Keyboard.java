// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): LWJGL Keyboard, the key codes the mod names.
package org.lwjgl.input;

public final class Keyboard
{
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_R = 19;
	public static final int KEY_I = 23;
	public static final int KEY_F = 33;
	public static final int KEY_J = 36;
	public static final int KEY_K = 37;
	public static final int KEY_L = 38;
	public static final int KEY_Z = 44;
	public static final int KEY_X = 45;
	public static final int KEY_C = 46;
	public static final int KEY_V = 47;
	public static final int KEY_B = 48;

	private Keyboard()
	{
	}
}
