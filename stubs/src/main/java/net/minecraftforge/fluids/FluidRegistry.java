// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the fluid registry, only what the mod calls.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

/** The stand-in registers no fluids. */
public class FluidRegistry
{
	public static Map<Fluid, Integer> getRegisteredFluidIDsByFluid()
	{
		// Forge's registry always holds at least water and lava.
		return new HashMap<Fluid, Integer>();
	}
}
