// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): "domain:path" resource name, only what the mod calls.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	/**
	 * Null or empty domain kept, unlike Minecraft.
	 */
	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	/** "domain:path"; without a colon the domain is "minecraft". */
	public ResourceLocation(String name)
	{
		this(name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
	}

	public String func_110624_b()
	{
		return domain;
	}

	public String func_110623_a()
	{
		return path;
	}

	public String toString()
	{
		return domain + ":" + path;
	}

	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	public int hashCode()
	{
		return toString().hashCode();
	}
}
