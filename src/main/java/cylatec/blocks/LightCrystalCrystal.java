package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * The light twin of the dark crystal block; beam bolts stop on it too.
 */
public class LightCrystalCrystal extends DarkCrystalCrystal
{
	/**
	 * Hardness, tab and see-through rendering come from the parent; only the icon differs.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:lightcrystal");
	}
}
