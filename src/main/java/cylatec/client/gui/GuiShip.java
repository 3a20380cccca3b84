/*
 * Shows a navigation map of the planets in MetroidPlanetRegistry, lets the player zoom onto one
 * and, from full zoom, ask the server for travel there. Clicks only set selected, toSelect and
 * sizechange. The tick method steps zoomticks toward 0 or maxzoom and, once a zoom-out ends,
 * promotes toSelect and starts zooming in. Drawing and click hit-testing share the same square-map
 * transform built from zoom and selected. Every planet also gets guiInit at construction and
 * guiTick each tick.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import cylatec.Main;
import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;
import cylatec.networking.MetroidPlanetTravelPacket;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Allows the player to control the ship
 */
@SideOnly(Side.CLIENT)
public class GuiShip extends GuiScreen
{
	/**
	 * Navigation map. zoomticks runs from 0 to maxzoom and moves by sizechange each tick. Zoom is
	 * fully in only at maxzoom.
	 */
	private static final ResourceLocation background = new ResourceLocation("mc3:textures/gui/navigation.png");
	private int zoomticks = 0;
	/**
	 * +1 while zooming in, -1 while zooming out, 0 at rest; the tick clears it only at 0 or
	 * maxzoom, so at rest zoomticks is one of those two.
	 */
	private int sizechange;
	/**
	 * Planet the view zooms toward; toSelect holds a planet clicked while zoomed on another one
	 * and is taken up after the zoom-out ends.
	 */
	private MetroidPlanet selected = null;
	private MetroidPlanet toSelect = null;
	private static final int maxzoom = 10;
	/**
	 * Ticks left to show the cannot-travel message.
	 */
	private int displayticks = 0;

