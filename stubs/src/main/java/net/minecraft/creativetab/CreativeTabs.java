// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): creative inventory tab, only what the mod calls.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

	private final int field_78033_n;
	private final String field_78034_o;

	public CreativeTabs(String label)
	{
		this.field_78033_n = field_78032_a.length;
		this.field_78034_o = label;
		field_78032_a = Arrays.copyOf(field_78032_a, field_78033_n + 1);
		field_78032_a[field_78033_n] = this;
	}

	public String func_78024_c()
	{
		return field_78034_o;
	}

	public String func_78013_b()
	{
		return "itemGroup." + func_78024_c();
	}

	public abstract Item func_78016_d();
}
