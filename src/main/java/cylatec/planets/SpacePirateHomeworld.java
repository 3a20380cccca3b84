/*
 * Defines the Space Pirate Homeworld planet with id mc3.spacepiratehomeworld, added to
 * MetroidPlanetRegistry when constructed. Its client-only overrides return the smallest startx
 * (0.01) and size (0.08) of these planets, its icon, and false for visiting and player presence.
 */
package cylatec.planets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;

import net.minecraft.util.ResourceLocation;

public class SpacePirateHomeworld extends MetroidPlanet {
	private static final ResourceLocation spacepiratehomeworld = new ResourceLocation("mc3:textures/gui/planets/spacepiratehomeworld.png");
	public SpacePirateHomeworld()
	{
		// The display name contains spaces, while the id stays a single lowercase token.
		super("mc3.spacepiratehomeworld", "Space Pirate Homeworld");
		MetroidPlanetRegistry.addPlanet(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double startx() {
		return 0.01d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double starty() {
		return 0.78d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public double size() {
		return 0.08d;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation planetIcon() {
		return this.spacepiratehomeworld;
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
