/*
 * Defines the Aether planet: constructing it registers the instance with MetroidPlanetRegistry
 * under id mc3.aether. Its client-only overrides supply fixed numbers, an icon, and false for both
 * canBeVisted and playerHere.
 */
package cylatec.planets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;

import net.minecraft.util.ResourceLocation;

public class Aether extends MetroidPlanet {
	/**
	 * Resolves to assets/mc3/textures/gui/planets/aether.png by Minecraft's domain:path
	 * convention, and is shared by every Aether instance.
	 */
	private static final ResourceLocation aether = new ResourceLocation("mc3:textures/gui/planets/aether.png");
	public Aether()
	{
		super("mc3.aether", "Aether");
		MetroidPlanetRegistry.addPlanet(this);
	}

	/**
	 * SideOnly strips these methods from a dedicated server, so only client code may call them.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public double startx() {
		return 0.34d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double starty() {
		return 0.28d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double size() {
		return 0.14d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation planetIcon() {
		return this.aether;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean canBeVisted() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean playerHere() {
		return false;
	}
}
