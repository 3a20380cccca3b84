/*
 * Checks the mod's client rendering by posting Forge render events and running frames, then
 * reading what the harness recorded: tessellator draws, font text, texture binds and the GL
 * program state. Setup resets the static state in MetroidClientEventHandler, including the shader
 * try counter, so each test starts before the first frame, and a texture manager is put in place
 * that records every bind. Tests build the scene from the client's armor and hand slots, from
 * MC3Data and from spawned entities, and some assertions pick out draws by their size or position.
 * After each test no texture may be missing.
 */
package cylatec;

import static cylatec.client.MetroidClientEventHandler.*;
import static net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType.*;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.*;
import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.*;
import cpw.mods.fml.common.gameevent.TickEvent;
import java.util.*;

import cylatec.armor.*;
import cylatec.client.*;
import cylatec.client.gui.GUIServerButton;
import cylatec.client.renderers.BeamRenderer;
import cylatec.items.Beam;

import org.junit.*;
import org.lwjgl.opengl.GLState;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.*;
import net.minecraft.client.model.*;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;

public class RenderTest extends GameTest
{
	/** The program bound while a frame is drawn, before its end unbinds it. */
	static int inFrame;
	/**
	 * Registered once, when the class loads, so the listener is not added again for each test;
	 * HIGHEST priority lets it read the program before the end of the frame unbinds it.
	 */
	static
	{
		FMLCommonHandler.instance().bus().register(new Object()
		{
			@SubscribeEvent(priority = EventPriority.HIGHEST)
			public void end(TickEvent.RenderTickEvent e)
			{
				if (e.phase == TickEvent.Phase.END)
					inFrame = GLState.program;
			}
		});
	}
	/**
	 * The tessellator's per-draw vertex lists; each entry is one draw, each vertex an x, y, z
	 * array.
	 */
	final List<List<double[]>> draws = Tessellator.field_78398_a.draws;
	List<String> text;
	final List<ResourceLocation> binds = new ArrayList<ResourceLocation>();
	final EventBus bus = MinecraftForge.EVENT_BUS;
	ItemStack[] armor, hand;
	World w;

	@Before
	public void record() throws Exception
	{
		text = mc.field_71466_p.drawn;
		text.clear();
		// Replaces the texture manager with one that logs each bound resource before binding it
		// normally.
		mc.field_71446_o = new TextureManager(mc.func_110442_L())
		{
			public void func_110577_a(ResourceLocation r)
			{
				binds.add(r);
				super.func_110577_a(r);
			}
		};
		// every test starts before the first frame
		java.lang.reflect.Field tries = MetroidClientEventHandler.class.getDeclaredField("shadertries");
		// The try counter is read by reflection and reset to 0, so the failure limit is counted
		// per test.
		tries.setAccessible(true);
		tries.set(null, (byte)0);
		shadersInit = GLState.failPrograms = false;
		visormode = 0;
		GLState.program = 0;
		Tessellator.field_78398_a.reset();
		// These alias the client's live arrays, so writing to them equips the client player
		// directly.
		armor = client.field_71071_by.field_70460_b;
		hand = client.field_71071_by.field_70462_a;
		w = mc.field_71441_e;
	}

	@After
	public void noTextureMissing()
	{
		// Any texture bound during the test must have been found.
		assertEquals(Collections.emptySet(), mc.field_71446_o.missing);
	}

	/**
	 * Armor index 0 is the boots and 3 the helmet; energy and tank counts live on the chestplate
	 * at index 2, and visors are applied to the helmet.
	 */
	void suit(int energy, int tanks, String... visors)
	{
		Item[] pieces = {Main.pedboots, Main.pedlegs, Main.pedchest, Main.pedhelmet};
		for (int i = 0; i < 4; i++)
			armor[i] = new ItemStack(pieces[i]);
		MetroidArmorHelper.setEnergy(armor[2], energy);
		MetroidArmorHelper.setEnergyTanks(armor[2], tanks);
		for (String v : visors)
			((MetroidArmor)Main.pedhelmet).applyUpgrade(armor[3], v);
	}

	void hud(RenderGameOverlayEvent.ElementType type)
	{
		draws.clear();
		text.clear();
		binds.clear();
		// Clears all recorders first, so only this overlay's output is checked; the width of 400
		// gives the pixel numbers in the HUD asserts.
		bus.post(new RenderGameOverlayEvent.Post(0, new ScaledResolution(400, 200), type));
	}

	<T extends Entity> T spawn(T e, double x, double z)
	{
		e.func_70012_b(x, 0, z, 0, 0);
		w.func_72838_d(e);
		return e;
	}

