/*
 * Registers the mod's content across FML's loading phases. preInit opens the network channel, then
 * creates the potions, items, blocks, tile entities, entities, planets and the Tallon IV
 * dimension. init installs a chunk-ticket callback and then runs the side's proxy, and
 * serverStarting adds the commands and game-rule defaults. The static fields keep each registered
 * object so the creative tabs and other classes can reach it. The helpers at the end are shared by
 * items, tick handlers and packets.
 */
package cylatec;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import cylatec.armor.MetroidArmor;
import cylatec.blocks.DarkCrystalCrystal;
import cylatec.blocks.Door;
import cylatec.blocks.LightCrystalCrystal;
import cylatec.blocks.PhazonOre;
import cylatec.blocks.RedPhazon;
import cylatec.blocks.RedPhazonCrystal;
import cylatec.blocks.RedStone;
import cylatec.blocks.WhiteStone;
import cylatec.commands.ID;
import cylatec.commands.Ships;
import cylatec.entity.item.EntityShip;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.entity.projectile.EntityFocusBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntityPulse;
import cylatec.items.Beam;
import cylatec.items.EnergySabre;
import cylatec.items.EnergyTesterItem;
import cylatec.items.FocusBeam;
import cylatec.items.GeneratorItem;
import cylatec.items.HighJump;
import cylatec.items.LegacyCrystalFocus;
import cylatec.items.OmniUpgrade;
import cylatec.items.Ship;
import cylatec.items.ShipCockpit;
import cylatec.items.ShipEngine;
import cylatec.items.ShipLandingGear;
import cylatec.items.ShipThruster;
import cylatec.networking.MetroidDimMountPacket;
import cylatec.networking.MetroidEntriesPacket;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidIcePacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidMissilePacket;
import cylatec.networking.MetroidMorphPacket;
import cylatec.networking.MetroidMountedPacket;
import cylatec.networking.MetroidPlanetTravelPacket;
import cylatec.networking.MetroidPlasmaPacket;
import cylatec.networking.MetroidPowerPacket;
import cylatec.networking.MetroidWavePacket;
import cylatec.planets.Aether;
import cylatec.planets.Bryyo;
import cylatec.planets.Elysia;
import cylatec.planets.Overworld;
import cylatec.planets.Phaaze;
import cylatec.planets.SpacePirateHomeworld;
import cylatec.planets.TallonIV;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityPhazonOre;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ForgeChunkManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "mc3", name = "mc3", version = "1.0")
public class Main
{
	/**
	 * FML fills this with the mod's single instance, and init hands it to the chunk manager as the
	 * owner of the forced-chunk tickets.
	 */
	@Mod.Instance("mc3")
	public static Main instance;

	/**
	 * FML loads ClientProxy on a client and CommonProxy on a dedicated server, so proxy.init runs
	 * the client registrations only where those classes exist.
	 */
	@SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
	public static CommonProxy proxy;

	public static final Logger logger = LogManager.getLogger("mc3");
	/**
	 * This stays null until preInit creates it, and it must exist before any message is registered
	 * or sent.
	 */
	public static SimpleNetworkWrapper network;
	/** Partial tick of the player being drawn. */
	public static float partial;

	/**
	 * Each tab's icon getter reads a static field when the tab is drawn, not when it is built, so
	 * these tabs can be created before preInit fills those fields.
	 */
	public static final CreativeTabs MetroidCubedBlocks = new CreativeTabs("MetroidCubedBlocks")
	{
		@SideOnly(Side.CLIENT)
		public Item func_78016_d()
		{
			return Item.func_150898_a(phazonore);
		}
	};
	public static final CreativeTabs MetroidCubedMaterials = new CreativeTabs("MetroidCubedMaterials")
	{
		@SideOnly(Side.CLIENT)
		public Item func_78016_d()
		{
			return shipengine;
		}
	};
	public static final CreativeTabs MetroidCubedUpgrades = new CreativeTabs("MetroidCubedUpgrades")
	{
		@SideOnly(Side.CLIENT)
		public Item func_78016_d()
		{
			return omniupgrade;
		}
	};
	public static final CreativeTabs MetroidCubedLegacy = new CreativeTabs("MetroidCubedLegacy")
	{
		@SideOnly(Side.CLIENT)
		public Item func_78016_d()
		{
			return legacycrystalfocus;
		}
	};

