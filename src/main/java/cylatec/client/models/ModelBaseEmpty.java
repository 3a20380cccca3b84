// Placeholder for missing art: a model with no boxes, only an owner for loose ModelRenderers.
package cylatec.client.models;

import net.minecraft.client.model.ModelBase;

/**
 * Adds nothing to ModelBase; ModelRenderers built on it keep ModelBase's default texture size.
 */
public class ModelBaseEmpty extends ModelBase
{
}