	void worldLast()
	{
		draws.clear();
		// Partial tick 0.5, with draws cleared first.
		bus.post(new RenderWorldLastEvent(null, 0.5F));
	}

	void specials(EntityPlayer p)
	{
		bus.post(new RenderPlayerEvent.Specials.Post(p, null, 0));
	}

	@Test
	public void hudEnergyBarAndTanks()
	{
		suit(250, 5);
		// The ALL overlay draws nothing; the HUD draws on HELMET.
		hud(ALL);
		assertTrue(draws.isEmpty());
		hud(HELMET);
		// bar from 0.35 w + label + 3 halfway to 0.65 w; 2 + 1 tanks filled, 2 empty
		assertEquals(Arrays.asList(155.0, 207.5), Arrays.asList(draws.get(2).get(0)[0], draws.get(2).get(1)[0]));
		assertEquals("49", text.get(0));
		assertEquals(12, draws.get(4).size());
		assertEquals(8, draws.get(5).size());
		MetroidArmorHelper.setEnergy(armor[2], 300);
		hud(HELMET);
		assertEquals(260, draws.get(2).get(1)[0], 0);
		assertEquals("99", text.get(0));
		assertEquals(12, draws.get(4).size());
		MetroidArmorHelper.setEnergyTanks(armor[2], 25);
		hud(HELMET);
		// With 25 tanks the count is shown as text and no tank icons are drawn.
		assertEquals("3/25", text.get(1));
		assertEquals(0, draws.get(4).size());
		// With renderHUD off nothing is drawn; the flag is restored before the assert so later
		// tests see it on.
		ClientProxy.renderHUD = false;
		hud(HELMET);
		ClientProxy.renderHUD = true;
		assertTrue(draws.isEmpty());
	}

	@Test
	public void hudPhazonRadarMissilesBeamsVisors()
	{
		suit(0, 0, "thermal");
		// Phazon resistance and hyper are active and phazon is 0.75, so the phazon bar is drawn.
		client.func_70690_d(new PotionEffect(Main.phazonresistance.field_76415_H, 20, 1));
		client.func_70690_d(new PotionEffect(Main.hyper.field_76415_H, 20, 0));
		MC3Data.get(client).phazon = 0.75;
		spawn(new EntityMob(w), 16, 0);
		spawn(new EntityAnimal(w), 30, 30);
		ItemStack held = new ItemStack(Main.beam), other = new ItemStack(Main.beam);
		Beam.setMode(held, (byte)5);
		for (String u : new String[] {"missile", "darkbeam", "lightbeam"})
			Beam.setUpgrade(held, true, u);
		Beam.setMissiles(held, 3);
		Beam.setMaxMissiles(held, 5);
		Beam.setMissiles(other, 7);
		hand[0] = held;
		hand[1] = other;
		hud(HELMET);
		List<Double> phazon = new ArrayList<Double>(), dots = new ArrayList<Double>();
		// The phazon bar is the draw whose first vertex has z -191; radar dots are quads 2 px
		// wide.
		for (List<double[]> d : draws)
			if (d.isEmpty())
				continue;
			else if (d.get(0)[2] == -191)
				phazon.add(d.get(1)[0]);
			else if (d.size() == 4 && d.get(1)[0] - d.get(0)[0] == 2)
				dots.add(d.get(0)[0]);
		assertEquals(Arrays.asList(200.0), phazon);
		// radar centre x 80: a mob 16 blocks east is 20 px out; the animal is beyond the circle
		assertEquals(Arrays.asList(59.0), dots);
		// Only the held beam's missiles are shown; the second beam in the hotbar adds nothing.
		assertTrue(text.contains("3/5"));
		assertFalse(text.contains("7/0"));
		ResourceLocation b = blankbeam, v = blankvisor;
		int i = binds.indexOf(beams[5]);
		assertEquals(Arrays.asList(beams[5], beams[4], b, beams[6], b, visors[0], v, v, visors[2], v, normalreticule, Gui.field_110324_m), binds.subList(i, i + 12));
		visormode = 2;
		hud(HELMET);
		// In visor mode 2 the radar texture is not bound and the thermal reticule replaces the
		// normal one.
		assertFalse(binds.contains(radartexture));
		assertEquals(Arrays.asList(visors[2], visors[0], v, v, v, thermalreticule), binds.subList(binds.size() - 7, binds.size() - 1));
	}

