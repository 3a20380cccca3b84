// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): LWJGL GL11, only what the mod calls.
package org.lwjgl.opengl;

/** Calls do nothing except the matrix depth and the program query. */
public final class GL11
{
	public static final int GL_ZERO = 0;
	public static final int GL_ONE = 1;
	public static final int GL_LINE_STRIP = 3;
	public static final int GL_ONE_MINUS_SRC_COLOR = 769;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_ONE_MINUS_DST_COLOR = 775;
	public static final int GL_CULL_FACE = 2884;
	public static final int GL_FOG = 2912;
	public static final int GL_DEPTH_TEST = 2929;
	public static final int GL_ALPHA_TEST = 3008;
	public static final int GL_BLEND = 3042;
	public static final int GL_TEXTURE_2D = 3553;
	public static final int GL_ALL_ATTRIB_BITS = 1048575;

	private GL11()
	{
	}

	/**
	 * Here only a depth counter moves, while OpenGL pushes a copy of the current matrix and flags
	 * a stack overflow when the stack is full.
	 */
	public static void glPushMatrix()
	{
		GLState.matrixDepth++;
	}

	public static void glPopMatrix()
	{
		GLState.matrixDepth--;
	}

	/**
	 * Every query except the current program answers 0 here, unlike LWJGL, which reads the live GL
	 * state.
	 */
	public static int glGetInteger(int pname)
	{
		return pname == GL20.GL_CURRENT_PROGRAM ? GLState.program : 0;
	}

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glBlendFunc(int src, int dst)
	{
	}

	public static void glDepthMask(boolean flag)
	{
	}

	public static void glPushAttrib(int mask)
	{
	}

	public static void glPopAttrib()
	{
	}

	public static void glColor4d(double r, double g, double b, double a)
	{
	}

	public static void glColor4f(float r, float g, float b, float a)
	{
	}

	public static void glRotated(double angle, double x, double y, double z)
	{
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
	}

	public static void glScaled(double x, double y, double z)
	{
	}

	public static void glScalef(float x, float y, float z)
	{
	}

	public static void glTranslated(double x, double y, double z)
	{
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}
}
