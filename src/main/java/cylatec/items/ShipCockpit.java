/*
 * A plain single-stack item with no behaviour beyond its constructor settings and a client-only
 * icon registered as "mc3:ship_cockpit".
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ShipCockpit extends Item
{
	
	
	public ShipCockpit()
	{
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedMaterials);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a( IIconRegister iconRegister )
	{
		
		this.field_77791_bV = iconRegister.func_94245_a("mc3:ship_cockpit");
		
	}
}
