/*
 * Renders the client side of a suit-and-beam armor set through Forge event subscriptions. It draws
 * a helmet HUD with energy, tank, phazon, radar, missile, beam and visor displays, thermal entity
 * outlines and x-ray block boxes in the world, a morph-ball model swap, a screw-attack model and a
 * player tag, and it adds armor upgrade tooltips. It also builds three shader programs and binds
 * and unbinds them around player rendering. The render paths share static state: visormode, the
 * program handles, shadersInit and the stopped flag. Each Pre handler's changes (model swap,
 * matrix push, hidden parts, bound program) are undone by the matching Post handler, so the two
 * must stay paired.
 */
package cylatec.client;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.models.ModelBaseEmpty;
import cylatec.client.models.entity.ModelMorphBall;
import cylatec.client.models.entity.ScrewAttackModel;
import cylatec.client.renderers.MobThermals;
import cylatec.items.Beam;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.MC3EntityRenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.shader.ShaderLinkHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GLContext;

/**
 * A registered instance holds only the morph-ball model and the renderer model and program saved
 * between player Pre and Post events. Nearly all other state is static and is shared with the
 * static shader helpers.
 */
@SideOnly(Side.CLIENT)
public class MetroidClientEventHandler
{
  /**
   * Last charge sound seen by onPlaySound. It is replaced on every matching play event, so it
   * refers to the most recent of the four charge sounds.
   */
  public static ISound sound;
  public static final ResourceLocation hudtexture = new ResourceLocation("mc3:textures/gui/helmethud.png");
  public static final ResourceLocation visortexture = new ResourceLocation("mc3:textures/gui/visorhud.png");
  public static final ResourceLocation dottexture = new ResourceLocation("mc3:textures/gui/dot.png");
  public static final ResourceLocation radartexture = new ResourceLocation("mc3:textures/gui/radar.png");

  /**
   * Beam icons are indexed directly by Beam.getMode, so a mode must lie in 0 to 8. Indices 0 to 3
   * and 4 to 7 form the two groups of four shown around the selected icon, and 8 is shown alone.
   */
  public static final ResourceLocation[] beams = {
          new ResourceLocation("mc3:textures/gui/beams/powerbeam.png"),
          new ResourceLocation("mc3:textures/gui/beams/wavebeam.png"),
          new ResourceLocation("mc3:textures/gui/beams/icebeam.png"),
          new ResourceLocation("mc3:textures/gui/beams/plasmabeam.png"),
          new ResourceLocation("mc3:textures/gui/beams/powerbeam2.png"),
          new ResourceLocation("mc3:textures/gui/beams/darkbeam.png"),
          new ResourceLocation("mc3:textures/gui/beams/lightbeam.png"),
          new ResourceLocation("mc3:textures/gui/beams/annihilatorbeam.png"),
          new ResourceLocation("mc3:textures/gui/beams/hyperbeam.png")
  };

  /**
   * Visor icons are indexed by visormode: 0 normal, 1 night vision, 2 thermal, 3 x-ray. This
   * matches the mode each of the is...Active methods requires.
   */
  public static final ResourceLocation[] visors = {
          new ResourceLocation("mc3:textures/gui/visors/normalvisor.png"),
          new ResourceLocation("mc3:textures/gui/visors/nightvisor.png"),
          new ResourceLocation("mc3:textures/gui/visors/thermalvisor.png"),
          new ResourceLocation("mc3:textures/gui/visors/xrayvisor.png")
  };

  /**
   * Placeholder icons drawn at 40% opacity in a panel slot whose upgrade is missing or whose beam
   * or visor is the one currently selected.
   */
  public static final ResourceLocation blankbeam = new ResourceLocation("mc3:textures/gui/beams/blank.png");
  public static final ResourceLocation blankvisor = new ResourceLocation("mc3:textures/gui/visors/blank.png");

  /**
   * Reticule textures picked in onRenderOverlayPost. The thermal and x-ray ones are drawn at half
   * the shorter screen side, the normal one at a fifth.
   */
  public static final ResourceLocation normalreticule = new ResourceLocation("mc3:textures/gui/visors/normalreticule.png");
  public static final ResourceLocation thermalreticule = new ResourceLocation("mc3:textures/gui/visors/thermalreticule.png");
  public static final ResourceLocation xrayreticule = new ResourceLocation("mc3:textures/gui/visors/xrayreticule.png");

  /**
   * Texture and model shared by every player drawn with screw attack active in
   * onRenderSpecialPost.
   */
  private static final ResourceLocation screwAttackTexture = new ResourceLocation("mc3", "textures/entities/screwattackmodel.png");
  private static final ScrewAttackModel screwAttack = new ScrewAttackModel();
  /**
   * Angles read by the screw-attack and booster render steps. Nothing in this class changes them.
   */
  public static int screwAttackRot = 0;
  public static int boosterrot = 0;
  private final static String nl = Character.toString((char) 13);

  public static boolean xray = false;
  /**
   * Program handles filled by loadShaders. Each stays 0 until its program is created, and
   * boosterval holds the location of the booster program's uniform named booster.
   */
  public static int hyperMode;
  public static int xRay;
  public static int booster;
  public static int boosterval;
  /**
   * Set only after all three programs have been created, linked and validated. startShaders and
   * the booster steps of the player handlers do nothing while it is false.
   */
  public static boolean shadersInit = false;
  private static boolean fluidsinit = false;
  /**
   * Maps a fluid's block to the fluid, filled by initFluids. A block shared by several fluids
   * keeps only the fluid put last, since the HashMap overwrites.
   */
  private static Map<Block, Fluid> fluids = new HashMap<Block, Fluid>();

  /**
   * Current visor: 0 normal, 1 night vision, 2 thermal, 3 x-ray. It indexes visors directly, and
   * the is...Active checks reset it to 0 when the helmet slot is empty or holds a non-armor item.
   */
  public static byte visormode = 0;
  public static byte prevvisormode = 0;

  /**
   * Morph-ball model swapped into the player renderer while a morphed player is drawn, and swapped
   * out again in onRenderPlayerPost.
   */
  private final ModelMorphBall ball;
  private ModelBiped armorModel;
  /**
   * Counts failed loadShaders passes. After 10 failures loadShaders returns at once and never
   * tries again.
   */
  private static byte shadertries = 0;
  /**
   * Model part drawn in onRenderSpecialPost for players that have a tag texture.
   */
  private static ModelRenderer tag = new ModelRenderer(new ModelBaseEmpty(), 0, 0);

  /**
   * Renderer model saved in onRenderPlayerPre and restored or un-hidden in onRenderPlayerPost. It
   * is overwritten for each player, so one player's Pre and Post must complete before the next
   * player's Pre. prevProg is the program that was bound before the booster program, and Post
   * rebinds it.
   */
  ModelBase model;
  int prevProg;

  static
  {
    // Runs once when the class loads, so tag is configured before any render event draws it.
    tag.func_78789_a(-5.0F, 0.0F, -1.0F, 10, 10, 1);
    tag.func_78787_b(22, 11);
  }

  /**
   * Walks every registered fluid, records it under its block, and then marks the map as built.
   */
  private void initFluids()
  {
    for (Fluid fluid : FluidRegistry.getRegisteredFluidIDsByFluid().keySet())
      fluids.put(fluid.getBlock(), fluid);
    fluidsinit = true;
  }

  public MetroidClientEventHandler()
  {
    this.ball = new ModelMorphBall();
    this.armorModel = new ModelBiped();
  }

  /**
   * Builds the hypermode, x-ray and booster programs in that order, each from a fragment source
   * and a vertex source read as game resources. A failure to create, link or validate a program,
   * or any exception, counts one try, logs it and returns with shadersInit still false. A later
   * call then starts over from the first program. The cap of 10 tries stops repeated attempts on
   * hardware that cannot build them.
   */
  public static void loadShaders()
  {
    if (shadertries >= 10)
      return;
    // When the context reports OpenGL 2.1, shader sources and validation go through the ARB entry
    // points; otherwise they go through GL20.
    boolean arb = GLContext.getCapabilities().OpenGL21;
    Minecraft mc = Minecraft.func_71410_x();

    ///-[HyperMode Shader] -/////////////////////////////
    try
    {
      int shaderFrag = createShader("mc3:shaders/hypermode.fsh", GL20.GL_FRAGMENT_SHADER, arb);
      int shaderVert = createShader("mc3:shaders/hypermode.vsh", GL20.GL_VERTEX_SHADER, arb);
      // A handle of 0 means no program object was created, so nothing can be attached to it and
      // the pass counts as failed.
      hyperMode = OpenGlHelper.func_153183_d();
      if (hyperMode == 0) { shadertries++; Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)"); return; }
      OpenGlHelper.func_153178_b(hyperMode, shaderVert);
      OpenGlHelper.func_153178_b(hyperMode, shaderFrag);
      OpenGlHelper.func_153179_f(hyperMode);
      // Link status is checked before validation. On failure the program's info log is printed
      // before the try is counted.
      if (OpenGlHelper.func_153175_a(hyperMode, GL20.GL_LINK_STATUS) == 0) {System.err.println(getLogInfo(hyperMode)); shadertries++; Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)"); return; }
      if (arb) ARBShaderObjects.glValidateProgramARB(hyperMode);
      else     GL20.glValidateProgram(hyperMode);
      if (OpenGlHelper.func_153175_a(hyperMode, GL20.GL_VALIDATE_STATUS) == 0) {System.err.println(getLogInfo(hyperMode)); shadertries++; Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)"); return; }
    }
    catch (Exception exc)
    {
      System.err.println("An error occured loading the shader HyperMode");
      exc.printStackTrace();
      shadertries++;
      Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)");
      return;
    }
    ///-----------------------------------------------

