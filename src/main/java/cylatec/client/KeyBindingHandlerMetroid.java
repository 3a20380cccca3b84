package cylatec.client;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Data;
import cylatec.Main;
import cylatec.MetroidTickHandler;
import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;
import cylatec.api.block.IBlockLockable;
import cylatec.api.entity.IEntityLockable;
import cylatec.api.entity.IEntityShip;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.gui.GuiLogBook;
import cylatec.client.gui.GuiShip;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidIcePacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMorphPacket;
import cylatec.networking.MetroidPlasmaPacket;
import cylatec.networking.MetroidPowerPacket;
import cylatec.networking.MetroidWavePacket;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.ForgeHooks;

/**
 * Client-side key handler. Every check polls bindings on each key event, and one press can trigger
 * several actions in the same call.
 */
public class KeyBindingHandlerMetroid
{
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // While visorswitch is held, the four beam keys pick a visor instead of sending beam
        // packets. The else branch only runs when it is not held.
        if(KeyBindingsMetroid.visorswitch.func_151470_d())
        {
            ItemStack armor = player.func_82169_q(3);
            if(MetroidArmorHelper.isMetroidArmor(armor))
            {
                IMetroidArmor armorItem = (IMetroidArmor) armor.func_77973_b();
                // Each visor needs its armor upgrade, except visor 0. The "!= mode" test keeps the
                // switch sound from replaying when that visor is already active.
                if(KeyBindingsMetroid.powerbeam.func_151468_f() && MetroidClientEventHandler.visormode != 0)
                {
                    MetroidClientEventHandler.visormode = 0;
                    Minecraft.func_71410_x().field_71441_e.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor2", 1.0F, 1.0F, false);
                }
                if(KeyBindingsMetroid.plasmabeam.func_151468_f() && armorItem.hasUpgrade(armor, "nightvision") && MetroidClientEventHandler.visormode != 1)
                {
                    MetroidClientEventHandler.visormode = 1;
                    Minecraft.func_71410_x().field_71441_e.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1.0F, 1.0F, false);
                }
                if(KeyBindingsMetroid.icebeam.func_151468_f() && armorItem.hasUpgrade(armor, "thermal") && MetroidClientEventHandler.visormode != 2)
                {
                    MetroidClientEventHandler.visormode = 2;
                    Minecraft.func_71410_x().field_71441_e.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1.0F, 1.0F, false);
                }
                if(KeyBindingsMetroid.wavebeam.func_151468_f() && armorItem.hasUpgrade(armor, "xray") && MetroidClientEventHandler.visormode != 3)
                {
                    MetroidClientEventHandler.visormode = 3;
                    Minecraft.func_71410_x().field_71441_e.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mc3:switchvisor", 1.0F, 1.0F, false);
                }
            }
        }else
        {
	        // func_151468_f consumes one queued press, so each binding is read only once per event
	        // in this branch.
	        if(KeyBindingsMetroid.powerbeam.func_151468_f())
	            Main.network.sendToServer(new MetroidPowerPacket());
            if(KeyBindingsMetroid.wavebeam.func_151468_f())
                Main.network.sendToServer(new MetroidWavePacket());
            if(KeyBindingsMetroid.icebeam.func_151468_f())
	    	    Main.network.sendToServer(new MetroidIcePacket());
            if(KeyBindingsMetroid.plasmabeam.func_151468_f())
        	    Main.network.sendToServer(new MetroidPlasmaPacket());
        }
	    if(KeyBindingsMetroid.hypermode.func_151468_f())
	    	Main.network.sendToServer(new MetroidHyperPacket());
		if(KeyBindingsMetroid.missile.func_151468_f())
			MetroidTickHandler.fireMissile();
		if(KeyBindingsMetroid.logBook.func_151468_f())
		{
			// Riding an IEntityShip opens the ship GUI instead of the log book. It only opens when
			// some registered planet reports the player is there; otherwise a chat message is
			// shown.
			if(Minecraft.func_71410_x().field_71439_g.field_70154_o instanceof IEntityShip)
			{
				boolean canHear = false;
				for(int i = 0;i < MetroidPlanetRegistry.registeredPlanets();i++)
				{
					MetroidPlanet planet = MetroidPlanetRegistry.getPlanet(i);
					if(planet.playerHere())
					{
						canHear = true;
						break;
					}
				}
				if(canHear)
					Minecraft.func_71410_x().func_147108_a(new GuiShip());
				else
					player.func_145747_a(new ChatComponentTranslation("msg.notakeoff"));
			}else
				Minecraft.func_71410_x().func_147108_a(new GuiLogBook());
		}
        if(KeyBindingsMetroid.visorhud.func_151468_f())
            ClientProxy.renderHUD = !ClientProxy.renderHUD;
		// Mid-air jump. It needs the jump key pressed while not on the ground and not flying, not
		// being in morph ball form, and spacejump on armor slot 0.
		if(Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && !player.field_70122_E && !player.field_71075_bZ.field_75100_b)
    	{
			if(!MC3Data.get(player).morph)
    		{
	            ItemStack pants = player.func_82169_q(0);
		        if(MetroidArmorHelper.isMetroidArmor(pants) && ((IMetroidArmor) pants.func_77973_b()).hasUpgrade(pants, "spacejump"))
		        {
		            // Sets vertical speed rather than adding to it, so repeated presses never
		            // stack height.
		            player.field_70181_x = 0.41999998688697815D;
		            if(player.func_70051_ag())
		            {
		                // Converts yaw from degrees to radians (0.017453292 is about pi/180). For
		                // yaw 90, this gives a sprint boost of -0.2 on motion X.
		                float f = player.field_70177_z * 0.017453292F;
		                player.field_70159_w -= (double)(MathHelper.func_76126_a(f) * 0.2F);
		                player.field_70179_y += (double)(MathHelper.func_76134_b(f) * 0.2F);
		            }
		            // Fires the Forge living-jump event so listeners see the air jump like a
		            // normal jump.
		            net.minecraftforge.common.ForgeHooks.onLivingJump(player);
		        }
    		}
    	}
		// Toggles morph by sending the negation of the current client-side morph flag, only when
		// not riding.
		if(KeyBindingsMetroid.morphball.func_151468_f() && player.field_70154_o == null)
			Main.network.sendToServer(new MetroidMorphPacket(!MC3Data.get(Minecraft.func_71410_x().field_71439_g).morph));
		if(KeyBindingsMetroid.lockon.func_151468_f())
		{
			MC3Data data = MC3Data.get(player);
			// Pressing lock-on while already locked on an entity or block sends a null lock, which
			// releases it.
			if(data.lock != null || data.lockblock)
				Main.network.sendToServer(new MetroidLockPacket(null));
			else
			{
				Minecraft mc = Minecraft.func_71410_x();
				MovingObjectPosition blocksuccess = getMouseOver();
				if(blocksuccess != null)
				{
					if(blocksuccess.field_72308_g != null)
					{
						Entity entity = blocksuccess.field_72308_g;
						if(entity instanceof EntityLivingBase)
							Main.network.sendToServer(new MetroidLockPacket((EntityLivingBase) entity));
					}else
					{
						TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_147438_o(blocksuccess.field_72311_b, blocksuccess.field_72312_c, blocksuccess.field_72309_d);
						Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(blocksuccess.field_72311_b, blocksuccess.field_72312_c, blocksuccess.field_72309_d);
						// A block qualifies through IBlockLockable, then a tile IEntityLockable,
						// then any IEnergyReceiver tile, checked in that order. Only the first
						// match is tried.
						Boolean locked = false;
						if(block instanceof IBlockLockable)
							locked = ((IBlockLockable) block).onLock(player, MetroidClientEventHandler.visormode, blocksuccess.field_72311_b, blocksuccess.field_72312_c, blocksuccess.field_72309_d);
						else if(tile instanceof IEntityLockable)
							locked = ((IEntityLockable) tile).onLock(player, MetroidClientEventHandler.visormode);
						else if(tile instanceof IEnergyReceiver)
							locked = true;
						if(locked)
							Main.network.sendToServer(new MetroidLockPacket(blocksuccess.field_72311_b, blocksuccess.field_72312_c, blocksuccess.field_72309_d));
					}
				}
			}
		}
	}
	
	/**
	 * Ray-trace from the view entity with a 30-block reach. It returns the nearest living entity
	 * hit if that is closer than the block hit, else the block hit. It returns null with no view
	 * entity or world.
	 */
	@SideOnly(Side.CLIENT)
	public static MovingObjectPosition getMouseOver()
	{
		MovingObjectPosition m = null;
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71451_h != null)
		{
			if (mc.field_71441_e != null)
			{       
				Entity pointedEntity = null;
				double reach = 30;
                double d1 = reach;
                m = mc.field_71451_h.func_70614_a(reach, 0.0F);
				// The reach counts as the block distance when no block is hit, so entities up to
				// 30 blocks away can still win.
				double d2 = reach; 
				Vec3 vec3 = mc.field_71451_h.func_70666_h(0.0F);
				if(m != null)
					d2 = m.field_72307_f.func_72438_d(vec3);
				Vec3 vec31 = mc.field_71451_h.func_70676_i(0.0F);
				Vec3 vec32 = vec3.func_72441_c(vec31.field_72450_a * d1, vec31.field_72448_b * d1, vec31.field_72449_c * d1);
				Vec3 vec33 = null;
				float f1 = 1.0F;
				// Candidates are gathered from the view box swept along the look vector and grown
				// by 1 on each side.
				List<EntityLivingBase> list = mc.field_71441_e.func_72872_a(EntityLivingBase.class, mc.field_71451_h.field_70121_D.func_72321_a(vec31.field_72450_a * d1, vec31.field_72448_b * d1, vec31.field_72449_c * d1).func_72314_b((double)f1, (double)f1, (double)f1));
				// The viewer and player must never target themselves.
				list.remove(mc.field_71451_h);
				list.remove(mc.field_71439_g);
				double d3 = d2;
				for (EntityLivingBase entity : list){
                    // invisible entities can only be targeted with the thermal visor
                    if(entity.func_82165_m(Potion.field_76441_p.field_76415_H) && MetroidClientEventHandler.visormode != 2)
                    	continue;
                    float f2 = entity.func_70111_Y();
                    AxisAlignedBB axisalignedbb = entity.field_70121_D.func_72314_b((double)f2, (double)f2, (double)f2);
                    MovingObjectPosition movingobjectposition = axisalignedbb.func_72327_a(vec3, vec32);
                    // The eye is inside this entity's box, so it counts at distance 0 and beats
                    // any later hit.
                    if (axisalignedbb.func_72318_a(vec3)){
                        if (0.0D < d3 || d3 == 0.0D){
                            pointedEntity = entity;
                            vec33 = movingobjectposition == null ? vec3 : movingobjectposition.field_72307_f;
                            d3 = 0.0D;
                        }
                    }else if(movingobjectposition != null){
                        double d4 = vec3.func_72438_d(movingobjectposition.field_72307_f);
                        if (d4 < d3 || d3 == 0.0D){
                            // The entity being ridden only wins when nothing else was found, and
                            // it never lowers the best distance.
                            if (entity == mc.field_71451_h.field_70154_o && !entity.canRiderInteract()){
                                if (d3 == 0.0D){
                                    pointedEntity = entity;
                                    vec33 = movingobjectposition.field_72307_f;
                                }
                            }else{
                                pointedEntity = entity;
                                vec33 = movingobjectposition.field_72307_f;
                                d3 = d4;
                            }
                        }
                    }
                }
				// The entity replaces the block result only when strictly nearer, or when no block
				// was hit.
				if (pointedEntity != null && (d3 < d2 || m == null))
					m = new MovingObjectPosition(pointedEntity, vec33);
			}
		}
		return m;
	}
}
