/*
 * Client side of the proxy: it runs the shared init, then fills the x-ray colour table, sets up
 * key bindings, registers the client event handlers, the beam item renderer and the phazon block
 * renderer, and adds a button to the main menu. The static fields are HUD and radar settings that
 * start with the values shown.
 */
package cylatec.client;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.client.gui.GUIServerButton;
import cylatec.client.renderers.BeamRenderer;
import cylatec.client.renderers.block.RenderPhazonBlock;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.init.Blocks;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Client settings read by the HUD, and the client-only registrations.
 */
public class ClientProxy extends CommonProxy
{
	public static boolean renderHUD = true;
	public static float hudopa = 0.75F;
	/**
	 * This default matches the maxenergy game rule default of 14 that Main adds.
	 */
	public static int maxenergy = 14;
	public static boolean renderRadar = true;
	public static int radarRconf = 32;
	public static int radarDconf = 16;
	public static int radarW = 40;
	public static boolean useShaders = true;
	public static Map<Block, Integer> xrayblocksconf = new HashMap<Block, Integer>();

	@Override
	public void init()
	{
		// The shared handlers are registered first, before the client ones.
		super.init();
		// Main's blocks exist by now, so phazon ore can be keyed here.
		xrayblocksconf.put(Blocks.field_150365_q, 0x202020);
		xrayblocksconf.put(Blocks.field_150366_p, 0xD8AF93);
		xrayblocksconf.put(Blocks.field_150352_o, 0xFCEE4B);
		xrayblocksconf.put(Blocks.field_150482_ag, 0x5DECF5);
		xrayblocksconf.put(Blocks.field_150369_x, 0x1D47A6);
		xrayblocksconf.put(Blocks.field_150450_ax, 0xFF0000);
		xrayblocksconf.put(Blocks.field_150412_bA, 0x17DD62);
		xrayblocksconf.put(Main.phazonore, 0x3366FF);

		KeyBindingsMetroid.init();
		FMLCommonHandler.instance().bus().register(new KeyBindingHandlerMetroid());
		MinecraftForge.EVENT_BUS.register(new MetroidClientEventHandler());
		// Registers this proxy so that onInitGui receives menu events.
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForgeClient.registerItemRenderer(Main.beam, new BeamRenderer());
		RenderPhazonBlock.modelID = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(new RenderPhazonBlock());
	}

	/**
	 * Puts the server button just above Singleplayer, which has the same width.
	 */
	@SubscribeEvent
	public void onInitGui(GuiScreenEvent.InitGuiEvent.Post event)
	{
		if (event.gui instanceof GuiMainMenu)
		{
			GuiButton button = new GUIServerButton();
			// Buttons are 200 wide, so half the screen width minus 100 centres the button. For
			// example, on a 427-wide screen x is 113.
			button.field_146128_h = event.gui.field_146294_l / 2 - 100;
			// The vanilla menu places Singleplayer at height / 4 + 48, so height / 4 + 24 is one
			// 24-pixel row above it.
			button.field_146129_i = event.gui.field_146295_m / 4 + 24;
			event.buttonList.add(button);
		}
	}
}
