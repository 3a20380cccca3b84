/*
 * Draws three lines of length 1 from the current origin, one along each axis, in place of an item
 * model for the two held render types.
 */
package cylatec.client.renderers;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class DummyItemRenderer implements IItemRenderer {

	
	@Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        switch (type)
        {
            case EQUIPPED:
                return true;
            case EQUIPPED_FIRST_PERSON:
            	return true;
            default:
                return false;
        }
    }
	@Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
	 	return false;
    }
	
	
	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		
		// For EQUIPPED, three matrices are popped so the lines are drawn in an outer frame. The
		// three pushes at the end restore only the stack depth the caller expects, not the popped
		// transforms: each push copies the matrix then on top.
		if(type == ItemRenderType.EQUIPPED)
		{
			GL11.glPopMatrix();
			GL11.glPopMatrix();
			GL11.glPopMatrix();
		}
		
		// draws the X, Y and Z axes as red, green and blue lines
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// Texture stays off until after the third strip, so the lines show plain vertex colour.
		// Each strip is begun, given one full colour channel and two points from the origin, then
		// drawn.
		Tessellator t = Tessellator.field_78398_a;
		t.func_78371_b(GL11.GL_LINE_STRIP);
		t.func_78376_a(255, 0, 0);
		t.func_78377_a(0.0, 0.0, 0.0);
		t.func_78377_a(1.0, 0.0, 0.0);
		t.func_78381_a();
		
		t.func_78371_b(GL11.GL_LINE_STRIP);
		t.func_78376_a(0, 255, 0);
		t.func_78377_a(0.0, 0.0, 0.0);
		t.func_78377_a(0.0, 1.0, 0.0);
		t.func_78381_a();
		
		t.func_78371_b(GL11.GL_LINE_STRIP);
		t.func_78376_a(0, 0, 255);
		t.func_78377_a(0.0, 0.0, 0.0);
		t.func_78377_a(0.0, 0.0, 1.0);
		t.func_78381_a();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		if(type == ItemRenderType.EQUIPPED)
		{
			GL11.glPushMatrix();
			GL11.glPushMatrix();
			GL11.glPushMatrix();
		}
	}

}
