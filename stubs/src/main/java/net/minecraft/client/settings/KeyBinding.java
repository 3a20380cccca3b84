// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): KeyBinding, counts presses and knows when held.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding
{
	private static final List<KeyBinding> all = new ArrayList<KeyBinding>();
	private final String description, category;
	private final int code;
	private boolean pressed;
	private int presses;

	public KeyBinding(String description, int code, String category)
	{
		this.description = description;
		this.category = category;
		this.code = code;
		all.add(this);
	}

	/** A key went down: one more press for each binding on that code. */
	public static void func_74507_a(int code)
	{
		// Every binding on the code counts here; the real class finds only one.
		for (KeyBinding b : all)
			if (b.code == code)
				b.presses++;
	}

	public static void func_74510_a(int code, boolean down)
	{
		for (KeyBinding b : all)
			if (b.code == code)
				b.pressed = down;
	}

	public static void func_74506_a()
	{
		for (KeyBinding b : all)
		{
			b.pressed = false;
			b.presses = 0;
		}
	}

	/** Takes one press, false when none is left. */
	public boolean func_151468_f()
	{
		if (presses == 0)
			return false;
		presses--;
		return true;
	}

	public boolean func_151470_d()
	{
		return pressed;
	}

	public String func_151464_g()
	{
		return description;
	}

	public String func_151466_e()
	{
		return category;
	}

	public int func_151463_i()
	{
		return code;
	}
}
