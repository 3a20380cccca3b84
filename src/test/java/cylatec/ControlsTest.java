/*
 * Drives the mod's controls as a player would, pressing key bindings through the harness, then
 * reads the effects on the server player, the client player, beam stacks and static client state.
 * Most keys act on the server side: the beam mode, hyper, morph and lock-on all change on the
 * server player's data, and the client copy is checked where the server's answer must come back.
 * Armor upgrades and beam upgrades are put on stacks before the keys are pressed, since each key
 * checks them. Some steps need a tick of the player or of the client in between for the effect to
 * appear.
 */
package cylatec;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cylatec.api.block.IBlockLockable;
import cylatec.armor.MetroidArmor;
import cylatec.client.ClientProxy;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.MetroidClientEventHandler;
import cylatec.items.Beam;

import host.Start;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class ControlsTest extends GameTest
{
	/**
	 * A block that accepts every lock-on, so the lock test can check that aiming at a lockable
	 * block sets the lockblock flag.
	 */
	static class LockBlock extends Block implements IBlockLockable
	{
		LockBlock()
		{
			super(Material.field_151576_e);
		}

		public boolean onLock(EntityPlayer player, byte visormode, int x, int y, int z)
		{
			return true;
		}
	}

	/**
	 * visormode is static and would keep the value from an earlier test; JUnit runs GameTest's
	 * play() before this method.
	 */
	@Before
	public void visorOff()
	{
		MetroidClientEventHandler.visormode = 0;
	}

	/**
	 * Armor items receive upgrades through applyUpgrade; any other item is treated as a beam, so
	 * upgrades on a non-beam item go through Beam.setUpgrade too.
	 */
	private static ItemStack stack(Item item, String... upgrades)
	{
		ItemStack stack = new ItemStack(item);
		for (String upgrade : upgrades)
		{
			if (item instanceof MetroidArmor)
				((MetroidArmor)item).applyUpgrade(stack, upgrade);
			else
				Beam.setUpgrade(stack, true, upgrade);
		}
		return stack;
	}

	@Test
	public void bindingsAreRegisteredAndNamed()
	{
		List<String> names = new ArrayList<String>();
		// Only bindings in the mod's category are collected, in the order the game's key list
		// holds them.
		for (KeyBinding key : mc.field_71474_y.field_74324_K)
		{
			if (key.func_151466_e().equals("key.categories.mc3"))
			{
				names.add(key.func_151464_g());
				// A name equal to its own translation means the language file has no entry for it.
				assertNotEquals(key.func_151464_g(), I18n.func_135052_a(key.func_151464_g()));
			}
		}
		assertEquals(Arrays.asList("key.hypermode", "key.powerbeam", "key.wavebeam", "key.icebeam", "key.plasmabeam", "key.visorhud", "key.missile", "key.logbook", "key.morphball", "key.visorswitch", "key.lockon"), names);
		assertNotEquals("key.categories.mc3", I18n.func_135052_a("key.categories.mc3"));
	}

	@Test
	public void visorKeysPickUpgradedVisorsAndNightVisionFollows()
	{
		// The visor keys read the client's helmet, which only has night vision, while the beam
		// sits on the server player.
		client.func_70062_b(4, stack(Main.pedhelmet, "nightvision"));
		ItemStack beam = stack(Main.beam, "icebeam", "plasmabeam");
		player.func_70062_b(0, beam);
		// The visor switch key is held down and not released, so the beam keys pressed meanwhile
		// pick visors instead of beams.
		mc.keyEvent(KeyBindingsMetroid.visorswitch.func_151463_i(), true);
		press(KeyBindingsMetroid.icebeam);
		// The ice key picks a visor the helmet lacks, so the mode stays 0; the plasma key then
		// picks visor 1.
		assertEquals(0, MetroidClientEventHandler.visormode);
		press(KeyBindingsMetroid.plasmabeam);
		assertEquals(1, MetroidClientEventHandler.visormode);
		// Exactly one switch sound plays, for the change that succeeded.
		assertEquals(Arrays.asList("mc3:switchvisor"), mc.field_71441_e.sounds);
		mc.keyEvent(KeyBindingsMetroid.visorswitch.func_151463_i(), false);
		// The beam has the ice and plasma upgrades, yet its mode is still 0, which shows that no
		// beam packet went out while the visor key was held.
		assertEquals("held visor key sends no beam packet", 0, Beam.getMode(beam));
		mc.func_71407_l();
		// One client tick is needed before the night vision potion appears on the client.
		assertTrue(client.func_70644_a(Potion.field_76439_r));
	}

	@Test
	public void beamKeysChangeTheServerBeamModeInItsSet()
	{
		ItemStack beam = stack(Main.beam, "wavebeam");
		player.func_70062_b(0, beam);
		press(KeyBindingsMetroid.wavebeam);
		// The wave key sets mode 1 only because the beam carries the wavebeam upgrade.
		assertEquals(1, Beam.getMode(beam));
		press(KeyBindingsMetroid.icebeam);
		assertEquals("no ice upgrade", 1, Beam.getMode(beam));
		press(KeyBindingsMetroid.powerbeam);
		// Pressing power while already in power mode 0 moves to the second set (mode 4), and
		// pressing it again from 4 goes back to 0.
		assertEquals(0, Beam.getMode(beam));
		press(KeyBindingsMetroid.powerbeam);
		assertEquals("second set", 4, Beam.getMode(beam));
		press(KeyBindingsMetroid.wavebeam);
		assertEquals("no dark upgrade", 4, Beam.getMode(beam));
		press(KeyBindingsMetroid.powerbeam);
		assertEquals(0, Beam.getMode(beam));
	}

	@Test
	public void hyperKeyNeedsPhazonResistanceAndSetsHyperAndPhazon()
	{
		ItemStack beam = stack(Main.beam, "wavebeam");
		Beam.setMode(beam, (byte)1);
		player.func_70062_b(0, beam);
		// Both presses before the chestplate is worn do nothing: the first has no phazon
		// resistance, the second has resistance but no Metroid chest.
		press(KeyBindingsMetroid.hypermode);
		player.func_70690_d(new PotionEffect(Main.phazonresistance.field_76415_H, 100, 0));
		press(KeyBindingsMetroid.hypermode);
		assertFalse(player.func_70644_a(Main.hyper));
		player.func_70062_b(3, stack(Main.pedchest));
		// The key only works once the chestplate is worn and the player has ticked.
		player.func_70071_h_();
		press(KeyBindingsMetroid.hypermode);
		assertTrue(player.func_70644_a(Main.hyper));
		// Hyper mode switches the beam to mode 8; turning hyper off restores the earlier mode 1,
		// as checked at the end.
		assertEquals(8, Beam.getMode(beam));
		player.func_70071_h_();
		MC3Data data = MC3Data.get(player);
		assertTrue(data.hyper);
		// After one tick in hyper the phazon has dropped by one six-hundredth from 1.5: 1.5 × 599
		// / 600 = 1.4975.
		assertEquals(1.5 * 599 / 600, data.phazon, 1e-6);
		press(KeyBindingsMetroid.hypermode);
		player.func_70071_h_();
		assertFalse(data.hyper);
		// Leaving hyper clears phazon entirely rather than letting it drain.
		assertEquals(0, data.phazon, 0);
		assertEquals(1, Beam.getMode(beam));
	}

	@Test
	public void hudKeyTogglesTheHud()
	{
		boolean hud = ClientProxy.renderHUD;
		press(KeyBindingsMetroid.visorhud);
		assertEquals(!hud, ClientProxy.renderHUD);
		press(KeyBindingsMetroid.visorhud);
		assertEquals(hud, ClientProxy.renderHUD);
	}

	@Test
	public void jumpInTheAirNeedsSpaceJumpBoots()
	{
		press(mc.field_71474_y.field_74314_A);
		// Without boots a jump key press in the air gives no upward motion; with space jump boots
		// it gives 0.42.
		assertEquals(0, client.field_70181_x, 0);
		client.func_70062_b(1, stack(Main.pedboots, "spacejump"));
		press(mc.field_71474_y.field_74314_A);
		assertEquals(0.42, client.field_70181_x, 1e-6);
	}

	@Test
	public void morphKeyFollowsTheServerAnswer()
	{
		ItemStack boots = stack(Main.pedboots);
		player.func_70062_b(1, boots);
		press(KeyBindingsMetroid.morphball);
		// Without the morphball upgrade on the server player's boots neither side morphs; with it,
		// both the server and the client data follow each press.
		assertFalse(MC3Data.get(player).morph || MC3Data.get(client).morph);
		((MetroidArmor)Main.pedboots).applyUpgrade(boots, "morphball");
		press(KeyBindingsMetroid.morphball);
		assertTrue(MC3Data.get(player).morph && MC3Data.get(client).morph);
		press(KeyBindingsMetroid.morphball);
		assertFalse(MC3Data.get(player).morph || MC3Data.get(client).morph);
	}

	/** A mob on the server and its mirror (same id) in the client world, straight ahead of the player. */
	private EntityMob mob(double z)
	{
		// Both mobs share an id, so a lock chosen on one side can be resolved to the matching
		// entity on the other.
		EntityMob mob = new EntityMob(world), mirror = new EntityMob(mc.field_71441_e);
		mirror.func_145769_d(mob.func_145782_y());
		mob.func_70107_b(0, 0, z);
		mirror.func_70107_b(0, 0, z);
		world.func_72838_d(mob);
		mc.field_71441_e.func_72838_d(mirror);
		return mob;
	}

	@Test
	public void lockOnLocksWithinReachAndReleases()
	{
		// A mob 40 blocks ahead is out of reach, so the first press locks nothing; the mob 5
		// blocks ahead is then locked even though the far one is still there.
		mob(40);
		press(KeyBindingsMetroid.lockon);
		assertNull(MC3Data.get(player).lock);
		EntityMob mob = mob(5);
		press(KeyBindingsMetroid.lockon);
		assertSame(mob, MC3Data.get(player).lock);
		assertEquals(mob.func_145782_y(), MC3Data.get(client).lock.func_145782_y());
		// The client holds its own entity with the same id, not the server object.
		assertNotSame(mob, MC3Data.get(client).lock);
		press(KeyBindingsMetroid.lockon);
		assertNull(MC3Data.get(player).lock);
		assertNull(MC3Data.get(client).lock);
		// The lockable block is placed only in the client world at three blocks ahead, yet both
		// the server and the client data end up with lockblock set.
		mc.field_71441_e.func_147449_b(0, 1, 3, new LockBlock());
		press(KeyBindingsMetroid.lockon);
		assertTrue(MC3Data.get(player).lockblock && MC3Data.get(client).lockblock);
	}

	@Test
	public void boostAndScrewFollowTheArmor()
	{
		MC3Data data = MC3Data.get(player);
		player.func_70062_b(1, stack(Main.pedboots, "booster"));
		player.func_70062_b(3, stack(Main.pedchest, "screwattack"));
		player.func_70031_b(true);
		player.field_70122_E = true;
		// One hundred ticks of sprinting on the ground with the booster bring boost to 100 and add
		// the potion checked below.
		for (int i = 0; i < 100; i++)
			player.func_70071_h_();
		assertEquals(100, data.boost);
		assertTrue(player.func_70644_a(Potion.field_76424_c));
		assertFalse(data.screw);
		player.field_70122_E = false;
		player.func_70071_h_();
		// Leaving the ground resets boost to 0 and turns screw attack on; morphing turns it off
		// again on the next tick.
		assertEquals(0, data.boost);
		assertTrue(data.screw);
		data.morph = true;
		player.func_70071_h_();
		assertFalse(data.screw);
	}

	@Test
	public void beamUseCountsWhileTheLocalPlayerUsesABeam()
	{
		ItemStack beam = stack(Main.beam);
		client.func_70062_b(0, beam);
		// The first tick, before the beam is used, does not count; the two ticks after the use
		// give beamUse 2, and emptying the hand resets it to 0.
		mc.func_71407_l();
		Main.beam.func_77659_a(beam, mc.field_71441_e, client);
		mc.func_71407_l();
		mc.func_71407_l();
		assertEquals(2, MetroidTickHandler.beamUse);
		client.func_70062_b(0, null);
		mc.func_71407_l();
		assertEquals(0, MetroidTickHandler.beamUse);
	}

	@Test
	public void logEntriesAreSavedWithThePlayerAndReachTheClientAtLogin()
	{
		// Only the deepest entry is set; the parent entry then reads true as well, while the
		// unrelated sibling inventory.suit stays false.
		MC3Data.get(player).setEntry("inventory.upgrades.highjump", true);
		NBTTagCompound tag = new NBTTagCompound();
		// The entry must survive writing the player to NBT and loading a new player from that tag,
		// and it must also reach the client player at login.
		player.func_70109_d(tag);
		EntityPlayerMP loaded = Start.play(tag);
		assertTrue(MC3Data.get(loaded).getEntry("inventory.upgrades.highjump"));
		assertTrue(MC3Data.get(loaded).getEntry("inventory.upgrades"));
		assertFalse(MC3Data.get(loaded).getEntry("inventory.suit"));
		assertTrue(MC3Data.get(mc.field_71439_g).getEntry("inventory.upgrades.highjump"));
	}
}
