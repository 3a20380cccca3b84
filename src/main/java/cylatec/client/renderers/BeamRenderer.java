/*
 * Draws a held Beam item in third person and first person from a gun model and a separate
 * charge-ball model. Each call reads the stack's mode with Beam.getMode and binds the gun texture
 * for that mode. It then draws powerbeam with a variant number chosen from the same mode and,
 * except in mode 8, draws a ball whose size grows with the charge in MetroidTickHandler.beamUse
 * and with the item's sonictimer. Charge is read only when the entity in data[1] is the local
 * player, so other holders never get a ball. Each draw sits inside its own push and pop of the GL
 * matrix.
 */
package cylatec.client.renderers;

import cylatec.Main;
import cylatec.MetroidTickHandler;
import cylatec.client.models.entity.projectile.ModelAnnihilatorCharge;
import cylatec.client.models.entity.projectile.ModelIceBeam;
import cylatec.client.models.entity.projectile.ModelPlasmaBeam;
import cylatec.client.models.entity.projectile.ModelWaveBeam;
import cylatec.client.models.item.ModelCharge;
import cylatec.client.models.item.ModelPowerBeam;
import cylatec.client.models.item.ModelSonicBoomInitiate;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class BeamRenderer implements IItemRenderer {

	protected ModelPowerBeam powerbeam;
	float chargepercent = 0;
	protected ModelIceBeam icebeam;
	protected ModelWaveBeam wavebeam;
	protected ModelPlasmaBeam plasmabeam;
	protected ModelCharge modelcharge;
	protected ModelAnnihilatorCharge modelannihilatorcharge;
	protected ModelSonicBoomInitiate modelsonicboominitiate;
	/**
	 * Gun textures, one per mode, bound before powerbeam is drawn; the charge textures below are
	 * bound only just before the ball.
	 */
	public ResourceLocation powertexture= new ResourceLocation("mc3:item3d/powerbeam.png");
	public ResourceLocation icetexture= new ResourceLocation("mc3:item3d/icebeam.png");
	public ResourceLocation wavetexture= new ResourceLocation("mc3:item3d/wavebeam.png");
	public ResourceLocation plasmatexture= new ResourceLocation("mc3:item3d/plasmabeam.png");
	public ResourceLocation darktexture= new ResourceLocation("mc3:item3d/darkbeam.png");
	public ResourceLocation lighttexture= new ResourceLocation("mc3:item3d/lightbeam.png");
	public ResourceLocation annihilatortexture= new ResourceLocation("mc3:item3d/annihilatorbeam.png");
	public ResourceLocation hypertexture= new ResourceLocation("mc3:item3d/hypertexture.png");
	public ResourceLocation modelchargetexture = new ResourceLocation("mc3:item3d/modelcharge.png");
	public ResourceLocation icemodelchargetexture = new ResourceLocation("mc3:item3d/icemodelchargetexture.png");
	public ResourceLocation wavemodelchargetexture = new ResourceLocation("mc3:item3d/wavechargetexture.png");
	public ResourceLocation plasmamodelchargetexture = new ResourceLocation("mc3:item3d/plasmamodelchargetexture.png");
	public ResourceLocation annihilatormodelchargetexture = new ResourceLocation("mc3:item3d/annihilatorchargemodeltexture.png");
	public ResourceLocation lightmodelchargetexture = new ResourceLocation("mc3:item3d/lightmodelcharge.png");
	public ResourceLocation darkmodelchargetexture = new ResourceLocation("mc3:item3d/darkmodelcharge.png");


		/**
		 * Creates the four models renderItem draws; one instance of each serves every stack this
		 * renderer handles.
		 */
		public BeamRenderer()
		{
			powerbeam = new ModelPowerBeam();
			modelcharge = new ModelCharge();
			modelannihilatorcharge = new ModelAnnihilatorCharge();
			modelsonicboominitiate = new ModelSonicBoomInitiate();

		}

	 /**
	  * Returning true only for EQUIPPED and EQUIPPED_FIRST_PERSON means Forge sends only those two
	  * types to renderItem, and other types keep their default rendering.
	  */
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
	 /**
	  * With false, all placement comes from the GL calls in renderItem.
	  */
	 @Override
	    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	    {
		 	return false;
	    }

	  ItemStack beamStack;
	{
		beamStack = new ItemStack(Main.beam);
	}
	  int t = 0;
	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		// The cast assumes the renderer is registered only for Beam items. sonictimer is read from
		// the item object, not the stack, so all stacks of that item share one value.
		Beam beam = (Beam) item.func_77973_b();
		int mode = Beam.getMode(item);
		int sonictimer = beam.sonictimer;
		int charge = 0;
		// data[1] is the holding entity, compared by identity with the local player; for anyone
		// else charge stays 0.
		if(data[1] == Minecraft.func_71410_x().field_71439_g)
		{
			charge = MetroidTickHandler.beamUse;
		}
		// The cap keeps chargepercent at most 1: beamUse 45 gives charge 30 and chargepercent 1.0,
		// while beamUse 15 gives 0.5 and a scalefactor of 0.15.
		if (charge > 30)
		{
			charge = 30;
		}
		float chargepercent = charge / 30f;
		
		float sonicscale = 0;
		// Each timer step adds 0.3 to the ball size: sonictimer 2 gives 0.6, added to scalefactor
		// below; a timer of 0 adds nothing.
		if (sonictimer != 0)
			{
				sonicscale = .3f*sonictimer;
			}
		float scalefactor = chargepercent*.3f;
		boolean thirdperson = false;
		// No two of these checks match the same mode. A mode outside 0..8 binds nothing here, and
		// the gun is drawn with whatever texture was bound last.
		if(mode == 0 || mode == 4)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(powertexture);
		}
		if(mode == 1)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(wavetexture);
		}
		if(mode == 2)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(icetexture);
		}
		if(mode == 3)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(plasmatexture);
		}
		if(mode == 5)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(darktexture);
		}
		if(mode == 6)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(lighttexture);
		}
		if(mode == 7)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(annihilatortexture);
		}
		if(mode == 8)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(hypertexture);
		}
		switch (type)
        {
            
			// Third-person pose: rotations, a translate and two scales apply to the gun only. The
			// matrix is popped before the ball, so the ball's transforms start again from the
			// caller's matrix.
			case EQUIPPED:

        		GL11.glPushMatrix();
            	GL11.glRotated(190, 1, 0, 0);
            	GL11.glRotated(-15, 0, 1, 0);
            	GL11.glRotated(-13, 0, 0, 1);
            	GL11.glTranslated(0.425, 0.16, 0);
            	GL11.glScaled(2.2, 2.2, 2.2);
            	GL11.glScaled(.9, 1.2, 1);
            	// The second argument picks a variant: 1 for modes 0 and 4, 3 for 1 and 6, 2 for
            	// 2, 5 and 8, and 4 for 3 and 7. Every mode from 0 to 8 hits exactly one branch.
            	if(mode == 0 || mode == 4)
        		{
            		powerbeam.func_78088_a((Entity)data[1], 1.0F, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
        		}
            	if(mode == 1 || mode == 6)
        		{
            		powerbeam.func_78088_a((Entity)data[1], 3.0F, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
        		}
            	if(mode == 2 || mode == 5 || mode == 8)
        		{
            		powerbeam.func_78088_a((Entity)data[1], 2, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
        		}
            	if(mode == 3 || mode == 7)
        		{
            		powerbeam.func_78088_a((Entity)data[1], 4F, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
        		}
        		GL11.glPopMatrix();
        		// Mode 8 draws no ball; the break comes after the pop, so the matrix stack stays
        		// balanced.
        		if(mode == 8)
        		{
        			break;
        		}
        		// In third person the whole ball block, push and pop included, is skipped unless
        		// charge is above 2, so a charge that has just started shows no ball.
        		if(charge > 2)
                {
            		GL11.glPushMatrix();
            		GL11.glRotated(11, 1, 0, 0);
            		GL11.glRotated(16, 0, 1, 0);
            		GL11.glRotated(12, 0, 0, 1);
            		GL11.glTranslated(.35, -.1, 3);
            		if(mode == 7)
            		{
            			GL11.glScaled(4.5, 4.5, 4.5);
            		}
            		else
            		{
            			GL11.glScaled(1.5, 1.5, 1.5);
            		}
            		// The scales multiply. At full charge with sonictimer 0, a mode 0 ball gets
            		// 1.5 × 0.3 × 2.5 = 1.125, while mode 7 skips the 2.5 and gets 4.5 × 0.3 =
            		// 1.35.
            		GL11.glScalef(scalefactor + sonicscale, scalefactor + sonicscale, scalefactor + sonicscale);
                    // Mode 7 has its own ball texture and switches to modelsonicboominitiate while
                    // sonictimer is non-zero.
                    if(mode == 7)
                		{	
                		Minecraft.func_71410_x().field_71446_o.func_110577_a(annihilatormodelchargetexture);
                		
                		 if(sonictimer == 0)
	                    	{
	                    		modelannihilatorcharge.func_78088_a((Entity)data[1], 0, 0, 0, 0, 0, 0.0625F);
	                    	}
	                    else
	                    	{
		                    modelsonicboominitiate.func_78088_a((Entity)data[1], 0, 0, 0, 0, 0, 0.0625F);
	                    	}
               			}
                    	else
                    	{
                    		// Only modes 0 to 6 reach this branch. Mode 4 shares
                    		// modelchargetexture with mode 0, so each of them binds one charge
                    		// texture before modelcharge is drawn.
                    		GL11.glScaled(2.5, 2.5, 2.5);
                    	if(mode == 0 || mode == 4)
                		{
                    		Minecraft.func_71410_x().field_71446_o.func_110577_a(modelchargetexture);
                		}
                		if(mode == 1)
                		{
                			Minecraft.func_71410_x().field_71446_o.func_110577_a(wavemodelchargetexture);
                		}
                		if(mode == 2)
                		{
                			Minecraft.func_71410_x().field_71446_o.func_110577_a(icemodelchargetexture);
                		}
                		if(mode == 3)
                		{
                			Minecraft.func_71410_x().field_71446_o.func_110577_a(plasmamodelchargetexture);
                		}
                		if(mode == 5)
            			{
            				Minecraft.func_71410_x().field_71446_o.func_110577_a(darkmodelchargetexture);
            			}
                		if(mode == 6)
                		{
                			Minecraft.func_71410_x().field_71446_o.func_110577_a(lightmodelchargetexture);
                		}
                    	modelcharge.func_78088_a((Entity)data[1], 0, 0, 0, 0, 0, 0.0625F);
                    	}
                
                GL11.glPopMatrix();
                }
				break;
		// Unlike third person, the ball's matrix is pushed and transformed even when charge is 2
		// or less, and only the drawing sits inside the charge check, so the pop at the end always
		// has its push.
		case EQUIPPED_FIRST_PERSON:
		{
    		GL11.glPushMatrix();
        	GL11.glTranslated(.5, -.25, .15);
        	GL11.glRotated(-96, 0, 1, 0);
        	GL11.glRotated(30, 1, 0, 0);
        	GL11.glRotated(-180, 0, 0, 1);
        	GL11.glScaled(1.5, 1.5, 1.5);
        	GL11.glScaled(.9, 1.2, 1);
        	if(mode == 0 || mode == 4)
    		{
        		powerbeam.func_78088_a((Entity)data[1], 1.0F, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
    		}
        	if(mode == 1 || mode == 6)
    		{
        		powerbeam.func_78088_a((Entity)data[1], 3.0F, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
    		}
        	if(mode == 2 || mode == 5 || mode == 8)
    		{
        		powerbeam.func_78088_a((Entity)data[1], 2, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
    		}
        	if(mode == 3 || mode == 7)
    		{
        		powerbeam.func_78088_a((Entity)data[1], 4F, 0.0F, chargepercent, 0.0F, 0.0F, 0.0625F);
    		}
    		GL11.glPopMatrix();
    		// As in third person, mode 8 stops after the gun and its matrix has already been
    		// popped.
    		if(mode == 8)
    		{
    			break;
    		}
    		GL11.glPushMatrix();
    		GL11.glRotated(84, 0, 1, 0);
    		GL11.glRotated(-30, 1, 0, 0);
    		GL11.glRotated(180, 0, 0, 1);
    		GL11.glTranslated(.2, .15, 3);
    		if(mode == 7)
    		{
    			GL11.glScaled(4.5, 4.5, 4.5);
    		}
    		else
    		{
    			GL11.glScaled(1.5, 1.5, 1.5);
    		}
    		GL11.glScalef(scalefactor + sonicscale, scalefactor + sonicscale, scalefactor + sonicscale);
    		if(charge > 2)
            {
                if(mode == 7)
            		{	
            		Minecraft.func_71410_x().field_71446_o.func_110577_a(annihilatormodelchargetexture);

            		 if(sonictimer == 0)
                	{
                		modelannihilatorcharge.func_78088_a((Entity)data[1], 0, 0, 0, 0, 0, 0.0625F);
                	}
                else
                	{
	                    modelsonicboominitiate.func_78088_a((Entity)data[1], 0, 0, 0, 0, 0, 0.0625F);
                	}

           			}
                	else
                	{
                		GL11.glScaled(2.5, 2.5, 2.5);
                	if(mode == 0 || mode == 4)
            		{
                		Minecraft.func_71410_x().field_71446_o.func_110577_a(modelchargetexture);
            		}
            		if(mode == 1)
            		{
            			Minecraft.func_71410_x().field_71446_o.func_110577_a(wavemodelchargetexture);
            		}
            		if(mode == 2)
            		{
            			Minecraft.func_71410_x().field_71446_o.func_110577_a(icemodelchargetexture);
            		}
            		if(mode == 3)
            		{
            			Minecraft.func_71410_x().field_71446_o.func_110577_a(plasmamodelchargetexture);
            		}
            		if(mode == 5)
        			{
        				Minecraft.func_71410_x().field_71446_o.func_110577_a(darkmodelchargetexture);
        			}
            		if(mode == 6)
            		{
                		Minecraft.func_71410_x().field_71446_o.func_110577_a(lightmodelchargetexture);
                	}
                	modelcharge.func_78088_a((Entity)data[1], 0, 0, 0, 0, 0, 0.0625F);
                	}
            }
    		GL11.glPopMatrix();
			break;
		}
		// Other types draw nothing, and handleRenderType keeps them from being sent here anyway.
		default:
		}
	}
}
