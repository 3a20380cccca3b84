// Placeholder for missing art: one plain box stands in for the original model.
package cylatec.client.models.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMorphBall extends ModelBase
{
	private ModelRenderer box;

	public ModelMorphBall()
	{
		box = new ModelRenderer(this, 0, 0);
		// An 8x8x8 cube centred on x and z, spanning y 16 to 24. Entity and pose arguments go
		// unused.
		box.func_78789_a(-4F, 16F, -4F, 8, 8, 8);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale)
	{
		box.func_78785_a(scale);
	}
}
