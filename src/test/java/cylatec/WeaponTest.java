/*
 * Tests for the energy sabre and its bolt, the focus beam, missiles, bombs, power bombs and the
 * pulse. Target is a mob that records the source of the last hit that landed. tick calls
 * func_72835_b on the world a given number of times. hold puts an item with the given upgrades
 * into equipment slot 0. release uses that item, steps the world, then calls func_71034_by, so its
 * ticks argument sets how long the use lasts. last finds the newest entity of a given type. The
 * tests check spawned entities, the world's recorded sounds, particles and explosions, block
 * states and the targets' health.
 */
package cylatec;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import cylatec.client.KeyBindingsMetroid;
import cylatec.entity.projectile.*;
import cylatec.items.Beam;
import cylatec.tileentity.TileEntityDoor;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class WeaponTest extends GameTest
{
	static class Target extends EntityMob
	{
		/**
		 * Set only when super reports the hit landed, so a refused hit leaves the earlier source
		 * in place.
		 */
		DamageSource hurt;

		Target(World world, double x, double y, double z)
		{
			// The position is set before the mob is added to the world.
			super(world);
			func_70107_b(x, y, z);
			world.func_72838_d(this);
		}

		public boolean func_70097_a(DamageSource source, float amount)
		{
			boolean landed = super.func_70097_a(source, amount);
			if (landed)
				hurt = source;
			return landed;
		}
	}

	private void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			world.func_72835_b();
	}

	private ItemStack hold(Item item, String... upgrades)
	{
		ItemStack stack = new ItemStack(item);
		for (String upgrade : upgrades)
			Beam.setUpgrade(stack, true, upgrade);
		player.func_70062_b(0, stack);
		return stack;
	}

	private void release(ItemStack stack, int ticks)
	{
		stack.func_77973_b().func_77659_a(stack, world, player);
		tick(ticks);
		player.func_71034_by();
	}

	private <T> T last(Class<T> type)
	{
		T found = null;
		// The whole list is scanned and every match overwrites the last one, so the result is the
		// last match in list order, or null if there is none.
		for (Entity entity : world.field_72996_f)
			if (type.isInstance(entity))
				found = type.cast(entity);
		return found;
	}

	private void command(String line)
	{
		// Makes the sender op so that gamerule commands are accepted.
		player.op = true;
		MinecraftServer.func_71276_C().func_71187_D().func_71556_a(player, line);
	}

	@Test
	public void sabreHitBurnsAndReleaseFiresABolt()
	{
		Target mob = new Target(world, 3, 0, 0);
		// field_70172_ad starts at 20, and the sabre hit sets it to 0.
		mob.field_70172_ad = 20;
		ItemStack sabre = hold(Main.energysabre);
		Main.energysabre.func_77644_a(sabre, mob, player);
		assertEquals(0, mob.field_70172_ad);
		assertTrue(mob.func_70027_ad() && world.particles.contains("flame") && world.sounds.contains("mc3:wave-chargeshot"));
		// Releasing after 30 steps spawns a fire bolt, gives the player the potion field_76424_c
		// and plays the plasma sound.
		release(sabre, 30);
		assertNotNull(last(EntityFireBolt.class));
		assertTrue(player.func_70644_a(Potion.field_76424_c) && world.sounds.contains("mc3:plasma-chargeshot"));
	}

	@Test
	public void boltHitDamagesCreditsShooterPushesDownAndBurns()
	{
		// The block at 0,1,3 is cleared so the bolt's path to the mob at z 6 is open. After the
		// hit the mob's func_110143_aJ is 18, the damage is credited to player, field_70181_x is
		// negative and the mob burns.
		world.func_147449_b(0, 1, 3, Blocks.field_150350_a);
		Target mob = new Target(world, 0, 0, 6);
		release(hold(Main.energysabre), 8);
		tick(5);
		assertEquals(18, mob.func_110143_aJ(), 0);
		assertSame(player, mob.hurt.func_76346_g());
		assertTrue(mob.field_70181_x < 0 && mob.func_70027_ad());
	}

	@Test
	public void focusBeamNeedsRuleAndEmptiesChunkColumn()
	{
		ItemStack focus = hold(Main.focusbeam);
		release(focus, 50);
		// Without the useFocus rule, releasing only sends this message.
		assertEquals("Focus Beam is not enabled!", player.chat.get(player.chat.size() - 1).func_150260_c());
		command("/gamerule useFocus true");
		world.func_147449_b(0, 1, 20, Blocks.field_150348_b);
		world.func_147449_b(15, 200, 31, Blocks.field_150348_b);
		world.func_147449_b(16, 1, 20, Blocks.field_150348_b);
		// A 40-step release spawns no focus bolt and a 41-step one fires. The bolt clears chunk
		// column (0, 1), since 15>>4 = 0 and 20>>4 = 31>>4 = 1, at both low and high y. The block
		// at x 16 lies in column 1 and is kept.
		release(focus, 40);
		assertNull(last(EntityFocusBolt.class));
		release(focus, 41);
		tick(20);
		assertTrue(world.func_147437_c(0, 1, 20) && world.func_147437_c(15, 200, 31));
		assertFalse(world.func_147437_c(16, 1, 20));
	}

	@Test
	public void missileKeySpendsOneMissileAndNothingWhenNoneLeft()
	{
		ItemStack beam = hold(Main.beam, "missile", "powerbomb");
		Beam.setMissiles(beam, 1);
		// morphed with no power bomb left, the key still fires the missile
		MC3Data.get(player).morph = true;
		press(KeyBindingsMetroid.missile);
		EntityMissile missile = last(EntityMissile.class);
		assertNotNull(missile);
		assertEquals(0, Beam.getMissiles(beam));
		// With zero missiles left the key spawns nothing new and the count stays at 0.
		press(KeyBindingsMetroid.missile);
		assertSame(missile, last(EntityMissile.class));
		assertEquals(0, Beam.getMissiles(beam));
	}

	/**
	 * Fires one missile and reports whether it is dead after 5 steps. It needs a missile to be
	 * spawned, so the test below loads five for its five calls.
	 */
	private boolean stopped()
	{
		press(KeyBindingsMetroid.missile);
		EntityMissile missile = last(EntityMissile.class);
		tick(5);
		return missile.field_70128_L;
	}

	@Test
	public void boltsStopOnBlocksAndOpenOnlyType0Doors()
	{
		Beam.setMissiles(hold(Main.beam, "missile"), 5);
		// In open air the missile survives. A type 1 door stops it and stays shut, a type 0 door
		// stops it and opens, and both the dark crystal and stone stop it.
		assertFalse(stopped());
		world.func_147449_b(0, 1, 4, Main.door);
		TileEntityDoor door = (TileEntityDoor)world.func_147438_o(0, 1, 4);
		door.type = 1;
		assertTrue(stopped());
		assertFalse(door.open);
		door.type = 0;
		assertTrue(stopped());
		assertTrue(door.open);
		world.func_147449_b(0, 1, 4, Main.darkcrystal);
		assertTrue(stopped());
		world.func_147449_b(0, 1, 4, Blocks.field_150348_b);
		assertTrue(stopped());
	}

	@Test
	public void bombSparesItsPlacerForTheBlastOnly()
	{
		MC3Data.get(player).morph = true;
		Main.beam.func_77659_a(hold(Main.beam, "bombs"), world, player);
		EntityBomb bomb = last(EntityBomb.class);
		Target mob = new Target(world, 1, 0, 0);
		tick(1);
		// The bomb sits at the origin. After 30 steps there is still no explosion, and the 31st
		// step sets it off.
		assertArrayEquals(new double[3], new double[] {bomb.field_70165_t, bomb.field_70163_u, bomb.field_70161_v}, 0);
		// its count goes up twice a tick (its own ++ and the entity tick's): past 60 on the 31st
		tick(29);
		assertTrue(world.explosions.isEmpty());
		tick(1);
		Explosion blast = world.explosions.get(0);
		assertArrayEquals(new double[3], new double[] {blast.field_77284_b, blast.field_77285_c, blast.field_77282_d}, 0);
		// The blast at the origin reaches the mob one block away but not player, whose
		// field_75102_a stays false, and the bomb is then dead.
		assertTrue(blast.reached.contains(mob));
		assertFalse(blast.reached.contains(player));
		assertFalse(player.field_71075_bZ.field_75102_a);
		assertTrue(bomb.field_70128_L);
	}

	private EntityPowerBomb powerBomb()
	{
		MC3Data.get(player).morph = true;
		ItemStack beam = hold(Main.beam, "powerbomb");
		// Of the two power bombs one is spent. The loop steps until the bomb dies, which takes at
		// least 160 steps by field_70173_aa.
		Beam.setPowerBombs(beam, 2);
		press(KeyBindingsMetroid.missile);
		assertEquals(1, Beam.getPowerBombs(beam));
		EntityPowerBomb bomb = last(EntityPowerBomb.class);
		while (!bomb.field_70128_L)
			tick(1);
		assertTrue(bomb.field_70173_aa >= 160);
		return bomb;
	}

	@Test
	public void powerBombHitsMobsInFlatSphereClearsBlocksOpensDoors()
	{
		// A mob 7 blocks away sideways is hit with powerbombdamage, while one 7 blocks up is not.
		// Player's func_110143_aJ stays at 20.
		Target near = new Target(world, 7, 0, 0), above = new Target(world, 0, 7, 0);
		world.func_147449_b(3, 0, 3, Blocks.field_150348_b);
		world.func_147449_b(-3, 0, 0, Blocks.field_150357_h);
		world.func_147449_b(0, 0, -4, Main.door);
		world.func_147449_b(0, 0, 4, Main.door);
		TileEntityDoor other = (TileEntityDoor)world.func_147438_o(0, 0, 4);
		other.type = 1;
		powerBomb();
		assertSame(Main.powerbombdamage, near.hurt);
		assertNull(above.hurt);
		assertEquals(20, player.func_110143_aJ(), 0);
		// The stone at 3,0,3 is cleared, the field_150357_h block stays, the type 0 door opens and
		// the type 1 door stays shut.
		assertTrue(world.func_147437_c(3, 0, 3));
		assertSame(Blocks.field_150357_h, world.func_147439_a(-3, 0, 0));
		assertTrue(((TileEntityDoor)world.func_147438_o(0, 0, -4)).open);
		assertFalse(other.open);
	}

	@Test
	public void powerBombKeepsBlocksWithoutMobGriefing()
	{
		// With mobGriefing false, the power bomb leaves the stone in place.
		command("/gamerule mobGriefing false");
		world.func_147449_b(3, 0, 3, Blocks.field_150348_b);
		powerBomb();
		assertSame(Blocks.field_150348_b, world.func_147439_a(3, 0, 3));
	}

	@Test
	public void bombsKeepTheirSpotThroughSaveAndSpawnData() throws Exception
	{
		player.func_70107_b(2, 5, 7);
		MC3Data.get(player).morph = true;
		ItemStack beam = hold(Main.beam, "bombs", "powerbomb");
		Beam.setPowerBombs(beam, 1);
		// One bomb comes from using the beam and one power bomb from the key, both at the player's
		// spot 2,5,7.
		Main.beam.func_77659_a(beam, world, player);
		press(KeyBindingsMetroid.missile);
		tick(2);
		for (Entity bomb : new Entity[] {last(EntityBomb.class), last(EntityPowerBomb.class)})
		{
			NBTTagCompound tag = new NBTTagCompound();
			bomb.func_70109_d(tag);
			// Reflection needs each bomb class to have a public constructor taking just a World.
			Entity saved = bomb.getClass().getConstructor(World.class).newInstance(world);
			saved.func_70020_e(tag);
			ByteBuf buf = Unpooled.buffer();
			((IEntityAdditionalSpawnData)bomb).writeSpawnData(buf);
			Entity spawned = bomb.getClass().getConstructor(World.class).newInstance(mc.field_71441_e);
			((IEntityAdditionalSpawnData)spawned).readSpawnData(buf);
			for (Entity copy : new Entity[] {bomb, saved, spawned})
			{
				// The original, the NBT reload and the spawn-data copy each stay at 2,5,7 after
				// one func_70071_h_ call.
				copy.func_70071_h_();
				assertArrayEquals(new double[] {2, 5, 7}, new double[] {copy.field_70165_t, copy.field_70163_u, copy.field_70161_v}, 0);
			}
		}
	}

	@Test
	public void pulseExplodesWhereItHitsAndEndsAt200Ticks()
	{
		// The pulse hits the stone within 3 steps. It makes one explosion exactly at 0,1,3 with
		// field_77280_f 1500 and is removed.
		world.func_147449_b(0, 1, 3, Blocks.field_150348_b);
		EntityPulse pulse = new EntityPulse(world, player);
		world.func_72838_d(pulse);
		tick(3);
		assertEquals(1, world.explosions.size());
		Explosion blast = world.explosions.get(0);
		assertArrayEquals(new double[] {0, 1, 3, 1500}, new double[] {blast.field_77284_b, blast.field_77285_c, blast.field_77282_d, blast.field_77280_f}, 0);
		assertFalse(world.field_72996_f.contains(pulse));
		world.func_147449_b(0, 1, 3, Blocks.field_150350_a);
		// With the path clear, the pulse explodes near z 5.7 in front of the mob at z 6, and the
		// mob's damage is credited to player.
		Target mob = new Target(world, 0, 0, 6);
		world.func_72838_d(pulse = new EntityPulse(world, player));
		tick(5);
		blast = world.explosions.get(1);
		assertEquals(5.7, blast.field_77282_d, 0.1);
		assertSame(player, mob.hurt.func_76346_g());
		assertFalse(world.field_72996_f.contains(pulse));
		world.func_72838_d(pulse = new EntityPulse(world, player));
		// A pulse that hits nothing is still present after 199 steps and gone after the 200th.
		tick(199);
		assertTrue(world.field_72996_f.contains(pulse));
		tick(1);
		assertFalse(world.field_72996_f.contains(pulse));
	}
}
