/*
 * An item that spawns an EntityShip when right-clicked on a block and keeps the ship's owner in
 * its NBT tag. func_77622_d writes the player's UUID halves and name into the stack tag.
 * func_77648_a reads them back into ship.setOwner, and the tooltip shows the stored name. Spawning
 * and stack consumption happen only on the server.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.UUID;

import cylatec.Main;
import cylatec.entity.item.EntityShip;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class Ship extends Item
{
	
	
	public Ship()
	{
		field_77777_bU = 1;
		func_77637_a(Main.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a( IIconRegister iconRegister )
	{
		
		this.field_77791_bV = iconRegister.func_94245_a("mc3:ship");
		
	}
	
	@Override
    public boolean func_77648_a( ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ )
    {
		
		if(!world.field_72995_K)
        {
            Block block = world.func_147439_a(x, y, z);
            // The Facing tables, indexed by the clicked side, move the coordinates one block out
            // from the clicked face. For example, clicking the top face (side 1) raises y by one.
            x += Facing.field_71586_b[side];
            y += Facing.field_71587_c[side];
            z += Facing.field_71585_d[side];
            double yOffset = 0.0D;
            
            // raise the ship by half a block when placed on top of a fence
            if (side == 1 && block.func_149645_b() == 11)
                yOffset = 0.5D;
            
            // The ship is centred on the block with +0.5 on x and z, and y is the block's base
            // plus yOffset.
            EntityShip ship = new EntityShip(world, x + 0.5D, y + yOffset, z + 0.5D, player);
            world.func_72838_d(ship);
            NBTTagCompound tag = item.func_77978_p();
            // Type id 4 is an NBT long. Both UUID halves must be present, or the ship gets no
            // owner.
            if(tag != null && tag.func_150297_b("ownerLeast", 4) && tag.func_150297_b("ownerMost", 4))
            {
            	// The UUID constructor takes the most significant half first. The name is optional
            	// and stays null when the tag lacks it.
            	UUID owner = new UUID(tag.func_74763_f("ownerMost"), tag.func_74763_f("ownerLeast"));
            	String ownerName = null;
            	if(tag.func_74764_b("owner"))
            		ownerName = tag.func_74779_i("owner");
            	ship.setOwner(owner, ownerName);
            }
            // The stack is kept in creative mode. The method returns true on both sides.
            if (!player.field_71075_bZ.field_75098_d)
                --item.field_77994_a;
	    }
	    return true;
	}
	
	@Override
	public void  func_77624_a( ItemStack item, EntityPlayer player, List list, boolean advanced )
	{
		list.add(EnumChatFormatting.YELLOW + "Right-click a block to");
		list.add(EnumChatFormatting.YELLOW + "spawn in a ship.");
		// The owner line is shown only when a name is stored, even if the UUID halves exist alone.
		NBTTagCompound tag = item.func_77978_p();
		if(tag != null && tag.func_74764_b("owner"))
			list.add(EnumChatFormatting.RED + "Owner: " + tag.func_74779_i("owner"));
	}
	
	@Override
	public void func_77622_d( ItemStack item, World world, EntityPlayer player )
	{
		NBTTagCompound tag = item.func_77978_p();
		// Any existing tag is reused so its other keys survive; func_77982_d attaches the tag,
		// whether reused or new.
		if(tag == null)
			tag = new NBTTagCompound();
		// All three keys are overwritten, so each call makes this player the owner.
		UUID crafter = player.func_146103_bH().getId();
		tag.func_74772_a("ownerLeast", crafter.getLeastSignificantBits());
		tag.func_74772_a("ownerMost", crafter.getMostSignificantBits());
		tag.func_74778_a("owner", player.func_70005_c_());
		item.func_77982_d(tag);
	}
}
