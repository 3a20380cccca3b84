// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): creative inventory tab, only what the mod calls.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	private final String field_78034_o;

	public CreativeTabs(String label)
	{
		// Forge's label constructor also adds the tab to the tab array.
		this.field_78034_o = label;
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
