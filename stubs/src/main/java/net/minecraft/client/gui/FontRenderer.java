// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): FontRenderer, a fixed width per character.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FontRenderer
{
	public Random field_78289_c = new Random();
	/** Stand-in only: every string drawn, in order. */
	public List<String> drawn = new ArrayList<String>();

	/** 6 pixels a character; a formatting code (section sign and its letter) takes none. */
	public int func_78256_a(String text)
	{
		// A null text throws here; the real renderer gives width 0.
		int n = 0;
		for (int i = 0; i < text.length(); i++)
			if (text.charAt(i) == '\u00a7')
				i++;
			else
				n++;
		return n * 6;
	}

	/** Breaks the text at spaces into lines no wider than width (a longer single word stays whole). */
	public List<String> func_78271_c(String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		String line = null;
		for (String word : text.split(" ", -1))
		{
			String next = line == null ? word : line + " " + word;
			if (line != null && func_78256_a(next) > width)
			{
				lines.add(line);
				next = word;
			}
			line = next;
		}
		lines.add(line);
		return lines;
	}

	public int func_78276_b(String text, int x, int y, int colour)
	{
		drawn.add(text);
		return x + func_78256_a(text);
	}

	public int func_78261_a(String text, int x, int y, int colour)
	{
		drawn.add(text);
		return x + func_78256_a(text) + 1;
	}
}
