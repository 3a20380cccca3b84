// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): chat component base (style and siblings), only what the mod calls.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatComponentStyle implements IChatComponent
{
	protected List<IChatComponent> field_150264_a = new ArrayList<IChatComponent>();
	private ChatStyle style = new ChatStyle();

	public ChatStyle func_150256_b()
	{
		return style;
	}

	public IChatComponent func_150255_a(ChatStyle style)
	{
		this.style = style;
		return this;
	}

	public IChatComponent func_150257_a(IChatComponent sibling)
	{
		field_150264_a.add(sibling);
		return this;
	}

	public List<IChatComponent> func_150253_a()
	{
		return field_150264_a;
	}

	public String func_150260_c()
	{
		StringBuilder b = new StringBuilder(func_150261_e());
		for (IChatComponent c : field_150264_a)
			b.append(c.func_150260_c());
		return b.toString();
	}

	public String func_150254_d()
	{
		EnumChatFormatting colour = style.func_150215_a();
		StringBuilder b = new StringBuilder(colour == null ? "" : colour.toString()).append(func_150261_e());
		for (IChatComponent c : field_150264_a)
			b.append(c.func_150254_d());
		return b.toString();
	}

	public String toString()
	{
		return func_150260_c();
	}
}
