package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import cylatec.networking.MetroidEntriesPacket;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * A player's Metroid state, kept as the extended properties "MC3". Only the log book entries are
 * saved.
 */
public class MC3Data implements IExtendedEntityProperties
{
	public boolean morph = false;
	public boolean hyper = false;
	public boolean screw = false;
	/** Ticks spent sprinting with the booster. */
	public int boost = 0;
	/** 1.5 times the remaining share of the hyper effect. */
	public double phazon = 0;
	public EntityLivingBase lock = null;
	public boolean lockblock = false;
	/**
	 * Keys are dotted entry names; a key that was never set reads as false.
	 */
	private NBTTagCompound entries = new NBTTagCompound();

	public static MC3Data get(EntityPlayer player)
	{
		return (MC3Data)player.getExtendedProperties("MC3");
	}

	/**
	 * Opening "a.b.c" also opens "a" and "a.b", so the log book can reach it.
	 */
	public void setEntry(String entry, boolean open)
	{
		// Closing an entry leaves its parents open. Example: opening "inventory.upgrades.highjump"
		// also opens "inventory.upgrades" and "inventory".
		entries.func_74757_a(entry, open);
		// A dot at index 0 stops the climb, so ".a" opens only itself.
		if(open && entry.lastIndexOf('.') > 0)
			setEntry(entry.substring(0, entry.lastIndexOf('.')), true);
	}

	public boolean getEntry(String entry)
	{
		return entries.func_74767_n(entry);
	}

	@Override
	public void saveNBTData(NBTTagCompound tag)
	{
		tag.func_74782_a("MC3", entries);
	}

	@Override
	public void loadNBTData(NBTTagCompound tag)
	{
		// A save without the key loads as an empty set of entries.
		entries = tag.func_74775_l("MC3");
	}

	@Override
	public void init(Entity entity, World world)
	{
	}

	public static class Handler
	{
		@SubscribeEvent
		public void onEntityConstructing(EntityEvent.EntityConstructing event)
		{
			// Only players get the properties, so get returns null for any other entity.
			if(event.entity instanceof EntityPlayer)
				event.entity.registerExtendedProperties("MC3", new MC3Data());
		}

		/** The client gets the saved entries, which only the server player loads. */
		@SubscribeEvent
		public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
		{
			Main.network.sendTo(new MetroidEntriesPacket(event.player), (EntityPlayerMP)event.player);
		}
	}
}
