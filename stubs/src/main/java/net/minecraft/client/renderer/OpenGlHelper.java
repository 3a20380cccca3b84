// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): OpenGlHelper, only what the mod calls.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GLState;

public class OpenGlHelper
{
	/**
	 * Always true in this stub; Minecraft sets it from the graphics card's capabilities.
	 */
	public static boolean field_148824_g = true;

	public static int func_153183_d()
	{
		return GLState.create(0);
	}

	public static int func_153195_b(int type)
	{
		return GLState.create(type);
	}

	public static void func_153170_c(int shader)
	{
		GLState.compile(shader);
	}

	public static int func_153157_c(int shader, int pname)
	{
		return GLState.param(shader, pname);
	}

	public static void func_153178_b(int program, int shader)
	{
		GLState.attach(program, shader);
	}

	public static void func_153179_f(int program)
	{
		GLState.link(program);
	}

	public static int func_153175_a(int program, int pname)
	{
		return GLState.param(program, pname);
	}

	public static void func_153180_a(int shader)
	{
		GLState.delete(shader);
	}

	public static void func_153161_d(int program)
	{
		GLState.program = program;
	}

	public static int func_153194_a(int program, CharSequence name)
	{
		return GLState.uniform(program, name);
	}

	/**
	 * Does nothing here, unlike Minecraft, which sets blending.
	 */
	public static void func_148821_a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha)
	{
	}
}
