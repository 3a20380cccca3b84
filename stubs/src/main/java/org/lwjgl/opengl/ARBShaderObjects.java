// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): LWJGL ARBShaderObjects, only what the mod calls.
package org.lwjgl.opengl;

public final class ARBShaderObjects
{
	public static final int GL_PROGRAM_OBJECT_ARB = 35648;
	public static final int GL_OBJECT_INFO_LOG_LENGTH_ARB = 35716;

	private ARBShaderObjects()
	{
	}

	public static void glShaderSourceARB(int shader, CharSequence source)
	{
		GLState.source(shader, source);
	}

	public static void glValidateProgramARB(int program)
	{
		GLState.validate(program);
	}

	public static int glGetHandleARB(int pname)
	{
		return pname == GL_PROGRAM_OBJECT_ARB ? GLState.program : 0;
	}

	public static int glGetObjectParameteriARB(int obj, int pname)
	{
		return GLState.param(obj, pname);
	}

	public static String glGetInfoLogARB(int obj, int maxLength)
	{
		return GLState.log(obj, maxLength);
	}

	/**
	 * In this stub the arguments are ignored, unlike LWJGL, which sets the float uniform at that
	 * location in the current program.
	 */
	public static void glUniform1fARB(int location, float value)
	{
	}
}