	public GuiShip()
	{
		for(int i = 0; i < MetroidPlanetRegistry.registeredPlanets(); i++)
		{
			MetroidPlanetRegistry.getPlanet(i).guiInit();
		}
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	public void func_73866_w_()
	{
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		// The zoom is interpolated with the partial tick in the direction of travel, then clamped
		// to 0..1. For zoomticks 4, sizechange 1 and partialTicks 0.5, zoom is 0.45.
		double zoom = (zoomticks+(sizechange == 0 ? 0 : sizechange > 0 ? partialTicks : -partialTicks)) / maxzoom;
		if(zoom < 0) zoom = 0; else if(zoom > 1) zoom = 1;
		boolean isWide = field_146294_l > field_146295_m;
		// The map is a square as large as the shorter side, centred on the screen.
		double size = isWide ? field_146295_m : field_146294_l, offx = (field_146294_l - size)/2, offy = (field_146295_m - size)/2;
		if(zoom > 0 && selected != null)
		{
			double sx = selected.startx();
			double sy = selected.starty();
			double s = selected.size();
			// At full zoom size becomes base / (2s), so the selected planet spans half the square,
			// and the offsets put its left and top edges a quarter in. For s = 0.1 and a base of
			// 240, size is 1200 and the planet covers 120 pixels starting 60 pixels into the
			// square.
			size /= 1 - (1 - 2*s)*zoom;
			offx -= size * zoom * (sx - s/2);
			offy -= size * zoom * (sy - s/2);
		}
		Tessellator tessellator = Tessellator.field_78398_a;
		// The screen is first filled black with texturing off, and colour and texturing are
		// restored before the map texture is bound.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4d(0, 0, 0, 1);
		tessellator.func_78370_a(0, 0, 0, 255);
		tessellator.func_78382_b();
		tessellator.func_78377_a(0.0D, field_146295_m, field_73735_i);
		tessellator.func_78377_a(field_146294_l, field_146295_m, field_73735_i);
		tessellator.func_78377_a(field_146294_l, 0.0D, field_73735_i);
		tessellator.func_78377_a(0.0D, 0.0D, field_73735_i);
		tessellator.func_78381_a();
		tessellator.func_78370_a(255, 255, 255, 255);
		GL11.glColor4d(1, 1, 1, 1);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		field_146297_k.func_110434_K().func_110577_a(background);
		tessellator.func_78382_b();
		tessellator.func_78374_a(offx, offy+size, field_73735_i, 0, 1);
		tessellator.func_78374_a(offx+size, offy+size, field_73735_i, 1, 1);
		tessellator.func_78374_a(offx+size, offy, field_73735_i, 1, 0);
		tessellator.func_78374_a(offx, offy, field_73735_i, 0, 0);
		tessellator.func_78381_a();
		MetroidPlanet hover = null;
		double px = 0, py = 0;
		boolean playerseen = false;
		// Planet rectangles are fractions of the map square, scaled by size and shifted by the
		// offsets; when rectangles overlap, the last matching planet in the list becomes hover and
		// also places the player marker.
		for(int i = 0; i < MetroidPlanetRegistry.registeredPlanets(); i++)
		{
			MetroidPlanet planet = MetroidPlanetRegistry.getPlanet(i);
			double sx = planet.startx(), sy = planet.starty(), s = planet.size();
			field_146297_k.func_110434_K().func_110577_a(planet.planetIcon());
			tessellator.func_78382_b();
			tessellator.func_78374_a(offx+size*sx, offy+size*(sy+s), field_73735_i, 0, 1);
			tessellator.func_78374_a(offx+size*(sx+s), offy+size*(sy+s), field_73735_i, 1, 1);
			tessellator.func_78374_a(offx+size*(sx+s), offy+size*sy, field_73735_i, 1, 0);
			tessellator.func_78374_a(offx+size*sx, offy+size*sy, field_73735_i, 0, 0);
			tessellator.func_78381_a();
			if(x >= offx+size*sx && x <= offx+size*(sx+s) && y >= offy+size*sy && y <= offy+size*(sy+s))
			{
				hover = planet;
			}
			if(planet.playerHere())
			{
				playerseen = true;
				px = offx+size*(sx+s/2);
				py = offy+size*(sy+s/2);
			}
		}
		if(playerseen)
		{
			// A 10 by 10 pixel marker textured from the player's skin is drawn centred on the
			// planet reporting playerHere.
			field_146297_k.func_110434_K().func_110577_a(field_146297_k.field_71439_g.func_110306_p());
			tessellator.func_78382_b();
			tessellator.func_78374_a(px - 5, py + 5, field_73735_i, 0.125, .5);
			tessellator.func_78374_a(px + 5, py + 5, field_73735_i, .25, .5);
			tessellator.func_78374_a(px + 5, py - 5, field_73735_i, .25, .25);
			tessellator.func_78374_a(px - 5, py - 5, field_73735_i, 0.125, .25);
			tessellator.func_78381_a();
		}
		// The cannot-travel message is cleared whenever the mouse is off the selected planet or
		// the view is not fully zoomed, so it lasts only while that planet stays hovered.
		if(hover != selected || zoomticks != maxzoom)
		{
			displayticks = 0;
		}
		if(hover != null)
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			// The hovered planet gets a white overlay at about a quarter opacity, and colour and
			// texturing are reset before the tooltip.
			tessellator.func_78370_a(255, 255, 255, 63);
			GL11.glColor4d(1, 1, 1, .25);
			double sx = hover.startx(), sy = hover.starty(), s = hover.size();
			tessellator.func_78382_b();
			tessellator.func_78377_a(offx+size*sx, offy+size*(sy+s), field_73735_i);
			tessellator.func_78377_a(offx+size*(sx+s), offy+size*(sy+s), field_73735_i);
			tessellator.func_78377_a(offx+size*(sx+s), offy+size*sy, field_73735_i);
			tessellator.func_78377_a(offx+size*sx, offy+size*sy, field_73735_i);
			tessellator.func_78381_a();
			GL11.glColor4d(1, 1, 1, 1);
			tessellator.func_78370_a(255, 255, 255, 255);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			this.renderPlanetInfo(hover, x, y);
		}
	}

	protected void func_73869_a(char keychar, int keynum)
	{
		if(keynum == Keyboard.KEY_ESCAPE){
			this.exitGui();
		}
	}

