/*
 * Tests the ship's planet map and travel between planets. A player is seated on a ship on the
 * server while the client sits on a copy with the same id, and the log book key then opens the map
 * as a GuiShip. Clicks and hovers are aimed with at(), which computes where GuiShip places a
 * planet at a given zoom. draw() renders a frame and records the tooltip lines and the drawn side
 * of the map, so the zoom's progress can be measured. Zoom steps advance with client ticks, and
 * travel is checked on the server player's dimension, ship and world.
 */
package cylatec;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.gui.GuiShip;
import cylatec.entity.item.EntityShip;
import cylatec.networking.MetroidPlanetTravelPacket;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class PlanetTest extends GameTest
{
	/**
	 * Tooltip lines and map side from the most recent draw().
	 */
	private List<String> lines;
	private double side;

	/** Seats the player on a ship, and the client on its counterpart with the same id. */
	private EntityShip board()
	{
		// The ship has to be in the world before the player mounts it, and the client's copy takes
		// the server ship's id so the client can be matched to it.
		EntityShip ship = new EntityShip(world, 0, 70, 0);
		world.func_72838_d(ship);
		player.func_70078_a(ship);
		EntityShip mirror = new EntityShip(mc.field_71441_e, 0, 70, 0);
		mirror.func_145769_d(ship.func_145782_y());
		mc.field_71441_e.func_72838_d(mirror);
		client.func_70078_a(mirror);
		return ship;
	}

	private MetroidPlanet planet(String id)
	{
		return MetroidPlanetRegistry.getPlanet("mc3." + id);
	}

	/** The centre of p as GuiShip draws it, fully zoomed in on zoomed (or not zoomed when null). */
	private int[] at(MetroidPlanet p, MetroidPlanet zoomed)
	{
		// The map is a square of side HEIGHT, centred horizontally. Zoomed in on a planet, the
		// scale becomes HEIGHT / (2 × its size) and the offsets shift so that its centre lands at
		// (WIDTH / 2, HEIGHT / 2): its centre is offx + size × zoomed.size() = WIDTH / 2.
		double size = Minecraft.HEIGHT, offx = (Minecraft.WIDTH - size) / 2, offy = 0;
		if (zoomed != null)
		{
			size /= 2 * zoomed.size();
			offx -= size * (zoomed.startx() - zoomed.size() / 2);
			offy -= size * (zoomed.starty() - zoomed.size() / 2);
		}
		return new int[] {(int)(offx + size * (p.startx() + p.size() / 2)), (int)(offy + size * (p.starty() + p.size() / 2))};
	}

	private void click(int[] xy)
	{
		mc.field_71462_r.click(xy[0], xy[1]);
	}

	private void ticks(int n)
	{
		for (int i = 0; i < n; i++)
			mc.func_71407_l();
	}

	/** Draws the map with the mouse at xy: keeps the tooltip's lines and the side of the drawn map. */
	private void draw(int[] xy)
	{
		// The map quad is the second draw; its side is the x distance between its first two
		// vertices.
		lines = mc.field_71466_p.drawn;
		lines.clear();
		Tessellator.field_78398_a.draws.clear();
		mc.field_71462_r.func_73863_a(xy[0], xy[1], 0);
		List<double[]> map = Tessellator.field_78398_a.draws.get(1);
		side = map.get(1)[0] - map.get(0)[0];
	}

	private GuiShip openMap()
	{
		board();
		// While riding the ship, the log book key opens the map instead of the log book.
		press(KeyBindingsMetroid.logBook);
		return (GuiShip)mc.field_71462_r;
	}

	@Test
	public void sevenPlanetsOnlyOverworldAndTallonIVVisitable()
	{
		List<String> visitable = new ArrayList<String>();
		for (int i = 0; i < MetroidPlanetRegistry.registeredPlanets(); i++)
			if (MetroidPlanetRegistry.getPlanet(i).canBeVisted())
				visitable.add(MetroidPlanetRegistry.getPlanet(i).id);
		assertEquals(Arrays.asList("mc3.overworld", "mc3.talloniv"), visitable);
	}

	@Test
	public void logBookKeyOnAShipOpensTheMapOnlyOnAPlanet()
	{
		assertNotNull(openMap());
		mc.func_147108_a(null);
		// In dimension 1 the same key opens nothing and only sends the chat refusal.
		client.field_71093_bK = 1;
		press(KeyBindingsMetroid.logBook);
		assertNull(mc.field_71462_r);
		assertEquals("You cannot take off from here.", client.chat.get(client.chat.size() - 1).func_150260_c());
	}

	@Test
	public void mapZoomsToAPlanetThenOutAndInOnAnother()
	{
		openMap();
		MetroidPlanet elysia = planet("elysia"), overworld = planet("overworld");
		click(at(elysia, null));
		ticks(5);
		draw(at(elysia, null));
		// Halfway through a 10-tick zoom the side is 240 / (1 - 0.18 × 0.5) = 240 / 0.91 ≈ 263.7;
		// fully zoomed on Elysia it is 240 / 0.82 ≈ 292.7.
		assertEquals(240 / (1 - 0.18 * 0.5), side, 1e-6);
		ticks(5);
		draw(at(elysia, elysia));
		assertEquals(240 / 0.82, side, 1e-6);
		// Clicking another planet at full zoom first zooms back out to side 240 over ten ticks,
		// then in on the overworld, reaching 240 / 0.18 ≈ 1333.3.
		click(at(overworld, elysia));
		ticks(10);
		draw(new int[2]);
		assertEquals(240, side, 1e-6);
		ticks(11);
		draw(new int[2]);
		assertEquals(240 / 0.18, side, 1e-6);
		// Every texture the map bound must exist.
		assertTrue(mc.func_110434_K().missing.isEmpty());
	}

	@Test
	public void hoverShowsNameAndHintAndEscapeCloses()
	{
		openMap();
		draw(at(planet("overworld"), null));
		// Hovering the unzoomed map gives the name and a zoom hint; at full zoom the hint becomes
		// travel.
		assertEquals(Arrays.asList(EnumChatFormatting.WHITE + "Overworld", EnumChatFormatting.GRAY + "" + EnumChatFormatting.YELLOW + "Click to zoom"), lines);
		click(at(planet("overworld"), null));
		ticks(10);
		draw(at(planet("overworld"), planet("overworld")));
		assertEquals(EnumChatFormatting.GRAY + "" + EnumChatFormatting.YELLOW + "Click to travel here", lines.get(1));
		mc.field_71462_r.typeKey(Keyboard.KEY_ESCAPE);
		assertNull(mc.field_71462_r);
	}

	@Test
	public void travelTakesTheShipAndTheClientIsMountedAgain()
	{
		MetroidPlanet tallon = planet("talloniv");
		// Sent without riding a ship, the travel packet leaves the player in dimension 0.
		Main.network.sendToServer(new MetroidPlanetTravelPacket(tallon));
		assertEquals(0, player.field_71093_bK);
		EntityShip ship = board();
		press(KeyBindingsMetroid.logBook);
		click(at(tallon, null));
		ticks(10);
		click(at(tallon, tallon));
		assertNull(mc.field_71462_r);
		assertEquals(CommonProxy.tallonivdim, player.field_71093_bK);
		// The player is still riding the same ship object, and the ship has moved into the
		// player's new world.
		assertSame(ship, player.field_70154_o);
		assertSame(player.field_70170_p, ship.field_70170_p);
		World tallonWorld = ship.field_70170_p;
		// The client's respawn in the new dimension leaves it off the ship.
		client.func_70078_a(null);
		tallonWorld.func_72835_b();
		// One tick of the Tallon world remounts the client onto the ship's id; after a second
		// dismount the client stays off.
		assertEquals(ship.func_145782_y(), client.field_70154_o.func_145782_y());
		client.func_70078_a(null);
		tallonWorld.func_72835_b();
		assertNull(client.field_70154_o);
	}

	@Test
	public void unvisitablePlanetRefusesForTwentyTicks()
	{
		openMap();
		MetroidPlanet aether = planet("aether");
		click(at(aether, null));
		ticks(10);
		click(at(aether, aether));
		// The refusal shows for 19 ticks; on the 20th it is gone, leaving only the name line, and
		// the map stays open.
		ticks(19);
		draw(at(aether, aether));
		assertEquals(EnumChatFormatting.GRAY + "" + EnumChatFormatting.RED + "Cannot travel here!", lines.get(1));
		ticks(1);
		draw(at(aether, aether));
		assertEquals(1, lines.size());
		assertNotNull(mc.field_71462_r);
		Main.network.sendToServer(new MetroidPlanetTravelPacket(aether));
		assertEquals(0, player.field_71093_bK);
		// A travel packet for the unvisitable planet is ignored silently: no move and no chat
		// message.
		assertTrue(player.chat.isEmpty());
	}

	@Test
	public void unknownPlanetIdAnswersPlanetGone()
	{
		// A planet with an id the registry does not know gets the chat answer and no move.
		Main.network.sendToServer(new MetroidPlanetTravelPacket(new MetroidPlanet("mc3.gone", "Gone")
		{
			public double startx() { return 0; }
			public double starty() { return 0; }
			public double size() { return 0; }
			public ResourceLocation planetIcon() { return null; }
		}));
		assertEquals("That planet is no longer there.", player.chat.get(0).func_150260_c());
		assertEquals(0, player.field_71093_bK);
	}

	@Test
	public void clickOnEmptySpaceAtFullZoomZoomsOut()
	{
		openMap();
		click(at(planet("elysia"), null));
		ticks(10);
		// A point away from any planet at full zoom starts a zoom-out: after 9 of its 10 ticks the
		// side is 240 / (1 - 0.18 × 0.1) = 240 / 0.982 ≈ 244.4, and after the full 10 it is back
		// to 240.
		click(new int[] {400, 10});
		ticks(9);
		draw(new int[2]);
		assertEquals(240 / (1 - 0.18 * 0.1), side, 1e-6);
		ticks(1);
		ticks(10);
		draw(new int[2]);
		assertEquals(240, side, 1e-6);
	}
}
