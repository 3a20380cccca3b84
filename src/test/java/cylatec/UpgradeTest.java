/*
 * Tests for the suit armor pieces, the high jump and omni upgrade items, and the armor tooltips.
 * wear puts a piece into the player's equipment slot 4 minus its field_77881_a. use calls
 * func_77659_a on a fresh stack of the given size and returns the resulting stack, whose count
 * shows whether the item was spent. has asks the piece's MetroidArmor whether an upgrade is
 * installed. Game rules set through commands decide how much the omni upgrade fills in.
 */
package cylatec;

import static org.junit.Assert.*;

import java.util.List;

import cylatec.armor.MetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.models.armor.ModelPEDSuit;
import cylatec.items.Beam;

import org.junit.Test;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumChatFormatting;

public class UpgradeTest extends GameTest
{
	/**
	 * Prefix of the yellow tooltip lines that the asserts compare against.
	 */
	private static final String Y = EnumChatFormatting.YELLOW.toString();

	private ItemStack wear(Item piece)
	{
		ItemStack stack = new ItemStack(piece);
		// For example, a piece with field_77881_a 0 goes to slot 4 and one with 3 goes to slot 1.
		// Later tests rely on this: slot 3 holds the chest and slot 1 the boots.
		player.func_70062_b(4 - ((MetroidArmor)piece).field_77881_a, stack);
		return stack;
	}

	private ItemStack use(Item item, int size)
	{
		ItemStack stack = new ItemStack(item, size);
		return item.func_77659_a(stack, world, player);
	}

	private boolean has(ItemStack piece, String upgrade)
	{
		return ((MetroidArmor)piece.func_77973_b()).hasUpgrade(piece, upgrade);
	}

	@Test
	public void suitIsWornDrawnWithItsModelAndChestKeepsResistance()
	{
		Item[] suit = {Main.pedhelmet, Main.pedchest, Main.pedlegs, Main.pedboots};
		for (int slot = 0; slot < 4; slot++)
		{
			MetroidArmor piece = (MetroidArmor)suit[slot];
			ModelBiped model = piece.getArmorModel(player, new ItemStack(piece), slot);
			assertTrue(model instanceof ModelPEDSuit);
			// Only the slot 0 model shows field_78116_c, and only the slot 2 and 3 models show
			// field_78123_h.
			assertEquals(slot == 0, model.field_78116_c.field_78806_j);
			assertEquals(slot >= 2, model.field_78123_h.field_78806_j);
			wear(piece);
		}
		// After 40 steps with all four pieces worn, the effect has func_76458_c equal to 1.
		// Clearing slot 3 (the chest) removes the effect within 20 steps.
		for (int i = 0; i < 40; i++)
			world.func_72835_b();
		assertEquals(1, player.func_70660_b(Main.phazonresistance).func_76458_c());
		player.func_70062_b(3, null);
		for (int i = 0; i < 20; i++)
			world.func_72835_b();
		assertFalse(player.func_82165_m(Main.phazonresistance.func_76396_c()));
	}

	@Test
	public void highJumpUpgradesBootsOnce()
	{
		ItemStack boots = wear(Main.pedboots);
		// With boots worn, the single item is spent (count 0), the boots gain highjump, and
		// MC3Data records the entry.
		assertEquals(0, use(Main.highjump, 1).field_77994_a);
		assertTrue(has(boots, "highjump"));
		assertTrue(MC3Data.get(player).getEntry("inventory.upgrades.highjump"));
		// Once installed, another use leaves the item unspent. It is also unspent when slot 1
		// holds a beam instead of boots, or holds nothing.
		assertEquals(1, use(Main.highjump, 1).field_77994_a);
		player.func_70062_b(1, new ItemStack(Main.beam));
		assertEquals(1, use(Main.highjump, 1).field_77994_a);
		player.func_70062_b(1, null);
		assertEquals(1, use(Main.highjump, 1).field_77994_a);
	}