	protected void func_73864_a(int x, int y, int button)
	{
		// Clicks are ignored while a zoom runs, so no partial tick is needed here and zoomticks is
		// 0 or maxzoom.
		if(sizechange == 0)
		{
			double zoom = (double)zoomticks / maxzoom;
			if(zoom < 0) zoom = 0; else if(zoom > 1) zoom = 1;
			boolean isWide = field_146294_l > field_146295_m;
			double size = isWide ? field_146295_m : field_146294_l, offx = (field_146294_l - size)/2, offy = (field_146295_m - size)/2;
			if(zoom > 0 && selected != null)
			{
				double sx = selected.startx();
				double sy = selected.starty();
				double s = selected.size();
				size /= 1 - (1 - 2*s)*zoom;
				offx -= size * zoom * (sx - s/2);
				offy -= size * zoom * (sy - s/2);
			}
			boolean none = true;
			for(int i = 0; i < MetroidPlanetRegistry.registeredPlanets(); i++)
			{
				MetroidPlanet planet = MetroidPlanetRegistry.getPlanet(i);
				double sx = planet.startx(), sy = planet.starty(), s = planet.size();
				if(x >= offx+size*sx && x <= offx+size*(sx+s) && y >= offy+size*sy && y <= offy+size*(sy+s))
				{
					// Unzoomed, a click selects the planet and zooms in. Zoomed on another planet,
					// it zooms out first and the tick selects toSelect afterwards. On the selected
					// planet, it travels or starts the 20-tick refusal message.
					if(zoomticks == 0)
					{
						selected = planet;
						sizechange = 1;
					}
					else if(planet != selected)
					{
						toSelect = planet;
						sizechange = -1;
					}
					else
					{
						if(planet.canBeVisted())
						{
							// The screen closes before the travel packet for the planet is sent to
							// the server.
							this.exitGui();
							Main.network.sendToServer(new MetroidPlanetTravelPacket(planet));
						}
						else
						{
							displayticks = 20;
						}
					}
					none = false;
				}
			}
			// A click on empty map while fully zoomed zooms back out.
			if(none && zoomticks == maxzoom)
			{
				sizechange = -1;
			}
		}
	}

	public void func_73876_c()
	{
		// If the selected planet is no longer in the registry, the view zooms out.
		if(zoomticks > 0 && !MetroidPlanetRegistry.hasPlanet(selected))
		{
			sizechange = -1;
		}
		if(sizechange != 0)
		{
			zoomticks += sizechange;
			if(zoomticks <= 0)
			{
				zoomticks = 0;
				sizechange = 0;
			}
			else if(zoomticks >= maxzoom)
			{
				zoomticks = maxzoom;
				sizechange = 0;
			}
		}
		else if(toSelect != null)
		{
			// A pending toSelect is taken only when no zoom is running, which after a zoom-out
			// means zoomticks is 0.
			selected = toSelect;
			sizechange = 1;
			toSelect = null;
		}
		if(displayticks > 0) displayticks--;
		for(int i = 0; i < MetroidPlanetRegistry.registeredPlanets(); i++)
		{
			MetroidPlanetRegistry.getPlanet(i).guiTick();
		}
	}

	private void exitGui()
	{
		this.field_146297_k.func_147108_a(null);
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in single-player
	 */
	public boolean func_73868_f()
	{
		return true;
	}
	
	protected void renderPlanetInfo(MetroidPlanet planet, int mouseX, int mouseY)
    {
        ArrayList<String> textLines = new ArrayList<String>();
        
        textLines.add(planet.planetName());
        
        planet.addPlanetInfo(textLines);
        
        // Hints appear only at rest: the travel line or the red refusal on the fully zoomed
        // selected planet, and the zoom hint on any other planet.
        if(sizechange == 0)
        {
        	if(zoomticks == maxzoom && planet == selected)
        	{
            	if(planet.canBeVisted())
            	{
                	textLines.add(EnumChatFormatting.YELLOW + "Click to travel here");
            	}
            	else if(displayticks > 0)
            	{
            		textLines.add(EnumChatFormatting.RED + "Cannot travel here!");
            	}
        	}
        	else
        	{
        		textLines.add(EnumChatFormatting.YELLOW + "Click to zoom");
        	}
        }

        // The name line is made white and every added line grey, with the colour code placed in
        // front of any code the line already has.
        for (int k = 0; k < textLines.size(); ++k)
        {
            if (k == 0)
            {
                textLines.set(k, EnumChatFormatting.WHITE + textLines.get(k));
            }
            else
            {
                textLines.set(k, EnumChatFormatting.GRAY + textLines.get(k));
            }
        }
        
        drawHoveringText(textLines, mouseX, mouseY, field_146289_q);
    }
}