	/**
	 * These fields are null until preInit assigns them through item and block, which register each
	 * object and return it.
	 */
	public static Item ship, beam, highjump, omniupgrade, energysabre, focusbeam, legacycrystalfocus, shipcockpit, shipengine, shiplandinggear, shipthruster, pedhelmet, pedchest, pedlegs, pedboots;
	public static Block phazonore, redphazon, redphazoncrystal, redstone, whitestone, door, darkcrystal, lightcrystal, generator, energytester;
	public static Potion phazonresistance, hyper, corrupthyper;
	public static final DamageSource phazondamage = new DamageSource("phazon");
	public static final DamageSource powerbombdamage = new DamageSource("powerbomb");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Every message below is registered on this one channel, which is named after the mod id.
		network = NetworkRegistry.INSTANCE.newSimpleChannel("mc3");
		// The third argument is the discriminator, which must be the same on both sides for a
		// given class. The Side argument is the side whose handler receives the message, so ids 0
		// to 7 are handled only on the server.
		network.registerMessage(MetroidMountedPacket.Handler.class, MetroidMountedPacket.class, 0, Side.SERVER);
		network.registerMessage(MetroidPlanetTravelPacket.Handler.class, MetroidPlanetTravelPacket.class, 1, Side.SERVER);
		network.registerMessage(MetroidPowerPacket.Handler.class, MetroidPowerPacket.class, 2, Side.SERVER);
		network.registerMessage(MetroidWavePacket.Handler.class, MetroidWavePacket.class, 3, Side.SERVER);
		network.registerMessage(MetroidIcePacket.Handler.class, MetroidIcePacket.class, 4, Side.SERVER);
		network.registerMessage(MetroidPlasmaPacket.Handler.class, MetroidPlasmaPacket.class, 5, Side.SERVER);
		network.registerMessage(MetroidHyperPacket.Handler.class, MetroidHyperPacket.class, 6, Side.SERVER);
		network.registerMessage(MetroidMissilePacket.Handler.class, MetroidMissilePacket.class, 7, Side.SERVER);
		network.registerMessage(MetroidMorphPacket.Handler.class, MetroidMorphPacket.class, 8, Side.SERVER);
		// The morph message is registered once for each receiving side under the same id 8, so it
		// can travel in both directions. The lock message does the same with id 9.
		network.registerMessage(MetroidMorphPacket.Handler.class, MetroidMorphPacket.class, 8, Side.CLIENT);
		network.registerMessage(MetroidLockPacket.Handler.class, MetroidLockPacket.class, 9, Side.SERVER);
		network.registerMessage(MetroidLockPacket.Handler.class, MetroidLockPacket.class, 9, Side.CLIENT);
		// Ids 10 and 11 go only from the server to the client.
		network.registerMessage(MetroidDimMountPacket.Handler.class, MetroidDimMountPacket.class, 10, Side.CLIENT);
		network.registerMessage(MetroidEntriesPacket.Handler.class, MetroidEntriesPacket.class, 11, Side.CLIENT);

		// Potion ids 24 to 26 are free in the 32-slot array.
		phazonresistance = new Potion(24, false, 0x3F7FFF){}.func_76390_b("potion.phazonresistance");
		hyper = new Potion(25, false, 0x1F3FFF){}.func_76390_b("potion.hyper");
		// The second constructor argument marks corrupthyper as a harmful effect, while the two
		// before it are not.
		corrupthyper = new Potion(26, true, 0xFF1F1F){}.func_76390_b("potion.corrupthyper");

