package cylatec.client.gui;

import cpw.mods.fml.client.FMLClientHandler;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.MC3GUIHelper;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

/**
 * Menu button that connects to the fixed server entry in sdata and shows the lines in string as a
 * tooltip while hovered.
 */
public class GUIServerButton extends GuiButton
{
	private ServerData sdata;
	private ArrayList<String> string;
	public GUIServerButton()
	{
		super(100, 0, 0, 200, 20, "Metroid Cubed 3 Official Server!");
		sdata = new ServerData("Metroid Cubed 3 Official Server", "203.0.113.10:25750");
		string = new ArrayList<String>();
		string.add("Donator-only Access!");
	}
	
	/**
	 * The hit test uses a fixed 200x20 box, the size given to the constructor, rather than the
	 * width and height fields. It always returns false, so the caller never sees a press, even
	 * when a connection was started.
	 */
	public boolean func_146116_c(Minecraft p_146116_1_, int p_146116_2_, int p_146116_3_)
    {
        if (field_146124_l && field_146125_m && p_146116_2_ >= field_146128_h && p_146116_3_ >= field_146129_i && p_146116_2_ < field_146128_h + 200 && p_146116_3_ < field_146129_i + 20)
        {
            FMLClientHandler.instance().setupServerList();
            FMLClientHandler.instance().connectToServer(Minecraft.func_71410_x().field_71462_r, sdata);
        }

        return false;
    }
	
	public void func_146112_a(Minecraft p_146112_1_, int p_146112_2_, int p_146112_3_)
    {
        if (field_146125_m)
        {
            FontRenderer fontrenderer = p_146112_1_.field_71466_p;
            p_146112_1_.func_110434_K().func_110577_a(field_146122_a);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            field_146123_n = p_146112_2_ >= field_146128_h && p_146112_3_ >= field_146129_i && p_146112_2_ < field_146128_h + field_146120_f && p_146112_3_ < field_146129_i + field_146121_g;
            int k = func_146114_a(field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The button is drawn in two halves from texture row 46 + k*20, so k = 0, 1, 2 gives
            // rows 46, 66, 86. The right half starts at u = 200 - w/2 so the texture's right edge
            // closes the button; at width 200 both halves meet at u = 100.
            this.func_73729_b(field_146128_h, field_146129_i, 0, 46 + k * 20, field_146120_f / 2, field_146121_g);
            this.func_73729_b(field_146128_h + field_146120_f / 2, field_146129_i, 200 - field_146120_f / 2, 46 + k * 20, field_146120_f / 2, field_146121_g);
            this.func_146119_b(p_146112_1_, p_146112_2_, p_146112_3_);
            int l = 14737632;

            // Colour priority: packedFGColour if nonzero, then the disabled colour, then the hover
            // colour.
            if (packedFGColour != 0)
            {
                l = packedFGColour;
            }
            else
            if (!field_146124_l)
            {
                l = 10526880;
            }
            else
            if (field_146123_n)
            {
                l = 16777120;
            }

            // The label is centred; with the 20-pixel height, (20 - 8)/2 puts it 6 pixels down.
            func_73732_a(fontrenderer, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, l);
            
            // The tooltip uses the same hover state k that picked texture row 86.
            if(k == 2)
            {
            	MC3GUIHelper.drawHoverText(p_146112_1_.field_71462_r, string, p_146112_2_, p_146112_3_);
            }
        }
    }
}
