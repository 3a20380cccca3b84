/*
 * Defines the Overworld planet entry, registered as mc3.overworld and tied to a dimension through
 * the three-argument super call. Only position, size and icon are overridden on the client.
 */
package cylatec.planets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;

import net.minecraft.util.ResourceLocation;

public class Overworld extends MetroidPlanet {
	private static final ResourceLocation overworld = new ResourceLocation("mc3:textures/gui/planets/overworld.png");
	public Overworld()
	{
		super("mc3.overworld", "Overworld", 0); //0 is the dimension ID for the original Overworld.
		// Registration follows the super call, so the dimension id is already set when the
		// registry receives this planet.
		MetroidPlanetRegistry.addPlanet(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double startx() {
		return 0.49d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double starty() {
		return 0.54d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double size() {
		return 0.09d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation planetIcon() {
		return this.overworld;
	}
}
