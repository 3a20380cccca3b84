/*
 * Defines the Elysia planet with id mc3.elysia and registers it on construction. Its client-only
 * overrides return fixed values, the largest size among these planets (0.41), and false for both
 * visiting and player presence.
 */
package cylatec.planets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;

import net.minecraft.util.ResourceLocation;

public class Elysia extends MetroidPlanet {
	private static final ResourceLocation elysia = new ResourceLocation("mc3:textures/gui/planets/elysia.png");
	public Elysia()
	{
		super("mc3.elysia", "Elysia");
		// Registration sits in the constructor, so merely creating an Elysia hands it to
		// MetroidPlanetRegistry; each extra instance is passed again.
		MetroidPlanetRegistry.addPlanet(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double startx() {
		return 0.59d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double starty() {
		return 0.13d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double size() {
		return 0.41d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation planetIcon() {
		return this.elysia;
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