	@Test
	public void thermalAndXRayVisors()
	{
		suit(0, 0, "thermal", "xray");
		EntityMob mob = spawn(new EntityMob(w), 5, 0);
		spawn(new EntityAnimal(w), 25, 0);
		visormode = 2;
		worldLast();
		// The thermal visor outlines only the nearby mob, starting at its bounding box's minimum
		// x.
		assertEquals(1, draws.size());
		assertEquals(mob.field_70121_D.field_72340_a, draws.get(0).get(0)[0], 0);
		w.func_147449_b(3, 0, 0, Main.phazonore);
		w.func_147449_b(6, 6, 0, Blocks.field_150352_o);
		w.func_147449_b(0, -2, 0, Main.redstone);
		visormode = 3;
		mc.renderFrame(0);
		// In visor mode 3 the xRay program is bound during the frame, and the single world draw
		// starts at the phazon ore block (3, 0, 0).
		assertEquals(xRay, inFrame);
		worldLast();
		assertEquals(1, draws.size());
		assertArrayEquals(new double[] {3, 0, 0}, draws.get(0).get(0), 0);
		assertEquals(xRay, GLState.program);
		armor[3] = new ItemStack(Main.pedhelmet);
		worldLast();
		// A helmet without the xray upgrade draws nothing; with no helmet at all, the next frame
		// resets the visor to 0.
		assertTrue(draws.isEmpty());
		armor[3] = null;
		mc.renderFrame(0);
		assertEquals(0, visormode);
	}

	@Test
	public void shadersHyperBoosterAndFog()
	{
		mc.renderFrame(0);
		assertTrue(shadersInit);
		// Without hyper no program is bound during the frame, and the fog stays as posted.
		assertEquals(0, inFrame);
		EntityViewRenderEvent.FogColors fog = new EntityViewRenderEvent.FogColors(0.2F, 0.6F, 0.4F);
		bus.post(fog);
		assertEquals(0.6F, fog.green, 0);
		client.func_70690_d(new PotionEffect(Main.hyper.field_76415_H, 20, 0));
		mc.renderFrame(0);
		assertEquals(hyperMode, inFrame);
		assertEquals(0, GLState.program);
		bus.post(fog);
		// In hyper all three fog colours become 0.4, which is also the mean of 0.2, 0.6 and 0.4.
		assertArrayEquals(new float[] {0.4F, 0.4F, 0.4F}, new float[] {fog.red, fog.green, fog.blue}, 1e-6F);
		MC3Data.get(client).boost = 100;
		RenderPlayer r = new RenderPlayer();
		bus.post(new RenderPlayerEvent.Pre(client, r, 0));
		// With boost 100 the booster program is bound for the player render and unbound by the
		// Post event.
		assertEquals(booster, GLState.program);
		bus.post(new RenderPlayerEvent.Post(client, r, 0));
		assertEquals(0, GLState.program);
	}

	@Test
	public void shadersStopTryingAfterTenFailures()
	{
		GLState.failPrograms = true;
		// Nine failed frames, then one success, still initialise; after that a further failure
		// makes ten, and a later good frame no longer tries, so the count carries over the
		// success.
		for (int i = 0; i < 9; i++)
			mc.renderFrame(0);
		GLState.failPrograms = false;
		mc.renderFrame(0);
		assertTrue(shadersInit);
		GLState.failPrograms = true;
		shadersInit = false;
		mc.renderFrame(0);
		GLState.failPrograms = false;
		mc.renderFrame(0);
		assertFalse(shadersInit);
	}

	@Test
	public void morphedPlayerIsABall()
	{
		RenderPlayer r = new RenderPlayer();
		ModelBase biped = MC3EntityRenderHelper.getMainModel(r);
		int depth = GLState.matrixDepth;
		// post returns true when the event is cancelled: the hand is drawn normally, but not while
		// morphed.
		assertFalse(bus.post(new RenderHandEvent(0)));
		MC3Data.get(client).morph = true;
		assertTrue(bus.post(new RenderHandEvent(0)));
		bus.post(new RenderPlayerEvent.Pre(client, r, 0));
		// While morphed, the main model is a morph ball between Pre and Post, the specials are
		// cancelled, and Post restores the biped and leaves the matrix depth balanced.
		assertTrue(MC3EntityRenderHelper.getMainModel(r) instanceof cylatec.client.models.entity.ModelMorphBall);
		assertTrue(bus.post(new RenderPlayerEvent.Specials.Pre(client, r, 0)));
		bus.post(new RenderPlayerEvent.Post(client, r, 0));
		assertSame(biped, MC3EntityRenderHelper.getMainModel(r));
		assertEquals(depth, GLState.matrixDepth);
	}

