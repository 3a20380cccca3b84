/*
 * Defines the Tallon IV planet, registered as mc3.talloniv with the dimension taken from
 * CommonProxy.tallonivdim. Its client-only overrides give the planet's position, size and icon.
 */
package cylatec.planets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.CommonProxy;
import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;

import net.minecraft.util.ResourceLocation;

public class TallonIV extends MetroidPlanet {
	private static final ResourceLocation tallonIV = new ResourceLocation("mc3:textures/gui/planets/talloniv.png");
	public TallonIV()
	{
		// CommonProxy.tallonivdim is read when this constructor runs, so it must already hold its
		// final value before Tallon IV is created.
		super("mc3.talloniv", "Tallon IV", CommonProxy.tallonivdim);
		MetroidPlanetRegistry.addPlanet(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double startx() {
		return 0.08d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double starty() {
		return 0.26d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double size() {
		return 0.15d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation planetIcon() {
		return this.tallonIV;
	}
}