    ///-[X-Ray Shader] -/////////////////////////////////
    try
    {
      int shaderFrag = createShader( "mc3:shaders/xray.fsh", GL20.GL_FRAGMENT_SHADER, arb);
      int shaderVert = createShader( "mc3:shaders/xray.vsh", GL20.GL_VERTEX_SHADER, arb);
      xRay = OpenGlHelper.func_153183_d();
      if (xRay == 0) { shadertries++; Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)"); return; }
      OpenGlHelper.func_153178_b(xRay, shaderVert);
      OpenGlHelper.func_153178_b(xRay, shaderFrag);
      OpenGlHelper.func_153179_f(xRay);
      if (OpenGlHelper.func_153175_a(xRay, GL20.GL_LINK_STATUS) == 0) {System.err.println(getLogInfo(xRay)); shadertries++; Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)"); return; }
      if (arb) ARBShaderObjects.glValidateProgramARB(xRay);
      else      GL20.glValidateProgram(xRay);
      if (OpenGlHelper.func_153175_a(xRay, GL20.GL_VALIDATE_STATUS) == 0) {System.err.println(getLogInfo(xRay)); shadertries++; Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)"); return; }
    }
    catch (Exception exc)
    {
      System.err.println("An error occured loading the shader X-Ray");
      exc.printStackTrace();
      shadertries++;
      Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)");
      return;
    }
    ///-----------------------------------------------

    ///-[Booster Shader] -/////////////////////////////////
    try
    {
      int shaderFrag = createShader( "mc3:shaders/booster.fsh", GL20.GL_FRAGMENT_SHADER, arb);
      int shaderVert = createShader( "mc3:shaders/booster.vsh", GL20.GL_VERTEX_SHADER, arb);
      booster = OpenGlHelper.func_153183_d();
      if (booster == 0) { shadertries++; Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)"); return; }
      OpenGlHelper.func_153178_b(booster, shaderVert);
      OpenGlHelper.func_153178_b(booster, shaderFrag);
      OpenGlHelper.func_153179_f(booster);
      if (OpenGlHelper.func_153175_a(booster, GL20.GL_LINK_STATUS) == 0) {System.err.println(getLogInfo(booster)); shadertries++; Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)"); return; }
      if (arb) ARBShaderObjects.glValidateProgramARB(booster);
      else      GL20.glValidateProgram(booster);
      if (OpenGlHelper.func_153175_a(booster, GL20.GL_VALIDATE_STATUS) == 0) {System.err.println(getLogInfo(booster)); shadertries++; Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)"); return; }
      // The uniform location is looked up once, after the booster program validates.
      // onRenderPlayerPre writes the pulse value to it for each boosting player it draws.
      boosterval = OpenGlHelper.func_153194_a(booster, "booster");
    }
    catch (Exception exc)
    {
      System.err.println("An error occured loading the shader Booster");
      exc.printStackTrace();
      shadertries++;
      Main.logger.info("Failed to load shaders (attempt "+ shadertries + "/10)");
      return;
    }
    ///-----------------------------------------------

    Main.logger.info("Shaders loaded!");
    // Reached only when all three programs passed. From here on, runShaders stops calling
    // loadShaders.
    shadersInit = true;
  }

  /**
   * Reads the info log length first, then fetches that many characters of the log through the ARB
   * calls, whichever path built the program.
   */
  private static String getLogInfo(int program)
  {
    return ARBShaderObjects.glGetInfoLogARB(program, ARBShaderObjects.glGetObjectParameteriARB(program, ARBShaderObjects.GL_OBJECT_INFO_LOG_LENGTH_ARB));
  }

  /**
   * Translates rgb stored as double floats from 0:1 to an int readable by MC 0x00:0x00:0x00
   */
  public int getcolor(double r, double g, double b)
  {
    int c;
    // Each channel is scaled to 0..255, truncated, masked to its low 8 bits and shifted into
    // place. For r=0.5, g=1.0, b=0.0 this gives 127, 255 and 0, so the result is 0x7FFF00. A
    // channel above 1.0 wraps: 1.2 becomes 306, which masks to 50.
    r *= 255;
    r = ((int) r) & 255;
    g *= 255;
    g = ((int) g) & 255;
    b *= 255;
    b = ((int) b) & 255;
    c = ((int) r << 16) + ((int) g << 8) + ((int) b);
    return c;
  }

  /**
   * Called to render the world. Checks for the thermal and X-Ray visors
   */
  @SubscribeEvent
  public void onRenderWorldLast(RenderWorldLastEvent event)
  {
    // Draws the thermal and x-ray world overlays after the world has rendered. Both read the visor
    // through isThermalActive and isXRayActive, which need different visormode values, so at most
    // one branch runs per frame.
    Minecraft mc = Minecraft.func_71410_x();
    EntityPlayer player = mc.field_71439_g;
    if (isThermalActive())
    {
      // Culling, depth test and texturing are turned off so the outlines show through walls
      // untextured. Each is turned back on after the loop.
      GL11.glDisable(GL11.GL_CULL_FACE);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      // The player position is interpolated between the previous and current tick by partialTicks.
      // For example, previous x 10, current x 11 and partialTicks 0.25 give 10.25.
      double playerX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialTicks;
      double playerY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialTicks;
      double playerZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialTicks;
      // Every living entity whose box touches a 40-block cube centred on the player is drawn by
      // MobThermals relative to that position; the player itself is removed from the list first.
      List<EntityLivingBase> list = player.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(playerX - 20, playerY - 20, playerZ - 20, playerX + 20, playerY + 20, playerZ + 20));
      list.remove(player);
      for (EntityLivingBase entity : list)
        MobThermals.drawEntity(entity, playerX, playerY, playerZ, event.partialTicks);
      GL11.glEnable(GL11.GL_CULL_FACE);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
    if (isXRayActive())
    {
      GL11.glDisable(GL11.GL_CULL_FACE);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      // The active program is unbound while the boxes are drawn, and startShaders rebinds the
      // right one afterward.
      stopShaders();
      // Scans offsets -8..8 on each axis and keeps only those inside a sphere of radius 8, since
      // x*x+y*y+z*z must be at most 64. For example, (8,0,0) is kept, but (6,6,0) gives 72 and is
      // skipped.
      for (int x = -8; x <= 8; x++)
        for (int y = -8; y <= 8; y++)
          for (int z = -8; z <= 8; z++)
            if ((x * x) + (y * y) + (z * z) <= 64)
            {
              double playerX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialTicks;
              double playerY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialTicks;
              double playerZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialTicks;
              // The block is read at the truncated player position plus the offset. Only blocks
              // that are keys of ClientProxy.xrayblocksconf get a box, and the value stored for
              // that block is passed along with it.
              Block block = player.field_70170_p.func_147439_a((int) playerX + x, (int) playerY + y, (int) playerZ + z);
              if (ClientProxy.xrayblocksconf.containsKey(block))
              {
                // The one-block box is placed at the block's cell minus the exact interpolated
                // position, so it is drawn in coordinates relative to the player.
                double playerBX = (int) playerX;
                double playerBY = (int) playerY;
                double playerBZ = (int) playerZ;
                RenderGlobal.func_147590_a(AxisAlignedBB.func_72330_a(playerBX + x - playerX, playerBY + y - playerY, playerBZ + z - playerZ, playerBX + x - playerX + 1, playerBY + y - playerY + 1, playerBZ + z - playerZ + 1), ClientProxy.xrayblocksconf.get(block));
              }
            }
      GL11.glEnable(GL11.GL_CULL_FACE);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      startShaders();
    }
  }

  @SubscribeEvent(priority = EventPriority.LOWEST)
  public void onRenderOverlayPost(RenderGameOverlayEvent.Post event)
  {
    // Draws the whole helmet HUD on the HELMET overlay element. It runs only when renderHUD is on
    // and slot 3, read as the helmet throughout this class, holds Metroid armor. The LOWEST
    // priority places it after other handlers of the same event.
    EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
    Minecraft mc = Minecraft.func_71410_x();
    if (ClientProxy.renderHUD && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3)) && event.type == RenderGameOverlayEvent.ElementType.HELMET)
    {
      ItemStack itemStack = player.func_82169_q(3);
      IMetroidArmor item = ((IMetroidArmor) itemStack.func_77973_b());
      FontRenderer fontRenderer = mc.field_71466_p;
      // All GL attributes are saved here and restored by glPopAttrib at the end, so the blend,
      // colour and texture changes below do not leak into later rendering.
      GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
      ///-[Helmet HUD] -/////////////////////////////

      Tessellator tessellator = Tessellator.field_78398_a;
      // Width and height are in scaled GUI units, and every HUD element below is placed as a
      // fraction of them.
      ScaledResolution scale = event.resolution;
      int width = scale.func_78326_a();
      int height = scale.func_78328_b();
      GL11.glEnable(GL11.GL_BLEND);
      // Depth writes stay off for the whole HUD, which uses standard alpha blending.
      GL11.glDepthMask(false);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glColor4d(1, 1, 1, 1);
      mc.field_71446_o.func_110577_a(hudtexture);

      tessellator.func_78382_b();
      // The helmet frame quad covers the full scaled screen with the whole texture, using UV 0..1
      // on both axes.
      tessellator.func_78374_a(0.0D, height, -290.0D, 0.0D, 1.0D);
      tessellator.func_78374_a(width, height, -290.0D, 1.0D, 1.0D);
      tessellator.func_78374_a(width, 0.0D, -290.0D, 1.0D, 0.0D);
      tessellator.func_78374_a(0.0D, 0.0D, -290.0D, 0.0D, 0.0D);
      tessellator.func_78381_a();
      ///-----------------------------------

      ///-[Visor] -/////////////////////////////
      GL11.glColor4f(1.0F, 1.0F, 1.0F, ClientProxy.hudopa);

      // The visor overlay repeats that full-screen quad, with hudopa as its alpha.
      mc.field_71446_o.func_110577_a(visortexture);
      tessellator.func_78382_b();
      tessellator.func_78374_a(0.0D, height, -290.0D, 0.0D, 1.0D);
      tessellator.func_78374_a(width, height, -290.0D, 1.0D, 1.0D);
      tessellator.func_78374_a(width, 0.0D, -290.0D, 1.0D, 0.0D);
      tessellator.func_78374_a(0.0D, 0.0D, -290.0D, 0.0D, 0.0D);
      tessellator.func_78381_a();
      // Texturing is turned off for the flat-coloured bars that follow.
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      ///-----------------------------------

      ///-[Energy bar] -/////////////////////////////
      GL11.glColor4d(0.5, 1, 1, ClientProxy.hudopa);
      // Energy starts as the health fraction. A full set of four Metroid armor pieces with chest
      // energy above 0 replaces it with the fill of the current 100-unit tank.
      double energy = (player.func_110143_aJ() / player.func_110138_aP());
      if (MetroidArmorHelper.isMetroidArmor(player.func_82169_q(0)) &&
              MetroidArmorHelper.isMetroidArmor(player.func_82169_q(1)) &&
              MetroidArmorHelper.isMetroidArmor(player.func_82169_q(2)) &&
              MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3)))
      {
        ItemStack chest = player.func_82169_q(2);
        float chestEnergy = MetroidArmorHelper.getEnergy(chest);
        if (chestEnergy > 0)
        {
          // Only the fractional part of chestEnergy/100 is kept, and an exact multiple counts as a
          // full tank: 250 gives 0.5 and 300 gives 1.
          energy = (chestEnergy / 100);
          energy = energy - (int) energy;
          if (energy == 0)
            energy = 1;
        }
      }
      // The label is energy*100 minus 1, so 0.5 shows 49 and a full tank shows 99.
      String energyStr = Integer.toString(((int) (energy * 100)) - 1);
      // The bar starts 3 units right of the label, which sits at 35% of the width, and runs to
      // 65%, filled in proportion to energy. With width 400 and a 12-wide label it spans 155 to
      // 260, and at energy 0.5 it is filled up to 207.5.
      double barStart = (0.35 * width) + fontRenderer.func_78256_a(energyStr) + 3;
      double barEnd = barStart + ((0.65 * width) - barStart) * energy;
      tessellator.func_78382_b();
      tessellator.func_78377_a(barStart, (0.17 * height) + 3, -190D);
      tessellator.func_78377_a(barEnd, (0.17 * height) + 3, -190D);
      tessellator.func_78377_a(barEnd, (0.17 * height), -190D);
      tessellator.func_78377_a(barStart, (0.17 * height), -190D);
      tessellator.func_78381_a();
      // The darker remainder of the bar and a 1-wide, 7-tall tick just left of the bar are drawn
      // in one batch.
      GL11.glColor4d(0.25, 0.5, 0.5, ClientProxy.hudopa);
      tessellator.func_78382_b();
      tessellator.func_78377_a(barEnd, (0.17 * height) + 3, -190D);
      tessellator.func_78377_a(0.65 * width, (0.17 * height) + 3, -190D);
      tessellator.func_78377_a(0.65 * width, (0.17 * height), -190D);
      tessellator.func_78377_a(barEnd, (0.17 * height), -190D);
      tessellator.func_78377_a(barStart - 2, (0.17 * height) + 3, -190D);
      tessellator.func_78377_a(barStart - 1, (0.17 * height) + 3, -190D);
      tessellator.func_78377_a(barStart - 1, (0.17 * height) - 4, -190D);
      tessellator.func_78377_a(barStart - 2, (0.17 * height) - 4, -190D);
      tessellator.func_78381_a();
      GL11.glEnable(GL11.GL_TEXTURE_2D);

      // The text colour packs hudopa as the alpha byte above 0x3F7F7F. For example, hudopa 0.5
      // gives 127, so the colour is 0x7F3F7F7F.
      fontRenderer.func_78276_b(energyStr, (int) (0.35 * width), (int) ((0.17 * height) - 3), (((int) (ClientProxy.hudopa * 255F)) * 0x1000000) + 0x3F7F7F);
      GL11.glDisable(GL11.GL_TEXTURE_2D);

      // tanks counts the full tanks in the chest energy and adds the partly used one. So 250
      // energy gives 2 plus 1, while 300 gives 3 because energy is 1 there.
      ItemStack chest = player.func_82169_q(2);
      int tanks = 0;
      if (MetroidArmorHelper.isMetroidArmor(chest))
      {
        tanks = (int) (MetroidArmorHelper.getEnergy(chest) / 100);
        if (energy < 1 && MetroidArmorHelper.getEnergy(chest) > 0)
        {
          tanks += 1;
        }
        int maxtanks = MetroidArmorHelper.getEnergyTanks(chest);
        // When both the chest's tank count and ClientProxy.maxenergy are at most 20, the tanks are
        // drawn as small segments. Otherwise they are shown as the text tanks/max, centred.
        if (maxtanks <= 20 && ClientProxy.maxenergy <= 20)
        {
          GL11.glColor4d(0.5, 1, 1, ClientProxy.hudopa);
          tessellator.func_78382_b();
          // barEnd is reused as the running left edge, starting at the bar start. barStart is
          // reused as the segment width: the span to 65% of the width plus 1, divided by the
          // larger tank count, less a 1-unit gap. With a span of 105 and 10 tanks, segments are
          // 9.6 wide and step 10.6 apart.
          barEnd = barStart;
          barStart = (0.65 * width) - barEnd + 1;
          barStart = (barStart / Math.max(ClientProxy.maxenergy, maxtanks)) - 1;
          // Filled segments come first, then empty ones up to maxtanks, continuing from the same
          // edge.
          for (int i = 0; i < tanks; i++)
          {
            tessellator.func_78377_a(barEnd, (0.17 * height) - 1, -190D);
            tessellator.func_78377_a(barStart + barEnd, (0.17 * height) - 1, -190D);
            tessellator.func_78377_a(barStart + barEnd, (0.17 * height) - 4, -190D);
            tessellator.func_78377_a(barEnd, (0.17 * height) - 4, -190D);
            barEnd += barStart + 1;
          }
          tessellator.func_78381_a();
          GL11.glColor4d(0.25, 0.5, 0.5, ClientProxy.hudopa);
          tessellator.func_78382_b();
          for (int i = tanks; i < maxtanks; i++)
          {
            tessellator.func_78377_a(barEnd, (0.17 * height) - 1, -190D);
            tessellator.func_78377_a(barStart + barEnd, (0.17 * height) - 1, -190D);
            tessellator.func_78377_a(barStart + barEnd, (0.17 * height) - 4, -190D);
            tessellator.func_78377_a(barEnd, (0.17 * height) - 4, -190D);
            barEnd += barStart + 1;
          }
          tessellator.func_78381_a();
        }
        else
        {
          tessellator.func_78382_b();
          GL11.glEnable(GL11.GL_TEXTURE_2D);
          String str = Integer.toString(tanks) + "/" + Integer.toString(maxtanks);
          fontRenderer.func_78276_b(str, (int) (0.5 * width - (fontRenderer.func_78256_a(str) / 2)), (int) (0.17 * height - 9), (((int) (ClientProxy.hudopa * 255F)) * 0x1000000) + 0x3F7F7F);
          GL11.glDisable(GL11.GL_TEXTURE_2D);
          tessellator.func_78381_a();
        }
      }
      ///-----------------------------------

      ///-[Phazon bar] -/////////////////////////////
      if (player.func_70644_a(Main.phazonresistance) && (player.func_70644_a(Main.corrupthyper) || player.func_70644_a(Main.hyper)) && (player.func_70660_b(Main.phazonresistance).func_76458_c() > 0))
      {
        // The filled part runs from 20% of the width to 0.2 + 0.4 * phazon of it, so phazon 0.5
        // ends at 40%. The rest, up to 80%, is drawn darker. Corrupt hyper uses red tones and adds
        // a centred msg.corrupt label.
        energy = (float) (0.2 + (0.4 * MC3Data.get(player).phazon));
        if (player.func_70644_a(Main.corrupthyper))
          GL11.glColor4d(1, 0, 0, 0.5);
        else
          GL11.glColor4d(0.5, 1, 1, 0.5);
        tessellator.func_78382_b();
        tessellator.func_78377_a(0.2 * width, (0.23 * height), -191D);
        tessellator.func_78377_a(energy * width, (0.23 * height), -191D);
        tessellator.func_78377_a(energy * width, (0.2 * height), -191D);
        tessellator.func_78377_a(0.2 * width, (0.2 * height), -191D);
        tessellator.func_78381_a();
        if (player.func_70644_a(Main.corrupthyper))
          GL11.glColor4d(0.5, 0, 0, 0.5);
        else
          GL11.glColor4d(0.25, 0.5, 0.5, 0.5);
        tessellator.func_78382_b();
        tessellator.func_78377_a(energy * width, (0.23 * height), -190D);
        tessellator.func_78377_a(0.8 * width, (0.23 * height), -190D);
        tessellator.func_78377_a(0.8 * width, (0.2 * height), -190D);
        tessellator.func_78377_a(energy * width, (0.2 * height), -190D);
        tessellator.func_78381_a();
        if (player.func_70644_a(Main.corrupthyper))
        {
          GL11.glEnable(GL11.GL_TEXTURE_2D);
          String str = I18n.func_135052_a("msg.corrupt");
          int color = 255;
          // color 255 times 0x10000 puts full red into the text colour, below the hudopa alpha
          // byte.
          fontRenderer.func_78276_b(str, (int) (0.5 * width - (fontRenderer.func_78256_a(str) / 2)), (int) ((0.215 * height) - 3), (((int) (ClientProxy.hudopa * 255F)) * 0x1000000) + (color * 0x10000));
          GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
      }
      ///-----------------------------------

      GL11.glEnable(GL11.GL_TEXTURE_2D);

      ///-[Radar] -/////////////////////////////
      if (ClientProxy.renderRadar && visormode == 0)
      {
        // The radar appears only when renderRadar is on and the normal visor is selected. radius
        // and heightRange are in blocks, and dotSize is the radar's half-size in screen units.
        int radius = ClientProxy.radarRconf;
        int heightRange = ClientProxy.radarDconf;
        int dotSize = ClientProxy.radarW;

        // The radar centre sits dotSize in from 10% of each screen side. Its backdrop reaches one
        // unit beyond dotSize in every direction.
        double startx = width * 0.1 + dotSize;
        double starty = height * 0.1 + dotSize;

        GL11.glColor4d(1.0, 1.0, 1.0, ClientProxy.hudopa);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(radartexture);
        tessellator.func_78382_b();
        tessellator.func_78374_a(startx - dotSize - 1, starty + dotSize + 1, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(startx + dotSize + 1, starty + dotSize + 1, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(startx + dotSize + 1, starty - dotSize - 1, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(startx - dotSize - 1, starty - dotSize - 1, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(dottexture);
        EntityLivingBase entityliving = null;
        // Candidates come from a box radius wide horizontally and heightRange tall vertically. The
        // next test keeps only those inside a horizontal circle of that radius.
        List list = player.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(player.field_70165_t - radius, player.field_70163_u - heightRange, player.field_70161_v - radius, player.field_70165_t + radius, player.field_70163_u + heightRange, player.field_70161_v + radius));
        list.remove(player);
        for (Iterator iterator = list.iterator(); iterator.hasNext(); )
        {
          entityliving = (EntityLivingBase) iterator.next();
          if (((player.field_70165_t - entityliving.field_70165_t) * (player.field_70165_t - entityliving.field_70165_t)) + ((player.field_70161_v - entityliving.field_70161_v) * (player.field_70161_v - entityliving.field_70161_v)) <= radius * radius)
          {
            // Offsets are scaled so that an entity at the rim lands dotSize from the centre. They
            // are then rotated by the angle from func_70079_am, so the map turns with the player.
            // For example, radius 16, dotSize 32 and an x difference of 8 give 16 units before
            // rotation.
            double scaledOffX = dotSize * (player.field_70165_t - entityliving.field_70165_t) / radius;
            double scaledOffY = dotSize * (player.field_70161_v - entityliving.field_70161_v) / radius;
            double angle = Math.toRadians(player.func_70079_am());
            double offx = (Math.cos(angle) * scaledOffX) + (Math.sin(angle) * scaledOffY);
            double offy = (Math.cos(angle) * scaledOffY) - (Math.sin(angle) * scaledOffX);
            // Opacity falls linearly with height difference, from 1 at the same height to 0 at
            // heightRange.
            double opacity = (1 - (Math.abs(player.field_70163_u - entityliving.field_70163_u) / heightRange));
            // Yellow is the default. The later checks overwrite it with red for EntityMob, green
            // for EntityAnimal and blue for EntityPlayer, and the last match wins.
            GL11.glColor4d(1, 1, 0, opacity * ClientProxy.hudopa);
            if (entityliving instanceof EntityMob)
              GL11.glColor4d(1, 0, 0, opacity * ClientProxy.hudopa);
            if (entityliving instanceof EntityAnimal)
              GL11.glColor4d(0, 1, 0, opacity * ClientProxy.hudopa);
            if (entityliving instanceof EntityPlayer)
              GL11.glColor4d(0, 0, 1, opacity * ClientProxy.hudopa);
            tessellator.func_78382_b();
            tessellator.func_78374_a(startx + offx - 1, starty + offy + 1, -190.0D, 0.0D, 1.0D);
            tessellator.func_78374_a(startx + offx + 1, starty + offy + 1, -190.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(startx + offx + 1, starty + offy - 1, -190.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(startx + offx - 1, starty + offy - 1, -190.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
          }
        }
      }
      ///-----------------------------------

      GL11.glColor4d(1.0, 1.0, 1.0, ClientProxy.hudopa);

      ///-[Missiles] -/////////////////////////////
      ItemStack beam = null;
      // Every inventory slot holding a Beam with the missile upgrade draws its missiles/max count,
      // right-aligned at the same point. With several such beams, later slots draw over earlier
      // ones.
      for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
      {
        ItemStack slotStack = player.field_71071_by.func_70301_a(i);
        if (slotStack != null && slotStack.func_77973_b() instanceof Beam && Beam.hasUpgrade(slotStack, "missile"))
        {
          beam = slotStack;
          String str = Integer.toString(Beam.getMissiles(slotStack)) + "/" + Integer.toString(Beam.getMaxMissiles(slotStack));
          int textX = width * 31 / 35;
          int textY = height * 20 / 131;
          fontRenderer.func_78276_b(str, textX - fontRenderer.func_78256_a(str), textY - 3, (((int) (ClientProxy.hudopa * 255F)) * 0x1000000) + 0xFFFFFF);
        }
      }
      ///-----------------------------------

      ItemStack stack = player.func_70694_bm();
      // The beam panel needs a Beam in hand. Its mode indexes beams, so it must lie in 0 to 8.
      if (stack != null && stack.func_77973_b() instanceof Beam)
      {
        byte mode = Beam.getMode(stack);
        GL11.glColor4d(1, 1, 1, ClientProxy.hudopa);

        ///-[Beam Display] -/////////////////////////////
        ResourceLocation tex = beams[mode];
        Minecraft.func_71410_x().field_71446_o.func_110577_a(tex);

        tessellator.func_78382_b();
        tessellator.func_78374_a(0.801 * width, 0.894 * height, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.901 * width, 0.894 * height, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.901 * width, 0.772 * height, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.801 * width, 0.772 * height, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();

        // Mode 8 shows only the selected icon. Modes 0 to 3 show the first group of four slots
        // around it, and modes 4 to 7 show the second group.
        if (mode != 8)
        {
          if (mode < 4)
          {
            // Each slot shows its beam at 80% opacity when that beam is available and not
            // selected; otherwise it shows the blank icon at 40%. The first slot of each group is
            // always available, so it checks only the selection. The slots sit at the top, right,
            // bottom and left.
            if (mode != 0)
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(beams[0]);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.819 * width, 0.782 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.782 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.691 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.819 * width, 0.691 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
            else
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.819 * width, 0.782 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.782 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.691 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.819 * width, 0.691 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }

            if (Beam.hasUpgrade(stack, "wavebeam") && mode != 1)
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(beams[1]);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.915 * width, 0.899 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.983 * width, 0.899 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.983 * width, 0.807 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.915 * width, 0.807 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
            else
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.915 * width, 0.899 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.983 * width, 0.899 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.983 * width, 0.807 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.915 * width, 0.807 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }

            if (Beam.hasUpgrade(stack, "icebeam") && mode != 2)
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(beams[2]);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.819 * width, 0.971 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.971 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.88 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.819 * width, 0.88 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
            else
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.819 * width, 0.971 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.971 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.88 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.819 * width, 0.88 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }

            if (Beam.hasUpgrade(stack, "plasmabeam") && mode != 3)
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(beams[3]);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.728 * width, 0.861 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.796 * width, 0.861 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.796 * width, 0.769 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.728 * width, 0.769 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
            else
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.728 * width, 0.861 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.796 * width, 0.861 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.796 * width, 0.769 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.728 * width, 0.769 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
            ///-----------------------------------
          }
          else
          {
            // Same layout as the first group: the top slot is 4, the right slot 5, the left slot 6
            // and the bottom slot 7.
            if (mode != 4)
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(beams[4]);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.819 * width, 0.782 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.782 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.691 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.819 * width, 0.691 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
            else
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.819 * width, 0.782 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.782 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.691 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.819 * width, 0.691 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }

            if (Beam.hasUpgrade(stack, "darkbeam") && mode != 5)
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(beams[5]);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.915 * width, 0.899 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.983 * width, 0.899 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.983 * width, 0.807 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.915 * width, 0.807 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
            else
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.915 * width, 0.899 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.983 * width, 0.899 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.983 * width, 0.807 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.915 * width, 0.807 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }

            if (Beam.hasUpgrade(stack, "lightbeam") && mode != 6)
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(beams[6]);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.728 * width, 0.861 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.796 * width, 0.861 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.796 * width, 0.769 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.728 * width, 0.769 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
            else
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.728 * width, 0.861 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.796 * width, 0.861 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.796 * width, 0.769 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.728 * width, 0.769 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }

            if (Beam.hasUpgrade(stack, "annihilatorbeam") && mode != 7)
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(beams[7]);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.819 * width, 0.971 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.971 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.88 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.819 * width, 0.88 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
            else
            {
              GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
              Minecraft.func_71410_x().field_71446_o.func_110577_a(blankbeam);

              tessellator.func_78382_b();
              tessellator.func_78374_a(0.819 * width, 0.971 * height, -190.0D, 0.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.971 * height, -190.0D, 1.0D, 1.0D);
              tessellator.func_78374_a(0.888 * width, 0.88 * height, -190.0D, 1.0D, 0.0D);
              tessellator.func_78374_a(0.819 * width, 0.88 * height, -190.0D, 0.0D, 0.0D);
              tessellator.func_78381_a();
            }
          }
        }
      }

      ///-[Visor Display] -/////////////////////////////
      GL11.glColor4d(1, 1, 1, ClientProxy.hudopa);
      // The visor panel on the left mirrors the beam panel: the current visor icon, then slots at
      // the top (normal), left (night), bottom (thermal) and right (x-ray). visormode must lie in
      // 0 to 3 because it indexes visors.
      ResourceLocation tex = visors[visormode];
      Minecraft.func_71410_x().field_71446_o.func_110577_a(tex);
      tessellator.func_78382_b();
      tessellator.func_78374_a(0.099 * width, 0.894 * height, -190.0D, 0.0D, 1.0D);
      tessellator.func_78374_a(0.199 * width, 0.894 * height, -190.0D, 1.0D, 1.0D);
      tessellator.func_78374_a(0.199 * width, 0.772 * height, -190.0D, 1.0D, 0.0D);
      tessellator.func_78374_a(0.099 * width, 0.772 * height, -190.0D, 0.0D, 0.0D);
      tessellator.func_78381_a();

      if (visormode != 0)
      {
        GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(visors[0]);

        tessellator.func_78382_b();
        tessellator.func_78374_a(0.112 * width, 0.782 * height, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.181 * width, 0.782 * height, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.181 * width, 0.691 * height, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.112 * width, 0.691 * height, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
      }
      else
      {
        GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(blankvisor);

        tessellator.func_78382_b();
        tessellator.func_78374_a(0.112 * width, 0.782 * height, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.181 * width, 0.782 * height, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.181 * width, 0.691 * height, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.112 * width, 0.691 * height, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
      }

      // The slots use the helmet's own hasUpgrade, with the same upgrade names that
      // isNightVisionActive, isThermalActive and isXRayActive check.
      if (item.hasUpgrade(itemStack, "nightvision") && visormode != 1)
      {
        GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(visors[1]);

        tessellator.func_78382_b();
        tessellator.func_78374_a(0.017 * width, 0.899 * height, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.085 * width, 0.899 * height, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.085 * width, 0.807 * height, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.017 * width, 0.807 * height, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
      }
      else
      {
        GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(blankvisor);

        tessellator.func_78382_b();
        tessellator.func_78374_a(0.017 * width, 0.899 * height, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.085 * width, 0.899 * height, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.085 * width, 0.807 * height, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.017 * width, 0.807 * height, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
      }

      if (item.hasUpgrade(itemStack, "thermal") && visormode != 2)
      {
        GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(visors[2]);

        tessellator.func_78382_b();
        tessellator.func_78374_a(0.112 * width, 0.971 * height, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.181 * width, 0.971 * height, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.181 * width, 0.88 * height, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.112 * width, 0.88 * height, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
      }
      else
      {
        GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(blankvisor);

        tessellator.func_78382_b();
        tessellator.func_78374_a(0.112 * width, 0.971 * height, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.181 * width, 0.971 * height, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.181 * width, 0.88 * height, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.112 * width, 0.88 * height, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
      }

      if (item.hasUpgrade(itemStack, "xray") && visormode != 3)
      {
        GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.8);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(visors[3]);

        tessellator.func_78382_b();
        tessellator.func_78374_a(0.204 * width, 0.861 * height, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.272 * width, 0.861 * height, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.272 * width, 0.769 * height, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.204 * width, 0.769 * height, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
      }
      else
      {
        GL11.glColor4d(1, 1, 1, ClientProxy.hudopa * 0.4);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(blankvisor);

        tessellator.func_78382_b();
        tessellator.func_78374_a(0.204 * width, 0.861 * height, -190.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(0.272 * width, 0.861 * height, -190.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(0.272 * width, 0.769 * height, -190.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(0.204 * width, 0.769 * height, -190.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
      }
      ///-----------------------------------

      ///-[Reticule] -/////////////////////////////
      float size = Math.min(width, height);

      if (isThermalActive())
      {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(thermalreticule);
        size *= 0.5;
      }
      else if (isXRayActive())
      {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(xrayreticule);
        size *= 0.5;
      }
      else
      {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(normalreticule);
        size /= 5;
      }

      GL11.glColor4d(1, 1, 1, ClientProxy.hudopa);

      tessellator.func_78382_b();
      tessellator.func_78374_a((width - size) / 2, (height + size) / 2, -190.0D, 0.0D, 1.0D);
      tessellator.func_78374_a((width + size) / 2, (height + size) / 2, -190.0D, 1.0D, 1.0D);
      tessellator.func_78374_a((width + size) / 2, (height - size) / 2, -190.0D, 1.0D, 0.0D);
      tessellator.func_78374_a((width - size) / 2, (height - size) / 2, -190.0D, 0.0D, 0.0D);
      tessellator.func_78381_a();
      ///-----------------------------------

      GL11.glColor4d(1, 1, 1, 1);
      ///-[Crosshair] -/////////////////////////////
      Minecraft.func_71410_x().func_110434_K().func_110577_a(Gui.field_110324_m);
      // The crosshair uses an inverting blend (one minus destination colour, one minus source
      // colour) so it contrasts with whatever lies beneath. Standard alpha blending is restored
      // right after.
      OpenGlHelper.func_148821_a(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR, GL11.GL_ONE, GL11.GL_ZERO);
      // The 16 by 16 region at the top-left of the GUI icons texture is drawn with its corner 7
      // units up and left of the screen centre.
      drawTexturedModalRect(width / 2 - 7, height / 2 - 7, 0, 0, 16, 16, -190);
      OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
      ///-----------------------------------

      ///-[Ending] -/////////////////////////////
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glDepthMask(true);
      // Restores the attributes saved at the start of the HUD.
      GL11.glPopAttrib();
    }
  }

  private boolean usesModel(ItemStack stack)
  {
    // Returns true only for a non-null stack whose item is a MetroidArmor that reports usesModel.
    // Null stacks and other items give false.
    if (stack == null)
      return false;
    Item item = stack.func_77973_b();
    if (!(item instanceof MetroidArmor))
      return false;
    return ((MetroidArmor) item).usesModel();
  }

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public void onRenderHand(RenderHandEvent event)
  {
    // While morphed, the first-person hand is cancelled. Otherwise the hypermode program is
    // unbound if it is bound, and stopped is cleared at once, so startShadersHypermode will not
    // rebind it afterward.
    if (MC3Data.get(Minecraft.func_71410_x().field_71439_g).morph)
      event.setCanceled(true);
    else
    {
      stopShadersHypermode();
      stopped = false;
    }
  }

  /**
   * True after stopShadersHypermode unbinds the hypermode program. It stays true until
   * startShadersHypermode rebinds the program or onRenderHand clears it.
   */
  private static boolean stopped = false;

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public void onRenderPlayerPre(RenderPlayerEvent.Pre pre)
  {
    // Hyper players are drawn without the hypermode program. A boost of 100 or more with shaders
    // loaded binds the booster program instead.
    MC3Data data = MC3Data.get(pre.entityPlayer);
    if (data.hyper)
      stopShadersHypermode();
    if (data.boost >= 100 && shadersInit)
    {
      boolean arb = GLContext.getCapabilities().OpenGL21;
      // The bound program is saved in prevProg for onRenderPlayerPost. The booster program is not
      // bound over an active x-ray program.
      prevProg = arb ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
      if (prevProg != xRay)
      {
        OpenGlHelper.func_153161_d(booster);
        // The uniform gets func_76134_b of boosterrot plus 5 * partialRenderTick degrees in
        // radians, plus 1 and halved.
        if (arb)
          ARBShaderObjects.glUniform1fARB(boosterval, (MathHelper.func_76134_b((float) (boosterrot + 5.0f * pre.partialRenderTick * Math.PI / 180)) + 1F) / 2F);
        else
          GL20.glUniform1f(boosterval, (MathHelper.func_76134_b((float) (boosterrot + 5.0f * pre.partialRenderTick * Math.PI / 180)) + 1F) / 2F);
      }
    }
    // The renderer's model is saved before any change, so Post can restore it.
    this.model = MC3EntityRenderHelper.getMainModel(pre.renderer);
    if (data.morph)
    {
      // Morphed players are drawn with the ball model. For the local player the matrix is also
      // pushed and raised by 1.125, and Post pops it.
      MC3EntityRenderHelper.setMainModel(pre.renderer, this.ball);
      if (pre.entityPlayer == Minecraft.func_71410_x().field_71439_g)
      {
        GL11.glPushMatrix();
        GL11.glTranslatef(0, 1.125F, 0);
      }
      Main.partial = pre.partialRenderTick;
    }
    else if (this.model instanceof ModelBiped)
    {
      ModelBiped biped = (ModelBiped) this.model;
      // An armor piece that draws its own model hides the matching biped parts, two per slot. Post
      // sets all six visible again, so the hidden state does not carry over to the next render
      // with this model.
      if (usesModel(pre.entityPlayer.func_82169_q(0)) || usesModel(pre.entityPlayer.func_82169_q(1)))
      {
        biped.field_78124_i.field_78806_j = false;
        biped.field_78123_h.field_78806_j = false;
      }
      if (usesModel(pre.entityPlayer.func_82169_q(2)))
      {
        biped.field_78115_e.field_78806_j = false;
        biped.field_78122_k.field_78806_j = false;
      }
      if (usesModel(pre.entityPlayer.func_82169_q(3)))
      {
        biped.field_78116_c.field_78806_j = false;
        biped.field_78114_d.field_78806_j = false;
      }
      // Holding a beam sets field_78118_o on the biped; Post clears it again.
      if (Main.isHoldingBeam(pre.entityPlayer))
        biped.field_78118_o = true;
    }
  }

  @SubscribeEvent(priority = EventPriority.LOWEST)
  public void onRenderPlayerPost(RenderPlayerEvent.Post post)
  {
    EntityPlayer player = post.entityPlayer;
    MC3Data data = MC3Data.get(player);
    // Undoes the program change from Pre. For hyper players, hypermode is rebound only if
    // stopShadersHypermode had unbound it. Otherwise, a boost of 100 or more rebinds prevProg.
    if (shadersInit)
      if (data.hyper)
        startShadersHypermode();
      else if (data.boost >= 100)
        OpenGlHelper.func_153161_d(prevProg);

    if (data.morph)
    {
      // Puts the saved model back and pops the matrix pushed for the local player. This pairing
      // holds only if morph does not change between Pre and Post.
      MC3EntityRenderHelper.setMainModel(post.renderer, this.model);
      if (post.entityPlayer == Minecraft.func_71410_x().field_71439_g)
        GL11.glPopMatrix();
    }
    else if (this.model instanceof ModelBiped)
    {
      // All six parts are made visible regardless of slots, so every part hidden in Pre comes
      // back.
      ModelBiped biped = (ModelBiped) this.model;
      biped.field_78124_i.field_78806_j = true;
      biped.field_78123_h.field_78806_j = true;
      biped.field_78115_e.field_78806_j = true;
      biped.field_78122_k.field_78806_j = true;
      biped.field_78116_c.field_78806_j = true;
      biped.field_78114_d.field_78806_j = true;
      biped.field_78118_o = false;
    }
  }

  @SubscribeEvent
  public void onRenderSpecialPre(RenderPlayerEvent.Specials.Pre pre)
  {
    // Morphed players skip the specials pass. Hyper players draw it without the hypermode program.
    MC3Data data = MC3Data.get(pre.entityPlayer);
    if (data.morph)
      pre.setCanceled(true);
    else if (data.hyper)
      stopShadersHypermode();
  }

  @SubscribeEvent(priority = EventPriority.LOWEST)
  public void onRenderSpecialPost(RenderPlayerEvent.Specials.Post event)
  {
    EntityPlayer player = event.entityPlayer;
    MC3Data data = MC3Data.get(player);
    // clientplayer is null for players that are not AbstractClientPlayer, and the condition below
    // then treats both client checks as passed.
    AbstractClientPlayer clientplayer = (player instanceof AbstractClientPlayer) ? (AbstractClientPlayer) player : null;
    float partial = event.partialRenderTick;

    // The tag is drawn only for players with a tag texture whose func_82150_aj is false. It sits
    // 0.125 behind the origin and is tilted by the motion terms below.
    ResourceLocation tex = UUIDToTagLocation.getTextureForPlayer(player);
    if (tex != null && !player.func_82150_aj() && (clientplayer == null || !clientplayer.func_152122_n() || clientplayer.func_82238_cc()))
    {
      Minecraft.func_71410_x().field_71446_o.func_110577_a(tex);
      GL11.glPushMatrix();
      GL11.glTranslated(0, 0, 0.125);
      // The offsets are the differences between the trailing field_71091_bM/bN/bO positions and
      // the interpolated player position, both blended by partial.
      double offsetX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partial - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partial);
      double offsetY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partial - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partial);
      double offsetZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partial - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partial);
      float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partial;
      double sinYaw = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
      double negCosYaw = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
      // Vertical lag gives the pitch at 10 degrees per block, clamped to -6..32. An offsetY of 1
      // gives 10, and an offsetY of 5 gives 32.
      float pitch = (float) offsetY * 10.0F;
      if (pitch < -6.0F)
        pitch = -6.0F;
      if (pitch > 32.0F)
        pitch = 32.0F;
      // The horizontal lag is split by body yaw into forward and sideways parts, each scaled by
      // 100. Forward tilt is kept non-negative.
      float forwardTilt = (float) (offsetX * sinYaw + offsetZ * negCosYaw) * 100.0F;
      float sideTilt = (float) (offsetX * negCosYaw - offsetZ * sinYaw) * 100.0F;
      if (forwardTilt < 0.0F)
        forwardTilt = 0.0F;
      float swing = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partial;
      // A swing term from the walk cycle is added to the pitch, plus 25 more when func_70093_af is
      // true.
      pitch += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partial) * 6.0F) * 32.0F * swing;
      if (player.func_70093_af())
        pitch += 25.0F;

      // The tag is tilted by 6 degrees plus half the forward tilt plus the pitch about x, then by
      // half the side tilt about z and its negation about y. It is then turned 180 degrees about y
      // and drawn at 1/16 scale.
      GL11.glRotatef(6.0F + forwardTilt / 2.0F + pitch, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(sideTilt / 2.0F, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(-sideTilt / 2.0F, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
      tag.func_78785_a(0.0625F);
      GL11.glPopMatrix();
    }
    if (data.screw)
    {
      EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
      // the local player's own screw attack is not drawn in first person
      if ((player == localPlayer) && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
        return;
      // Gives the player's position relative to the local player, each interpolated by partial, so
      // the model is drawn where that player appears.
      double dx = (player.field_70169_q - localPlayer.field_70169_q) + partial * ((player.field_70165_t - player.field_70169_q) - (localPlayer.field_70165_t - localPlayer.field_70169_q));
      double dy = (player.field_70167_r - localPlayer.field_70167_r) + partial * ((player.field_70163_u - player.field_70167_r) - (localPlayer.field_70163_u - localPlayer.field_70167_r));
      double dz = (player.field_70166_s - localPlayer.field_70166_s) + partial * ((player.field_70161_v - player.field_70166_s) - (localPlayer.field_70161_v - localPlayer.field_70166_s));
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glPushMatrix();
      GL11.glTranslated(dx, dy, dz);
      // The 180-degree flip about z and the scale of -2, -2, 2 cancel to a plain doubling. The
      // model then spins about x by screwAttackRot plus 30 degrees per partial tick.
      GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
      GL11.glScalef(-2F, -2F, 2F);
      GL11.glRotatef(screwAttackRot + 30.0F * event.partialRenderTick, 1.0F, 0.0F, 0.0F);
      GL11.glColor4d(1, 1, 1, 1);
      Minecraft.func_71410_x().field_71446_o.func_110577_a(screwAttackTexture);
      screwAttack.func_78088_a(player, 0, 0, 0, 0.0F, 0.0F, 0.0625F);
      GL11.glPopMatrix();
    }
    // Rebinds hypermode after the specials pass. The early return for the local first-person view
    // also skips this step.
    if (data.hyper)
      startShadersHypermode();
  }

  @SubscribeEvent
  public void onPlaySound(PlaySoundEvent17 event)
  {
    // Only the four charge sound names are captured, compared by exact string.
    if (event.name.equals("powercharge") || event.name.equals("wavecharge") || event.name.equals("icecharge") || event.name.equals("plasmacharge"))
      sound = event.sound;
  }

  public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height, int zLevel)
  {
    // 0.00390625 is 1/256, so the texture arguments are texels of a 256-wide texture. A 16-texel
    // region spans 0.0625 in UV.
    float uScale = 0.00390625F;
    float vScale = 0.00390625F;
    Tessellator tessellator = Tessellator.field_78398_a;
    tessellator.func_78382_b();
    tessellator.func_78374_a(x + 0, y + height, zLevel, (textureX + 0) * uScale, (textureY + height) * vScale);
    tessellator.func_78374_a(x + width, y + height, zLevel, (textureX + width) * uScale, (textureY + height) * vScale);
    tessellator.func_78374_a(x + width, y + 0, zLevel, (textureX + width) * uScale, (textureY + 0) * vScale);
    tessellator.func_78374_a(x + 0, y + 0, zLevel, (textureX + 0) * uScale, (textureY + 0) * vScale);
    tessellator.func_78381_a();
  }

  @SubscribeEvent(priority = EventPriority.LOWEST)
  public void onItemTooltip(ItemTooltipEvent event)
  {
    ItemStack stack = event.itemStack;
    List list = event.toolTip;
    if (stack == null)
      return;
    if (!(stack.func_77973_b() instanceof IMetroidArmor))
      return;
    IMetroidArmor item = (IMetroidArmor) stack.func_77973_b();
    // The upgrade header is added for any IMetroidArmor stack, followed by one line per installed
    // upgrade in a fixed order.
    list.add(EnumChatFormatting.GOLD + "Installed MC3 Upgrades:");
    // noUpgrades stays true until any upgrade line is added, and in that case "none" is listed.
    boolean noUpgrades = true;
    if (item.hasUpgrade(stack, "nightvision"))
    {
      list.add(EnumChatFormatting.YELLOW + "Night Vision Visor");
      noUpgrades = false;
    }
    if (item.hasUpgrade(stack, "thermal"))
    {
      list.add(EnumChatFormatting.YELLOW + "Thermal Visor");
      noUpgrades = false;
    }
    if (item.hasUpgrade(stack, "xray"))
    {
      list.add(EnumChatFormatting.YELLOW + "X-Ray Visor");
      noUpgrades = false;
    }
    if (item.hasUpgrade(stack, "spacejump"))
    {
      list.add(EnumChatFormatting.YELLOW + "Space Jump");
      noUpgrades = false;
    }
    if (item.hasUpgrade(stack, "morphball"))
    {
      list.add(EnumChatFormatting.YELLOW + "Morph Ball");
      noUpgrades = false;
    }
    if (item.hasUpgrade(stack, "screwattack"))
    {
      list.add(EnumChatFormatting.YELLOW + "Screw Attack");
      noUpgrades = false;
    }
    if (item.hasUpgrade(stack, "springball"))
    {
      list.add(EnumChatFormatting.YELLOW + "Springball");
      noUpgrades = false;
    }
    if (item.hasUpgrade(stack, "highjump"))
    {
      list.add(EnumChatFormatting.YELLOW + "High Jump Boots");
      noUpgrades = false;
    }
    if (item.hasUpgrade(stack, "booster"))
    {
      list.add(EnumChatFormatting.YELLOW + "Speed Booster");
      noUpgrades = false;
    }
    if (noUpgrades)
      list.add(EnumChatFormatting.YELLOW + "none");
    // The energy lines appear only for stacks with at least one energy tank. They show the current
    // energy, truncated to an int, over the maximum.
    if (MetroidArmorHelper.getEnergyTanks(stack) > 0)
    {
      list.add(EnumChatFormatting.GOLD + "Energy:");
      list.add(EnumChatFormatting.YELLOW + Integer.toString((int) MetroidArmorHelper.getEnergy(stack)) + "/" + Integer.toString(MetroidArmorHelper.getMaxEnergy(stack)));
    }
  }

  public static void runShaders()
  {
    // Needs useShaders, shader support and a non-null ShaderLinkHelper.func_148074_b value.
    // loadShaders is retried on each call until it succeeds or reaches its try cap.
    if (ClientProxy.useShaders)
    {
      if (OpenGlHelper.field_148824_g && ShaderLinkHelper.func_148074_b() != null)
      {
        if (!shadersInit)
          MetroidClientEventHandler.loadShaders();
        MetroidClientEventHandler.startShaders();
        if (shadersInit && MetroidClientEventHandler.isXRayActive())
        {
          // With x-ray active, a cube of half-size 20 is drawn around the current origin while the
          // x-ray program is bound.
          MetroidClientEventHandler.renderSky(20.0D);
        }
      }
    }
  }

  public static void startShaders()
  {
    if (!ClientProxy.useShaders)
      return;
    if (!shadersInit)
      return;
    // X-ray takes precedence over the hyper effects. With neither active, the bound program is
    // left as it is.
    if (isXRayActive())
      OpenGlHelper.func_153161_d(xRay);
    else if (Minecraft.func_71410_x().field_71439_g.func_70644_a(Main.corrupthyper) || Minecraft.func_71410_x().field_71439_g.func_70644_a(Main.hyper))
      OpenGlHelper.func_153161_d(hyperMode);
  }

  public static void startShadersHypermode()
  {
    // Rebinds only when stopShadersHypermode had unbound the program, so a program bound by other
    // code is not replaced.
    if (stopped)
      OpenGlHelper.func_153161_d(hyperMode);
    stopped = false;
  }

  public static void stopShaders()
  {
    // Binds program 0, which leaves no shader program in use, whatever program was active before.
    OpenGlHelper.func_153161_d(0);
  }

  public static void stopShadersHypermode()
  {
    boolean arb = GLContext.getCapabilities().OpenGL21;
    // Reads the current program through the ARB or GL20 query and unbinds it only if it is the
    // hypermode program, recording that in stopped.
    int handle = arb ? ARBShaderObjects.glGetHandleARB(ARBShaderObjects.GL_PROGRAM_OBJECT_ARB) : GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
    if (handle == hyperMode)
    {
      OpenGlHelper.func_153161_d(0);
      stopped = true;
    }
  }

  private static int createShader(String filename, int shaderType, boolean arb) throws Exception
  {
    int shader = 0;
    try
    {
      // Returns 0 when no shader object could be created. A compile failure throws, and any
      // exception deletes the shader before rethrowing, so loadShaders counts the pass as a failed
      // try.
      shader = OpenGlHelper.func_153195_b(shaderType);
      if (shader == 0)
        return 0;
      if (arb)
        ARBShaderObjects.glShaderSourceARB(shader, readFileAsString(filename));
      else
        GL20.glShaderSource(shader, readFileAsString(filename));
      OpenGlHelper.func_153170_c(shader);
      if (OpenGlHelper.func_153157_c(shader, GL20.GL_COMPILE_STATUS) == 0)
        throw new RuntimeException("Error creating shader: " + filename);
      return shader;
    }
    catch (Exception exc)
    {
      OpenGlHelper.func_153180_a(shader);
      throw exc;
    }
  }

  private static String readFileAsString(String filename) throws Exception
  {
    // Reads the resource as UTF-8, line by line, and ends every line with a newline whatever its
    // original ending, so the text always ends with one.
    ResourceLocation loc = new ResourceLocation(filename);
    InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(loc).func_110527_b();
    StringBuilder source = new StringBuilder();
    Exception exception = null;
    BufferedReader reader;
    try
    {
      reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
      Exception innerExc = null;
      try
      {
        String line;
        while ((line = reader.readLine()) != null)
          source.append(line).append('\n');
      }
      catch (Exception exc)
      {
        // A read failure is kept in exception, and the reader is still closed. A close failure
        // becomes innerExc and is rethrown to the outer catch.
        exception = exc;
      } finally
      {
        try
        {
          reader.close();
        }
        catch (Exception exc)
        {
          if (innerExc == null)
            innerExc = exc;
          else
            exc.printStackTrace();
        }
      }
      if (innerExc != null)
        throw innerExc;
    }
    catch (Exception exc)
    {
      exception = exc;
    } finally
    {
      // The stream is always closed. The first exception recorded is thrown; a close failure that
      // comes after another failure is only printed.
      try
      {
        in.close();
      }
      catch (Exception exc)
      {
        if (exception == null)
          exception = exc;
        else
          exc.printStackTrace();
      }
      if (exception != null)
        throw exception;
    }
    return source.toString();
  }

  public static void renderSky(double size)
  {
    // Draws the six faces of a cube from -size to size on every axis, with fog, alpha test and
    // culling off so every face shows from inside. Afterward blend, texturing, alpha test and
    // culling are turned on, while fog stays off.
    GL11.glDisable(GL11.GL_FOG);
    GL11.glDisable(GL11.GL_ALPHA_TEST);
    GL11.glDisable(GL11.GL_CULL_FACE);
    OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
    GL11.glColor4d(1, 1, 1, 1);
    RenderHelper.func_74518_a();
    Tessellator tessellator = Tessellator.field_78398_a;
    tessellator.func_78376_a(255, 255, 255);
    tessellator.func_78382_b();
    {
      tessellator.func_78377_a(-size, -size, -size);
      tessellator.func_78377_a(-size, -size, size);
      tessellator.func_78377_a(size, -size, size);
      tessellator.func_78377_a(size, -size, -size);
      tessellator.func_78377_a(-size, size, -size);
      tessellator.func_78377_a(size, size, -size);
      tessellator.func_78377_a(size, size, size);
      tessellator.func_78377_a(-size, size, size);

      tessellator.func_78377_a(-size, -size, -size);
      tessellator.func_78377_a(-size, -size, size);
      tessellator.func_78377_a(-size, size, size);
      tessellator.func_78377_a(-size, size, -size);

      tessellator.func_78377_a(size, -size, -size);
      tessellator.func_78377_a(size, size, -size);
      tessellator.func_78377_a(size, size, size);
      tessellator.func_78377_a(size, -size, size);

      tessellator.func_78377_a(-size, -size, -size);
      tessellator.func_78377_a(-size, size, -size);
      tessellator.func_78377_a(size, size, -size);
      tessellator.func_78377_a(size, -size, -size);

      tessellator.func_78377_a(-size, -size, size);
      tessellator.func_78377_a(size, -size, size);
      tessellator.func_78377_a(size, size, size);
      tessellator.func_78377_a(-size, size, size);
    }
    tessellator.func_78381_a();
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glEnable(GL11.GL_TEXTURE_2D);
    GL11.glEnable(GL11.GL_ALPHA_TEST);
    GL11.glEnable(GL11.GL_CULL_FACE);
  }

  public static boolean skipSky()
  {
    // Returns true only when useShaders is on and either x-ray is active or a hyper effect is
    // present. x-ray is checked first, so the visor reset inside isXRayActive can also happen
    // here.
    if (!ClientProxy.useShaders)
      return false;
    if (isXRayActive())
      return true;
    else if (Minecraft.func_71410_x().field_71439_g.func_70644_a(Main.corrupthyper) || Minecraft.func_71410_x().field_71439_g.func_70644_a(Main.hyper))
      return true;
    return false;
  }

  public static boolean isNightVisionActive()
  {
    // Checks the local player's slot 3 stack.
    return isNightVisionActive(Minecraft.func_71410_x().field_71439_g.func_82169_q(3));
  }

  public static boolean isNightVisionActive(ItemStack stack)
  {
    // Returns false unless the night-vision visor is selected. An empty helmet slot or a
    // non-IMetroidArmor item also resets visormode to 0, while a helmet lacking the upgrade
    // returns false without resetting.
    if (visormode != 1)
      return false;
    if (stack == null)
    {
      visormode = 0;
      return false;
    }
    Item item = stack.func_77973_b();
    if (item == null || !(item instanceof IMetroidArmor))
    {
      visormode = 0;
      return false;
    }
    return ((IMetroidArmor) item).hasUpgrade(stack, "nightvision");
  }

  public static boolean isThermalActive()
  {
    return isThermalActive(Minecraft.func_71410_x().field_71439_g.func_82169_q(3));
  }

  public static boolean isThermalActive(ItemStack stack)
  {
    // Same rule as night vision, for visormode 2 and the thermal upgrade.
    if (visormode != 2)
      return false;
    if (stack == null)
    {
      visormode = 0;
      return false;
    }
    Item item = stack.func_77973_b();
    if (item == null || !(item instanceof IMetroidArmor))
    {
      visormode = 0;
      return false;
    }
    return ((IMetroidArmor) item).hasUpgrade(stack, "thermal");
  }

  public static boolean isXRayActive()
  {
    return isXRayActive(Minecraft.func_71410_x().field_71439_g.func_82169_q(3));
  }

  public static boolean isXRayActive(ItemStack stack)
  {
    // Same rule as night vision, for visormode 3 and the xray upgrade.
    if (visormode != 3)
      return false;
    if (stack == null)
    {
      visormode = 0;
      return false;
    }
    Item item = stack.func_77973_b();
    if (item == null || !(item instanceof IMetroidArmor))
    {
      visormode = 0;
      return false;
    }
    return ((IMetroidArmor) item).hasUpgrade(stack, "xray");
  }

  @SubscribeEvent(priority = EventPriority.LOWEST)
  public void onFogColors(EntityViewRenderEvent.FogColors event)
  {
    if (Minecraft.func_71410_x().field_71439_g.func_70644_a(Main.corrupthyper) || Minecraft.func_71410_x().field_71439_g.func_70644_a(Main.hyper))
    {
      // Under either hyper effect, the fog turns grey at the midpoint of its smallest and largest
      // channels. For example, 0.2, 0.5, 0.8 gives 0.5 for all three.
      float luma = (Math.min(Math.min(event.red, event.green), event.blue) + Math.max(Math.max(event.red, event.green), event.blue)) / 2;
      event.red = luma;
      event.green = luma;
      event.blue = luma;
    }
  }
}
