/*
 * An item fired by holding and releasing right-click. func_77659_a starts a use lasting
 * func_77626_a ticks, and func_77615_a runs on release. On the server, if the game rule "useFocus"
 * is true and the use was held longer than 40 ticks, it spawns an EntityFocusBolt. If the rule is
 * off, the player gets a chat message instead, and the client does nothing.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.entity.projectile.EntityFocusBolt;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class FocusBeam extends Item
{
	
	public FocusBeam()
	{
		
		this.field_77777_bU = 1;
	}
	
	public void func_77615_a( ItemStack item, World world, EntityPlayer player, int itemInUseCount )
	{
		// The else binds to the inner game-rule check, not to this side check, so the chat message
		// is sent only from the server.
		if(!world.field_72995_K)
			if(world.func_82736_K().func_82766_b("useFocus"))
			{
				// Ticks held is 72000 minus the remaining count, so a release after 41 or more
				// ticks fires, while exactly 40 does not.
				if((this.func_77626_a(item) - itemInUseCount > 40))
				{
					EntityFocusBolt bolt = new EntityFocusBolt(world, player);
					world.func_72838_d(bolt);
				}
			}
			else
				player.func_145747_a(new ChatComponentText("Focus Beam is not enabled!"));
	}
	
	@Override
	public int func_77626_a( ItemStack item )
    {
        // This very long duration keeps the use going until the player releases it, which is what
        // makes the hold time in func_77615_a measurable.
        return 72000;
    }
	
	@Override
	public EnumAction func_77661_b( ItemStack item )
	{
		return EnumAction.bow;
	}
	
	public ItemStack func_77659_a( ItemStack item, World world, EntityPlayer player )
	{
		player.func_71008_a(item, this.func_77626_a(item));
		return item;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a( IIconRegister iconRegister )
	{
		
		this.field_77791_bV = iconRegister.func_94245_a("mc3:focusbeam");
		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a( ItemStack item, EntityPlayer player, List list, boolean advanced )
    {
		list.add(EnumChatFormatting.BLACK + "Deletes a chunk");
	}
	
}