	@Test
	public void suitPartsHiddenAndBeamAimed()
	{
		armor[3] = new ItemStack(Main.pedhelmet);
		armor[0] = new ItemStack(Main.pedboots);
		hand[0] = new ItemStack(Main.beam);
		RenderPlayer r = new RenderPlayer();
		ModelBiped m = (ModelBiped)MC3EntityRenderHelper.getMainModel(r);
		bus.post(new RenderPlayerEvent.Pre(client, r, 0));
		m.func_78088_a(client, 0, 0, 0, 0, 0, 0.0625F);
		// Holding a beam points the arm model straight out, at -π/2.
		assertEquals(-Math.PI / 2, m.field_78112_f.field_78795_f, 1e-6);
		bus.post(new RenderPlayerEvent.Post(client, r, 0));
		m.func_78088_a(client, 0, 0, 0, 0, 0, 0.0625F);
		// head and legs drawn only after post, the body both times
		assertArrayEquals(new int[] {1, 2, 1}, new int[] {m.field_78116_c.renders, m.field_78115_e.renders, m.field_78123_h.renders});
		assertFalse(m.field_78118_o);
	}

	@Test
	public void tagsAndScrewAttack()
	{
		EntityPlayer samus = spawn(new EntityClientPlayerMP(mc, w, new GameProfile(UUID.fromString("1fe9501b-3940-4c6c-ac46-c902e62539b3"), "Samus")), 2, 0);
		// The client draws no tag, while the spawned player's specials bind the logo once.
		specials(client);
		specials(samus);
		assertEquals(Arrays.asList(new ResourceLocation("mc3:textures/tags/samus_logo.png")), binds);
		MC3Data.get(client).screw = true;
		specials(client);
		// Screw attack adds no bind when field_74320_O is 0; with it set to 1 the screw attack
		// model texture is bound.
		assertEquals(1, binds.size());
		mc.field_71474_y.field_74320_O = 1;
		specials(client);
		mc.field_71474_y.field_74320_O = 0;
		assertEquals(new ResourceLocation("mc3:textures/entities/screwattackmodel.png"), binds.get(1));
	}

	@Test
	public void beamRendererAndChargeSounds()
	{
		ItemStack stack = new ItemStack(Main.beam);
		hand[0] = stack;
		BeamRenderer r = (BeamRenderer)MinecraftForgeClient.getItemRenderer(stack, EQUIPPED);
		stack.func_77973_b().func_77659_a(stack, w, client);
		// Ten ticks after using the beam it is charging, so the client renders the charge texture
		// while the server player renders the plain power texture.
		for (int i = 0; i < 10; i++)
			mc.func_71407_l();
		int depth = GLState.matrixDepth;
		r.renderItem(EQUIPPED, stack, null, client);
		assertEquals(r.modelchargetexture, mc.field_71446_o.bound);
		r.renderItem(EQUIPPED, stack, null, player);
		assertEquals(r.powertexture, mc.field_71446_o.bound);
		// After the item is released and a tick passes, the first-person render also uses the
		// power texture, and the matrix depth is balanced.
		client.func_71041_bz();
		mc.func_71407_l();
		r.renderItem(EQUIPPED_FIRST_PERSON, stack, null, client);
		assertEquals(r.powertexture, mc.field_71446_o.bound);
		assertEquals(depth, GLState.matrixDepth);
		ISound s = new ISound() {};
		bus.post(new PlaySoundEvent17("icecharge", s));
		bus.post(new PlaySoundEvent17("random.bow", new ISound() {}));
		// The icecharge sound is kept in sound; the unrelated bow sound does not replace it.
		assertSame(s, sound);
	}

	@Test
	public void serverButtonOnMainMenu()
	{
		List<?> asked = FMLClientHandler.instance().connectRequests;
		// The list is shared, so it is cleared to count only this click's request.
		asked.clear();
		GuiMainMenu menu = new GuiMainMenu();
		mc.func_147108_a(menu);
		menu.func_73863_a(0, 0, 0);
		assertTrue(text.contains(new GUIServerButton().field_146126_j));
		// The hover text appears only when the mouse is over the button.
		assertFalse(text.contains("Donator-only Access!"));
		// the button sits at (113, 84), above Singleplayer
		menu.func_73863_a(120, 90, 0);
		assertTrue(text.contains("Donator-only Access!"));
		// A click on the button sends one connect request, for the server address it holds.
		menu.click(120, 90);
		assertEquals(1, asked.size());
		assertEquals("203.0.113.10:25750", ((ServerData)asked.get(0)).field_78845_b);
	}
}
