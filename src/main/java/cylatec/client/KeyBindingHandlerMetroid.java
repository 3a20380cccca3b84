/*
 * Turns key presses into client-side suit actions. onKeyInput runs on each key event and does
 * several things: it changes the visor mode stored in MetroidClientEventHandler, flips the HUD
 * flag in ClientProxy, opens the ship or log book screens, and applies an extra jump locally. It
 * also sends beam, hyper, morph and lock packets through Main.network. Lock-on uses getMouseOver,
 * a 30-block ray cast that prefers the nearest living entity in front of any block it hits. That
 * ray cast reads the current visor mode to decide whether invisible entities count, and the
 * lock-on code passes the same mode to lockable blocks and tiles.
 */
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

public class KeyBindingHandlerMetroid
{
	/**
	 * Runs for each KeyInputEvent once the handler is registered. Every check below is a separate
	 * if, so one event can trigger several actions.
	 */
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // While the visorswitch check is true, the four beam keys pick a visor; the else branch
        // gives them their beam meaning, so in one event a key never does both.
        if(KeyBindingsMetroid.visorswitch.func_151470_d())
        {
            ItemStack armor = player.func_82169_q(3);
            if(MetroidArmorHelper.isMetroidArmor(armor))
            {
                IMetroidArmor armorItem = (IMetroidArmor) armor.func_77973_b();
                // Mode 0 needs no upgrade, while modes 1, 2 and 3 need the nightvision, thermal
                // and xray upgrades on the armor in slot 3. The != test stops the sound replaying
                // when that mode is already set. Mode 0 plays switchvisor2 and the others play
                // switchvisor.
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
	        // Each beam packet is built with no arguments, so the packet class alone says which
	        // beam was chosen.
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
			// Inside an IEntityShip, the key opens GuiShip only if some registered planet reports
			// playerHere; otherwise the msg.notakeoff translation goes to the player through
			// func_145747_a. Outside a ship it opens GuiLogBook.
			if(Minecraft.func_71410_x().field_71439_g.field_70154_o instanceof IEntityShip)
			{
				boolean onPlanet = false;
				// Stops at the first planet that reports the player; with no planets registered,
				// onPlanet stays false and the message is sent.
				for(int i = 0;i < MetroidPlanetRegistry.registeredPlanets();i++)
				{
					MetroidPlanet planet = MetroidPlanetRegistry.getPlanet(i);
					if(planet.playerHere())
					{
						onPlanet = true;
						break;
					}
				}
				if(onPlanet)
					Minecraft.func_71410_x().func_147108_a(new GuiShip());
				else
					player.func_145747_a(new ChatComponentTranslation("msg.notakeoff"));
			}else
				Minecraft.func_71410_x().func_147108_a(new GuiLogBook());
		}
        if(KeyBindingsMetroid.visorhud.func_151468_f())
            ClientProxy.renderHUD = !ClientProxy.renderHUD;
		// Extra jump: it acts only when field_74314_A fires while player.field_70122_E and
		// field_71075_bZ.field_75100_b are both false. It also needs the player outside morph mode
		// and a spacejump upgrade on the armor in slot 0. The velocity is set here on the client.
		if(Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && !player.field_70122_E && !player.field_71075_bZ.field_75100_b)
    	{
			if(!MC3Data.get(player).morph)
    		{
	            ItemStack pants = player.func_82169_q(0);
		        if(MetroidArmorHelper.isMetroidArmor(pants) && ((IMetroidArmor) pants.func_77973_b()).hasUpgrade(pants, "spacejump"))
		        {
		            player.field_70181_x = 0.41999998688697815D;
		            if(player.func_70051_ag())
		            {
		                // 0.017453292 is pi/180, turning field_70177_z into radians. At 90 the
		                // sine is 1 and the cosine 0, so field_70159_w drops by 0.2 and
		                // field_70179_y is unchanged.
		                float yaw = player.field_70177_z * 0.017453292F;
		                player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2F;
		                player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.2F;
		            }
		            // Posts Forge's living-jump event so listeners see this jump as they would a
		            // normal one.
		            ForgeHooks.onLivingJump(player);
		        }
    		}
    	}
		// Sends the opposite of the current morph flag, so each press toggles it; skipped whenever
		// field_70154_o is set.
		if(KeyBindingsMetroid.morphball.func_151468_f() && player.field_70154_o == null)
			Main.network.sendToServer(new MetroidMorphPacket(!MC3Data.get(Minecraft.func_71410_x().field_71439_g).morph));
		if(KeyBindingsMetroid.lockon.func_151468_f())
		{
			MC3Data data = MC3Data.get(player);
			// While an entity or block lock is recorded, the key sends a lock packet built from
			// null instead of searching for a new target.
			if(data.lock != null || data.lockblock)
				Main.network.sendToServer(new MetroidLockPacket(null));
			else
			{
				MovingObjectPosition target = getMouseOver();
				if(target != null)
				{
					if(target.field_72308_g != null)
					{
						Entity entity = target.field_72308_g;
						// Only living entities can be locked; a ray hit on any other entity sends
						// nothing.
						if(entity instanceof EntityLivingBase)
							Main.network.sendToServer(new MetroidLockPacket((EntityLivingBase) entity));
					}else
					{
						TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_147438_o(target.field_72311_b, target.field_72312_c, target.field_72309_d);
						Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(target.field_72311_b, target.field_72312_c, target.field_72309_d);
						boolean locked = false;
						// The block's own interface is checked first and gets the visor mode and
						// coordinates; the tile entity is asked only when the block is not
						// IBlockLockable. An IEnergyReceiver tile locks with no callback.
						if(block instanceof IBlockLockable)
							locked = ((IBlockLockable) block).onLock(player, MetroidClientEventHandler.visormode, target.field_72311_b, target.field_72312_c, target.field_72309_d);
						else if(tile instanceof IEntityLockable)
							locked = ((IEntityLockable) tile).onLock(player, MetroidClientEventHandler.visormode);
						else if(tile instanceof IEnergyReceiver)
							locked = true;
						if(locked)
							Main.network.sendToServer(new MetroidLockPacket(target.field_72311_b, target.field_72312_c, target.field_72309_d));
					}
				}
			}
		}
	}
	
