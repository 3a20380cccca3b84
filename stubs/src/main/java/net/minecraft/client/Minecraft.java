// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the client, only what the mod calls.
package net.minecraft.client;

import java.io.FileNotFoundException;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.shader.ShaderLinkHelper;
import net.minecraft.entity.EntityLivingBase;

public class Minecraft
{
	/** Scaled size every screen opens at. */
	public static final int WIDTH = 427, HEIGHT = 240;
	private static final Minecraft theMinecraft = new Minecraft();

	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public GameSettings field_71474_y = new GameSettings();
	public FontRenderer field_71466_p = new FontRenderer();
	public TextureManager field_71446_o;
	public GuiScreen field_71462_r;
	public EntityLivingBase field_71451_h;
	/** Reads assets/<domain>/<path> from the classpath. */
	private final IResourceManager resourceManager = location -> {
		String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if (Minecraft.class.getClassLoader().getResource(path) == null)
			throw new FileNotFoundException(location.toString());
		return () -> Minecraft.class.getClassLoader().getResourceAsStream(path);
	};

	private Minecraft()
	{
		field_71446_o = new TextureManager(resourceManager);
		if (OpenGlHelper.field_148824_g)
			ShaderLinkHelper.func_148076_a();
	}

	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	/**
	 * Stand-in only: a fresh client state for the profile: no screen, keys up, a new texture manager, and a
	 * new WorldClient (dimension 0) holding a new EntityClientPlayerMP, which is also the view entity.
	 */
	public static Minecraft start(GameProfile profile)
	{
		Minecraft mc = theMinecraft;
		mc.field_71462_r = null;
		KeyBinding.func_74506_a();
		mc.field_71446_o = new TextureManager(mc.resourceManager);
		mc.field_71441_e = new WorldClient(0);
		mc.field_71439_g = new EntityClientPlayerMP(mc, mc.field_71441_e, profile);
		mc.field_71441_e.func_72838_d(mc.field_71439_g);
		mc.field_71451_h = mc.field_71439_g;
		return mc;
	}

	public TextureManager func_110434_K()
	{
		return field_71446_o;
	}

	public IResourceManager func_110442_L()
	{
		return resourceManager;
	}

	/** Opens the screen at the fixed scaled size (null closes the current one). */
	public void func_147108_a(GuiScreen screen)
	{
		// Null only clears the screen here; the real client opens the main menu when no world is
		// loaded, and sizes each screen from the window's scaled resolution.
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, WIDTH, HEIGHT);
	}

	/** One client tick: the screen's update, then the world (unless a pausing screen is open). */
	public void func_71407_l()
	{
		FMLCommonHandler fml = FMLCommonHandler.instance();
		fml.runAs(Side.CLIENT, () -> {
			fml.onPreClientTick();
			if (field_71462_r != null)
				field_71462_r.func_73876_c();
			if (field_71441_e != null && (field_71462_r == null || !field_71462_r.func_73868_f()))
				field_71441_e.func_72835_b();
			fml.onPostClientTick();
		});
	}

	/** Stand-in only: one frame, its render tick start and end. */
	public void renderFrame(float partialTicks)
	{
		FMLCommonHandler fml = FMLCommonHandler.instance();
		fml.runAs(Side.CLIENT, () -> {
			fml.onRenderTickStart(partialTicks);
			fml.onRenderTickEnd(partialTicks);
		});
	}

	/**
	 * Stand-in only: a key goes down or up. The bindings on that code are held or released; on down an open
	 * screen gets the key typed, otherwise a press is counted and FML's key input event fires.
	 */
	public void keyEvent(int code, boolean down)
	{
		FMLCommonHandler fml = FMLCommonHandler.instance();
		fml.runAs(Side.CLIENT, () -> {
			KeyBinding.func_74510_a(code, down);
			if (field_71462_r != null)
			{
				if (down)
					field_71462_r.typeKey(code);
				return;
			}
			if (down)
				KeyBinding.func_74507_a(code);
			fml.fireKeyInput();
		});
	}
}
