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
 * Menu button that connects to the fixed server entry in serverData and shows the tooltip lines
 * while hovered.
 */
public class GUIServerButton extends GuiButton
{
	private ServerData serverData;
	private ArrayList<String> tooltip;
	public GUIServerButton()
	{
		super(100, 0, 0, 200, 20, "Metroid Cubed 3 Official Server!");
		serverData = new ServerData("Metroid Cubed 3 Official Server", "203.0.113.10:25750");
		tooltip = new ArrayList<String>();
		tooltip.add("Donator-only Access!");
	}
	
	/**
	 * The hit test uses a fixed 200x20 box, the size given to the constructor, rather than the
	 * width and height fields. It always returns false, so the caller never sees a press, even
	 * when a connection was started.
	 */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        if (field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + 200 && mouseY < field_146129_i + 20)
        {
            FMLClientHandler.instance().setupServerList();
            FMLClientHandler.instance().connectToServer(Minecraft.func_71410_x().field_71462_r, serverData);
        }

        return false;
    }
	
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(field_146122_a);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
            int hoverState = func_146114_a(field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The button is drawn in two halves from texture row 46 + hoverState*20, so states 0, 1,
            // 2 give rows 46, 66, 86. The right half starts at u = 200 - w/2 so the texture's right edge
            // closes the button; at width 200 both halves meet at u = 100.
            this.func_73729_b(field_146128_h, field_146129_i, 0, 46 + hoverState * 20, field_146120_f / 2, field_146121_g);
            this.func_73729_b(field_146128_h + field_146120_f / 2, field_146129_i, 200 - field_146120_f / 2, 46 + hoverState * 20, field_146120_f / 2, field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            int textColor = 14737632;

            // Colour priority: packedFGColour if nonzero, then the disabled colour, then the hover
            // colour.
            if (packedFGColour != 0)
            {
                textColor = packedFGColour;
            }
            else
            if (!field_146124_l)
            {
                textColor = 10526880;
            }
            else
            if (field_146123_n)
            {
                textColor = 16777120;
            }

            // The label is centred; with the 20-pixel height, (20 - 8)/2 puts it 6 pixels down.
            func_73732_a(fontrenderer, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, textColor);
            
            // The tooltip uses the same hoverState that picked texture row 86.
            if(hoverState == 2)
            {
            	MC3GUIHelper.drawHoverText(mc.field_71462_r, tooltip, mouseX, mouseY);
            }
        }
    }
}
