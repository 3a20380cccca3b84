package cylatec;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy
{
	/** The Tallon IV dimension; no vanilla dimension uses it. */
	public static int tallonivdim = 20;

	/**
	 * One handler object goes on both the Forge and the FML bus, since it takes events from each.
	 */
	public void init()
	{
		MC3Data.Handler handler = new MC3Data.Handler();
		MinecraftForge.EVENT_BUS.register(handler);
		FMLCommonHandler.instance().bus().register(handler);
		FMLCommonHandler.instance().bus().register(new MetroidTickHandler());
	}
}
