/*
 * Defines the Phaaze planet, registered under id mc3.phaaze at construction. It has no dimension
 * argument, and its client-side overrides give constant numbers, the phaaze texture, and false for
 * canBeVisted and playerHere.
 */
package cylatec.planets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;

import net.minecraft.util.ResourceLocation;

public class Phaaze extends MetroidPlanet {
	private static final ResourceLocation phaaze = new ResourceLocation("mc3:textures/gui/planets/phaaze.png");
	public Phaaze()
	{
		super("mc3.phaaze", "Phaaze");
		// Each constructed instance registers itself, so creating Phaaze is the registration step.
		MetroidPlanetRegistry.addPlanet(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double startx() {
		return 0.16d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double starty() {
		return 0.51d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double size() {
		return 0.22d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation planetIcon() {
		return this.phaaze;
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
