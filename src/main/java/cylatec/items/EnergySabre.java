/*
 * A sword whose melee hit marks the target with a sound and flame particles, and whose held use
 * fires a projectile. On a hit, func_77644_a sets the target's field_70172_ad to 0, plays a sound,
 * ignites only EntityLiving targets and spawns particles around them. A right-click starts a use
 * through player.func_71008_a. On release, func_77615_a gives the player an effect, plays a sound,
 * and on the server only spawns an EntityFireBolt whose strength byte grows with how long the use
 * was held.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.entity.projectile.EntityFireBolt;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EnergySabre extends ItemSword
{
	
	public EnergySabre( Item.ToolMaterial material )
	{
		super(material);
		
		field_77777_bU = 1;
		
		func_77664_n();
	}

	public boolean func_77644_a( ItemStack item, EntityLivingBase target, EntityLivingBase attacker )
	{
		// clear hurt resistance so consecutive hits always land
		target.field_70172_ad = 0;
		target.func_85030_a("mc3:wave-chargeshot", 1.0F, 1.0F);
        // Players are EntityLivingBase but not EntityLiving, so a player target gets no fire and
        // no wide flames, only the sound and the tight particle burst below.
        if(target instanceof EntityLiving)
        {  
        	target.func_70015_d(5);
        	for(int i = 0; i < 4; i++)
        	{
	        	double velx;
	        	double vely;
	        	double velz;
	        	// Each velocity component is uniform in [-0.5, 0.5). The later loop divides by 4,
	        	// giving [-0.125, 0.125) for a tighter spray.
	        	velx =(Math.random() - 0.5);
        		vely =(Math.random() - 0.5);
        		velz =(Math.random() - 0.5);
        		// These particles go through the attacker's world, and the later 21 go through the
        		// target's world, each one block above the target's position.
        		attacker.field_70170_p.func_72869_a("flame", target.field_70165_t, target.field_70163_u + 1, target.field_70161_v, velx, vely, velz);
        	}
        }
        for(int i = 0; i < 21; i++)
        {
        	double velx;
    		double vely;
    		double velz;
        	velx =(Math.random() - 0.5) / 4;
    		vely =(Math.random() - 0.5) / 4;
    		velz =(Math.random() - 0.5) / 4;
    			target.field_70170_p.func_72869_a("flame", target.field_70165_t, target.field_70163_u + 1, target.field_70161_v, velx, vely, velz);
        }
		// Returning true reports the hit as handled, whatever type the target is.
		return true;
	}
	
	@Override
	public EnumAction func_77661_b( ItemStack item )
	{
		return EnumAction.bow;
	}
	
	public ItemStack func_77659_a( ItemStack item, World world, EntityPlayer player )
	{
		
		MC3Data.get(player);
	    player.func_71008_a(item, this.func_77626_a(item));

		return item;
	}
	
	public void func_77615_a( ItemStack item, World world, EntityPlayer player, int itemInUseCount )
	{
		
		// The effect is built by Main.createEffectNoCurative from the id of Potion.field_76424_c
		// with the arguments 10 and 4, and it runs on both client and server.
		player.func_70690_d(Main.createEffectNoCurative(Potion.field_76424_c.func_76396_c(), 10, 4));
        player.func_85030_a("mc3:plasma-chargeshot", 1.0F, 1.0F);
        
        MC3Data.get(player);
		
		// The effect and sound above run on both sides, but only the server spawns the projectile.
		if ( !world.field_72995_K )
        {
			
            // The strength is the ticks held divided by 4, capped at 15. Ticks held is the
            // inherited func_77626_a(item) minus the remaining count. Holding 30 ticks gives 7,
            // and any hold of 60 ticks or more gives 15. The integer division runs before the
            // cast, so a non-negative hold always fits the byte.
            EntityFireBolt firebolt = new EntityFireBolt(world, player, (byte)Math.min((( this.func_77626_a(item) - itemInUseCount ) / 4), 15) );
            world.func_72838_d(firebolt);
        }
		
	}
	
	@Override
	public EnumRarity func_77613_e( ItemStack item )
	{
		return EnumRarity.rare;
	}
	
	public void func_77624_a( ItemStack item, EntityPlayer player, List list, 	boolean advanced )
    {
		list.add(EnumChatFormatting.GOLD + "Weapon of choice for the space pirates in close-quarters combat");
		list.add(EnumChatFormatting.GOLD + "Weapon can focus it's heat into a beam, distorting local spacetime");
		list.add(EnumChatFormatting.GOLD + "This distortion momentarily speeds up time for the player");
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a( IIconRegister iconRegister )
	{
		
		this.field_77791_bV = iconRegister.func_94245_a("mc3:itemenergysabre");
		
	}
}
