// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): potion type, only what the mod calls.
package net.minecraft.potion;

public class Potion
{
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76424_c = new Potion(1, false, 8171462);
	public static final Potion field_76421_d = new Potion(2, true, 5926017);
	public static final Potion field_76431_k = new Potion(9, true, 5578058);
	public static final Potion field_76441_p = new Potion(14, false, 8356754);
	public static final Potion field_76439_r = new Potion(16, false, 2039713);

	public final int field_76415_H;

	/** Takes its place in field_76425_a; an id in use is refused. */
	protected Potion(int id, boolean bad, int color)
	{
		if (field_76425_a[id] != null)
			throw new IllegalArgumentException("Duplicate potion id " + id);
		this.field_76415_H = id;
		field_76425_a[id] = this;
	}

	public int func_76396_c()
	{
		return field_76415_H;
	}

	public Potion func_76390_b(String name)
	{
		// The game keeps the name; this stub drops it.
		return this;
	}
}