		// The same name becomes both the unlocalized name and the registry name of the item.
		ship = item(new Ship(), "ship");
		beam = item(new Beam().func_77637_a(MetroidCubedUpgrades), "beam");
		highjump = item(new HighJump(), "highjump");
		omniupgrade = item(new OmniUpgrade(), "omniupgrade");
		energysabre = item(new EnergySabre(Item.ToolMaterial.EMERALD).func_77637_a(MetroidCubedLegacy), "energysabre");
		focusbeam = item(new FocusBeam().func_77637_a(MetroidCubedLegacy), "focusbeam");
		legacycrystalfocus = item(new LegacyCrystalFocus(), "legacycrystalfocus");
		shipcockpit = item(new ShipCockpit(), "shipcockpit");
		shipengine = item(new ShipEngine(), "shipengine");
		shiplandinggear = item(new ShipLandingGear(), "shiplandinggear");
		shipthruster = item(new ShipThruster(), "shipthruster");
		// All four pieces share one material and render index. The third argument is the armor
		// slot, from 0 for the helmet to 3 for the boots, and MetroidArmor uses it to pick its
		// icon and to decide whether the piece grants phazon resistance.
		pedhelmet = item(new MetroidArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, 0, "ped").func_77637_a(MetroidCubedUpgrades), "pedhelmet");
		pedchest = item(new MetroidArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, 1, "ped").func_77637_a(MetroidCubedUpgrades), "pedchest");
		pedlegs = item(new MetroidArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, 2, "ped").func_77637_a(MetroidCubedUpgrades), "pedlegs");
		pedboots = item(new MetroidArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, 3, "ped").func_77637_a(MetroidCubedUpgrades), "pedboots");

		// Most blocks use the plain ItemBlock, while the generator and the tester below pass their
		// own ItemBlock classes.
		phazonore = block(new PhazonOre(), ItemBlock.class, "phazonore");
		redphazon = block(new RedPhazon(), ItemBlock.class, "redphazon");
		redphazoncrystal = block(new RedPhazonCrystal(), ItemBlock.class, "redphazoncrystal");
		redstone = block(new RedStone(), ItemBlock.class, "redstone");
		whitestone = block(new WhiteStone(), ItemBlock.class, "whitestone");
		door = block(new Door(), ItemBlock.class, "door");
		darkcrystal = block(new DarkCrystalCrystal(), ItemBlock.class, "darkcrystal");
		lightcrystal = block(new LightCrystalCrystal(), ItemBlock.class, "lightcrystal");
		// No generator logic exists: both are plain blocks with their tooltip items.
		generator = block(new Block(Material.field_151573_f){}.func_149711_c(5.0F).func_149647_a(MetroidCubedBlocks).func_149658_d("mc3:generator"), GeneratorItem.class, "generator");
		energytester = block(new Block(Material.field_151573_f){}.func_149711_c(5.0F).func_149647_a(MetroidCubedBlocks).func_149658_d("mc3:energytester"), EnergyTesterItem.class, "energytester");

		// Tile entity ids are written into saved chunks, so these strings must stay the same for
		// existing worlds to load them.
		GameRegistry.registerTileEntity(TileEntityPhazonOre.class, "mc3.phazonore");
		GameRegistry.registerTileEntity(TileEntityDoor.class, "mc3.door");

		// Entity ids 0 to 6 are local to this mod. After "this" come the tracking range in blocks,
		// the update interval in ticks and whether velocity is sent. The ship is tracked out to 80
		// blocks and updated every 3 ticks, and each projectile out to 64 blocks every 10 ticks.
		EntityRegistry.registerModEntity(EntityShip.class, "Ship", 0, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityBomb.class, "Bomb", 1, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityPowerBomb.class, "PowerBomb", 2, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityPulse.class, "Pulse", 3, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityFireBolt.class, "FireBolt", 4, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityFocusBolt.class, "FocusBolt", 5, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityMissile.class, "Missile", 6, this, 64, 10, true);

		// The map's order: the planets that can be visited, then the others by name.
		new Overworld();
		new TallonIV();
		new Aether();
		new Bryyo();
		new Elysia();
		new Phaaze();
		new SpacePirateHomeworld();

		// No terrain is written: Tallon IV is a plain surface world.
		DimensionManager.registerProviderType(CommonProxy.tallonivdim, WorldProviderSurface.class, false);
		// The dimension id is also used as its provider type id, so both calls must receive the
		// same number.
		DimensionManager.registerDimension(CommonProxy.tallonivdim, CommonProxy.tallonivdim);
	}

	/**
	 * This runs after every mod's preInit, so the blocks and items that the proxy reads already
	 * exist.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Each ship takes a fresh ticket on its first tick, so the tickets a world reloads are let go.
		ForgeChunkManager.setForcedChunkLoadingCallback(instance, new ForgeChunkManager.LoadingCallback()
		{
			public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world)
			{
				for(ForgeChunkManager.Ticket ticket : tickets)
					ForgeChunkManager.releaseTicket(ticket);
			}
		});
		// The proxy runs last, so its handlers and client tables see every registered object.
		proxy.init();
	}

	/**
	 * Adds the game rules the items read to the overworld's rules (the other dimensions share
	 * those), keeping values a saved world already holds.
	 */
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		event.registerServerCommand(new ID());
		event.registerServerCommand(new Ships());
		GameRules rules = MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K();
		// These are flat name and value pairs that the loop reads two at a time, so the array
		// length must stay even or defaults[i + 1] runs past the end.
		String[] defaults = {"useFocus", "false", "maxenergy", "14", "maxmissiles", "250", "maxpowerbombs", "10"};
		for(int i = 0; i < defaults.length; i += 2)
		{
			// A rule is added only when it is absent. For example, a world saved with maxenergy 20
			// keeps 20 instead of taking the default of 14.
			if(!rules.func_82765_e(defaults[i]))
				rules.func_82769_a(defaults[i], defaults[i + 1]);
		}
	}

	/**
	 * Sets the unlocalized name and registers the item under that same name, then returns the item
	 * so the caller can assign it to a field in one line.
	 */
	private static Item item(Item item, String name)
	{
		GameRegistry.registerItem(item.func_77655_b(name), name);
		return item;
	}

	/**
	 * Works like item, but also registers the given ItemBlock class as the block's item form.
	 */
	private static Block block(Block block, Class<? extends ItemBlock> itemclass, String name)
	{
		GameRegistry.registerBlock(block.func_149663_c(name), itemclass, name);
		return block;
	}

	/** Beam damage from a bolt, credited to its shooter. */
	public static DamageSource causeBeamDamage(Entity bolt, EntityLivingBase shooter)
	{
		return new EntityDamageSourceIndirect("beam", bolt, shooter);
	}

	/** An effect that milk (or any curative item) does not clear. */
	public static PotionEffect createEffectNoCurative(int id, int duration, int amplifier)
	{
		PotionEffect effect = new PotionEffect(id, duration, amplifier);
		effect.setCurativeItems(new ArrayList<ItemStack>());
		return effect;
	}

	/** The rule as an int, def when absent or not a number, clamped to min..max. */
	public static int getGameruleIntBounded(GameRules rules, String name, int def, int min, int max)
	{
		int value;
		try
		{
			// Any text that is not a whole number, such as "1.5" or "ten", falls back to def.
			value = Integer.parseInt(rules.func_82767_a(name));
		}
		catch(NumberFormatException e)
		{
			value = def;
		}
		// The fallback value is clamped too. For example, with min 0 and max 250, a value of 300
		// gives 250 and -5 gives 0.
		return Math.max(min, Math.min(max, value));
	}

	public static void addHealth(EntityPlayer player, float health)
	{
		// Heals through the vanilla heal, which stops at the player's maximum health.
		player.func_70691_i(health);
	}

	public static boolean isHoldingBeam(EntityPlayer player)
	{
		// The null check comes first because an empty hand has no stack. Only the item's class is
		// tested, so any subclass of Beam also counts.
		return player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() instanceof Beam;
	}
}
