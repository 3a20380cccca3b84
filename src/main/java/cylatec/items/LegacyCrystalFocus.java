/*
 * A stackable material item with a single tooltip line; it names itself as its container item,
 * which is why the tooltip says it is not used up.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class LegacyCrystalFocus extends Item
{
	
	public LegacyCrystalFocus()
	{
		
		// It stacks to 64, where the upgrade and ship-part items in this package are set to 1.
		this.field_77777_bU = 64;
        this.func_77637_a(Main.MetroidCubedLegacy);
        // its own container item, so crafting leaves it in the grid
        this.func_77642_a(this);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a( IIconRegister iconRegister )
	{
		
		this.field_77791_bV = iconRegister.func_94245_a("mc3:legacy_crystalfocus");
		
	}
	
	/**
	 * Unlike most tooltips here, this override has no client-only annotation.
	 */
	@Override
	public void func_77624_a( ItemStack item, EntityPlayer player, List list, boolean advanced )
    {
		list.add(EnumChatFormatting.AQUA + "Is not used up in crafting.");
	}
}
