/*
 * Defines the Bryyo planet, registered as mc3.bryyo when built. Its client-side overrides return
 * constant values and the bryyo texture, and they report the planet as neither visitable nor
 * holding the player.
 */
package cylatec.planets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;

import net.minecraft.util.ResourceLocation;

public class Bryyo extends MetroidPlanet {
	private static final ResourceLocation bryyo = new ResourceLocation("mc3:textures/gui/planets/bryyo.png");
	public Bryyo()
	{
		super("mc3.bryyo", "Bryyo");
		// Runs after super has stored the id and name, so the registry receives a fully
		// initialised planet; each new instance is registered.
		MetroidPlanetRegistry.addPlanet(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double startx() {
		return 0.61d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double starty() {
		return 0.66d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double size() {
		return 0.16d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation planetIcon() {
		return this.bryyo;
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