	/**
	 * Returns the block hit within 30 of mc.field_71451_h, replaced by a living entity when one
	 * lies nearer along the look ray. Returns null when that entity or the world is missing, or
	 * when nothing is hit. The search box is the entity's box stretched 30 along the look vector
	 * and grown by 1 on each side.
	 */
	@SideOnly(Side.CLIENT)
	public static MovingObjectPosition getMouseOver()
	{
		MovingObjectPosition result = null;
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71451_h != null)
		{
			if (mc.field_71441_e != null)
			{       
				Entity pointedEntity = null;
				double reach = 30;
                result = mc.field_71451_h.func_70614_a(reach, 0.0F);
				// Stays at 30 when the ray hits no block, so entities are still searched to full
				// reach.
				double blockDistance = reach; 
				Vec3 eyePos = mc.field_71451_h.func_70666_h(0.0F);
				if(result != null)
					blockDistance = result.field_72307_f.func_72438_d(eyePos);
				Vec3 look = mc.field_71451_h.func_70676_i(0.0F);
				Vec3 reachEnd = eyePos.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
				Vec3 hitVec = null;
				List<EntityLivingBase> list = mc.field_71441_e.func_72872_a(EntityLivingBase.class, mc.field_71451_h.field_70121_D.func_72321_a(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach).func_72314_b(1.0D, 1.0D, 1.0D));
				// Drops both the ray's own entity and the player so neither can be picked.
				list.remove(mc.field_71451_h);
				list.remove(mc.field_71439_g);
				// Starting at the block distance means only entities nearer than the block can
				// win. With a block at 12, an entity at 8 passes the test and sets entityDistance
				// to 8, while one at 20 is skipped.
				double entityDistance = blockDistance;
				for (EntityLivingBase entity : list){
                    // invisible entities can only be targeted with the thermal visor
                    if(entity.func_82165_m(Potion.field_76441_p.field_76415_H) && MetroidClientEventHandler.visormode != 2)
                    	continue;
                    float border = entity.func_70111_Y();
                    AxisAlignedBB box = entity.field_70121_D.func_72314_b(border, border, border);
                    MovingObjectPosition hit = box.func_72327_a(eyePos, reachEnd);
                    // When the eye point lies inside the grown box, the entity is taken at
                    // distance 0, falling back to the eye point when the ray has no intercept. The
                    // test on entityDistance holds for every non-negative value, so such an entity
                    // always takes over.
                    if (box.func_72318_a(eyePos)){
                        if (0.0D < entityDistance || entityDistance == 0.0D){
                            pointedEntity = entity;
                            hitVec = hit == null ? eyePos : hit.field_72307_f;
                            entityDistance = 0.0D;
                        }
                    }else if(hit != null){
                        double distance = eyePos.func_72438_d(hit.field_72307_f);
                        if (distance < entityDistance || entityDistance == 0.0D){
                            // The entity in the ray entity's field_70154_o, with canRiderInteract
                            // false, is taken only when entityDistance is already 0, and it leaves
                            // entityDistance unchanged.
                            if (entity == mc.field_71451_h.field_70154_o && !entity.canRiderInteract()){
                                if (entityDistance == 0.0D){
                                    pointedEntity = entity;
                                    hitVec = hit.field_72307_f;
                                }
                            }else{
                                pointedEntity = entity;
                                hitVec = hit.field_72307_f;
                                entityDistance = distance;
                            }
                        }
                    }
                }
				// The entity replaces the block result only when nearer or when no block was hit;
				// with a block at 12 and an entity at 8, the entity is returned.
				if (pointedEntity != null && (entityDistance < blockDistance || result == null))
					result = new MovingObjectPosition(pointedEntity, hitVec);
			}
		}
		return result;
	}
}
