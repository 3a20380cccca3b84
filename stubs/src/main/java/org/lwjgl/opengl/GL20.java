// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): LWJGL GL20, only what the mod calls.
package org.lwjgl.opengl;

public final class GL20
{
	public static final int GL_FRAGMENT_SHADER = 35632;
	public static final int GL_VERTEX_SHADER = 35633;
	public static final int GL_COMPILE_STATUS = 35713;
	public static final int GL_LINK_STATUS = 35714;
	public static final int GL_VALIDATE_STATUS = 35715;
	public static final int GL_CURRENT_PROGRAM = 35725;

	private GL20()
	{
	}

	public static void glShaderSource(int shader, CharSequence source)
	{
		GLState.source(shader, source);
	}

	public static void glValidateProgram(int program)
	{
		GLState.validate(program);
	}

	/**
	 * Does nothing here; in OpenGL it sets the uniform of the bound program.
	 */
	public static void glUniform1f(int location, float value)
	{
	}
}
