// Placeholder for missing art: one plain box stands in for the original model.
package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWaveBeam extends ModelBase
{
	private ModelRenderer box;

	public ModelWaveBeam()
	{
		box = new ModelRenderer(this, 0, 0);
		// A 2x2 bar eight long along z, centred on the origin. Only the scale argument reaches it.
		box.func_78789_a(-1F, -1F, -4F, 2, 2, 8);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale)
	{
		box.func_78785_a(scale);
	}
}
