package cylatec.client.renderers;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.EntityLivingBase;

/**
 * Thermal visor outlines, drawn red.
 */
public class MobThermals
{
	/**
	 * The box is moved from the entity's current position to its interpolated one, then made
	 * relative to the interpolated player position (px, py, pz), as the X-ray boxes are.
	 */
	public static void drawEntity(EntityLivingBase entity, double px, double py, double pz, float partial)
	{
		// (prev - now) * (1 - partial) gives the step back to the drawn position. With prev 10,
		// now 12 and partial 0.25, it gives -1.5, so the box sits at 10.5.
		double x = (entity.field_70169_q - entity.field_70165_t) * (1.0F - partial) - px;
		double y = (entity.field_70167_r - entity.field_70163_u) * (1.0F - partial) - py;
		double z = (entity.field_70166_s - entity.field_70161_v) * (1.0F - partial) - pz;
		RenderGlobal.func_147590_a(entity.field_70121_D.func_72325_c(x, y, z), 0xFF0000);
	}
}