	@Test
	public void omniUpgradeFillsBeamsAndSuitFromGameRules()
	{
		ItemStack beam = new ItemStack(Main.beam), other = new ItemStack(Main.beam);
		player.field_71071_by.field_70462_a[0] = beam;
		player.field_71071_by.field_70462_a[20] = other;
		ItemStack helmet = wear(Main.pedhelmet), chest = wear(Main.pedchest), legs = wear(Main.pedlegs), boots = wear(Main.pedboots);
		// Of the two items, only one is spent. That single use fills both beams, in inventory
		// slots 0 and 20, and all four worn pieces.
		assertEquals(1, use(Main.omniupgrade, 2).field_77994_a);
		for (ItemStack stack : new ItemStack[] {beam, other})
		{
			for (String upgrade : new String[] {"missile", "supermissile", "bombs", "powerbomb", "wavebeam", "icebeam", "plasmabeam", "darkbeam", "lightbeam", "annihilatorbeam", "wavebuster", "icespreader", "flamethrower", "darkburst", "sunburst", "sonicboom"})
				assertTrue(upgrade, Beam.hasUpgrade(stack, upgrade));
			assertEquals(250, Beam.getMissiles(stack));
			assertEquals(250, Beam.getMaxMissiles(stack));
			assertEquals(10, Beam.getPowerBombs(stack));
		}
		assertTrue(has(helmet, "xray") && has(helmet, "thermal") && has(helmet, "nightvision") && has(helmet, "morphball"));
		assertTrue(has(chest, "screwattack") && has(legs, "morphball") && !has(legs, "screwattack"));
		assertTrue(has(boots, "booster") && has(boots, "spacejump") && has(boots, "springball") && has(boots, "highjump"));
		// The chest gets 14 energy tanks and 1400 energy, which is 100 per tank.
		assertEquals(14, MetroidArmorHelper.getEnergyTanks(chest));
		assertEquals(1400F, MetroidArmorHelper.getEnergy(chest), 0F);
		assertEquals(1400, MetroidArmorHelper.getMaxEnergy(chest));
	}

	@Test
	public void omniUpgradeRulesAreBoundedAndClientOnlyShrinks()
	{
		player.op = true;
		for (String line : new String[] {"gamerule maxmissiles -5", "gamerule maxpowerbombs ten", "gamerule maxenergy 3000000"})
			assertEquals(1, MinecraftServer.func_71276_C().func_71187_D().func_71556_a(player, line));
		ItemStack beam = new ItemStack(Main.beam), chest = wear(Main.pedchest);
		player.field_71071_by.field_70462_a[0] = beam;
		use(Main.omniupgrade, 1);
		// maxmissiles -5 gives 0 missiles, "ten" leaves power bombs at 10, and maxenergy 3000000
		// gives 2000000 tanks and 2e8 energy, which is 2000000 × 100.
		assertEquals(0, Beam.getMissiles(beam));
		assertEquals(10, Beam.getPowerBombs(beam));
		assertEquals(2000000, MetroidArmorHelper.getEnergyTanks(chest));
		assertEquals(2e8F, MetroidArmorHelper.getEnergy(chest), 0F);

		ItemStack clientBeam = new ItemStack(Main.beam), omni = new ItemStack(Main.omniupgrade);
		client.field_71071_by.field_70462_a[0] = clientBeam;
		// On the client the item is still used up (count 0), but the client's beam gains no
		// upgrade.
		assertEquals(0, Main.omniupgrade.func_77659_a(omni, client.field_70170_p, client).field_77994_a);
		assertFalse(Beam.hasUpgrade(clientBeam, "missile"));
	}

	@Test
	public void tooltipListsUpgradesAndEnergy()
	{
		// A bare piece shows the header with "none" and no energy line.
		List bare = new ItemStack(Main.pedboots).func_82840_a(client, false);
		assertTrue(bare.contains(EnumChatFormatting.GOLD + "Installed MC3 Upgrades:"));
		assertTrue(bare.contains(Y + "none"));
		assertFalse(bare.contains(EnumChatFormatting.GOLD + "Energy:"));

		ItemStack chest = new ItemStack(Main.pedchest);
		((MetroidArmor)Main.pedchest).applyUpgrade(chest, "screwattack");
		MetroidArmorHelper.setEnergyTanks(chest, 3);
		// With 3 tanks and 250.7 energy, the tooltip shows "250/300": the energy is cut to a whole
		// number and the maximum is 3 × 100.
		MetroidArmorHelper.setEnergy(chest, 250.7F);
		List lines = chest.func_82840_a(client, false);
		assertTrue(lines.contains(Y + "Screw Attack"));
		assertFalse(lines.contains(Y + "none"));
		assertTrue(lines.contains(Y + "250/300"));
		// A beam's tooltip has no upgrade header.
		assertFalse(new ItemStack(Main.beam).func_82840_a(client, false).contains(EnumChatFormatting.GOLD + "Installed MC3 Upgrades:"));
	}
}
