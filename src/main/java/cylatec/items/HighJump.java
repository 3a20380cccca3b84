/*
 * A consumable upgrade applied by right-click. It checks the item in armor slot 0 from
 * func_82169_q with MetroidArmorHelper.isMetroidArmor, then asks that armor's applyUpgrade to
 * accept "highjump". Only on success does it set "inventory.upgrades.highjump" in the player's
 * "MC3" MC3Data and take one item from the stack. There is no side check, so the same steps run on
 * client and server.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class HighJump extends Item
{
	
	
	public HighJump()
	{
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a( IIconRegister iconRegister )
	{
		
		this.field_77791_bV = iconRegister.func_94245_a("mc3:high_jump");
		
	}
	
	@Override
	public ItemStack func_77659_a( ItemStack item, World world, EntityPlayer player )
	{
		ItemStack equipment = player.func_82169_q(0);
		// An empty or non-matching slot 0 leaves the item untouched.
		if ( MetroidArmorHelper.isMetroidArmor(equipment) )
		{
			// When applyUpgrade returns false, nothing is recorded or consumed, so the player
			// keeps the item.
			if ( ((IMetroidArmor)equipment.func_77973_b()).applyUpgrade(equipment, "highjump") )
			{
				((MC3Data)player.getExtendedProperties("MC3")).setEntry("inventory.upgrades.highjump", true);
				
				item.field_77994_a--;
			}
		}
		return item;
	}
	
	@Override
	public void  func_77624_a( ItemStack item, EntityPlayer player, List list, boolean advanced )
	{
		list.add(EnumChatFormatting.YELLOW + "Use to apply.");
		list.add(EnumChatFormatting.YELLOW + "Adds space jump to your boots.");
		list.add(EnumChatFormatting.GOLD + "Requires:");
		list.add(EnumChatFormatting.YELLOW + "Metroid Cubed 3 boots.");
	}
}
