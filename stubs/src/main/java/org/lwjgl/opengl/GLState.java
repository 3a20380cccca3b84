// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the little GL state the mod reads back (stand-in only).
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Bound program, shader and program objects with their status, and the matrix depth. */
public final class GLState
{
	/** The program in use (0 for none). */
	public static int program;
	public static int matrixDepth;
	/** When set, program creation fails and answers 0. */
	public static boolean failPrograms;

	private static final Map<Integer, Obj> objects = new HashMap<Integer, Obj>();
	private static int next = 1;

	private static final class Obj
	{
		final int type;
		String source = "";
		String log = "";
		boolean compiled, linked, validated;
		final List<Obj> attached = new ArrayList<Obj>();
		final Map<String, Integer> uniforms = new HashMap<String, Integer>();

		Obj(int type)
		{
			this.type = type;
		}
	}

	private GLState()
	{
	}

	/** Type 0 makes a program, else a shader of that type. */
	public static int create(int type)
	{
		if (type == 0 && failPrograms)
			return 0;
		objects.put(next, new Obj(type));
		return next++;
	}

	public static void delete(int handle)
	{
		objects.remove(handle);
	}

	public static void source(int shader, CharSequence source)
	{
		objects.get(shader).source = source.toString();
	}

	public static void compile(int shader)
	{
		Obj o = objects.get(shader);
		// Compiling only looks for a main function, so GLSL that OpenGL would reject still
		// compiles here.
		o.compiled = Pattern.compile("\\bvoid\\s+main\\s*\\(").matcher(o.source).find();
		o.log = o.compiled ? "" : "no main function";
	}

	public static void attach(int program, int shader)
	{
		objects.get(program).attached.add(objects.get(shader));
	}

	/** Links when a compiled vertex shader and a compiled fragment shader are attached. */
	public static void link(int program)
	{
		Obj p = objects.get(program);
		boolean vertex = false, fragment = false;
		p.uniforms.clear();
		for (Obj s : p.attached)
			if (s.compiled)
			{
				vertex |= s.type == GL20.GL_VERTEX_SHADER;
				fragment |= s.type == GL20.GL_FRAGMENT_SHADER;
				Matcher m = Pattern.compile("uniform\\s+\\w+\\s+(\\w+)").matcher(s.source);
				while (m.find())
					if (!p.uniforms.containsKey(m.group(1)))
						p.uniforms.put(m.group(1), p.uniforms.size());
			}
		p.linked = vertex && fragment;
		p.validated = false;
		p.log = p.linked ? "" : "a compiled vertex and fragment shader are needed";
	}

	public static void validate(int program)
	{
		Obj p = objects.get(program);
		p.validated = p.linked;
	}

	public static int param(int handle, int pname)
	{
		Obj o = objects.get(handle);
		if (o == null)
			return 0;
		switch (pname)
		{
			case GL20.GL_COMPILE_STATUS: return o.compiled ? 1 : 0;
			case GL20.GL_LINK_STATUS: return o.linked ? 1 : 0;
			case GL20.GL_VALIDATE_STATUS: return o.validated ? 1 : 0;
			case ARBShaderObjects.GL_OBJECT_INFO_LOG_LENGTH_ARB: return o.log.length();
			default: return 0;
		}
	}

	public static String log(int handle, int max)
	{
		String log = objects.get(handle).log;
		return log.length() > max ? log.substring(0, max) : log;
	}

	/** Location of a uniform declared in the linked program's shaders, -1 when none. */
	public static int uniform(int program, CharSequence name)
	{
		Integer loc = objects.get(program).uniforms.get(name.toString());
		return loc == null ? -1 : loc;
	}
}
