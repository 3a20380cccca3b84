/*
 * Tests phazon block contact, drops and rendering, the stone blocks' ore-gen rules, plain items
 * and tooltips, and language names. They use the world, player and play() that GameTest provides.
 * touch places a block and fires its contact callback on the player. The phazon tests then check
 * the two effect durations and the resulting health against the phazon resistance amplifier and
 * any hyper effect.
 */
package cylatec;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import cylatec.blocks.PhazonBlock;
import cylatec.items.EnergyTesterItem;
import cylatec.items.GeneratorItem;
import cylatec.tileentity.TileEntityPhazonOre;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.StatCollector;

public class BlockTest extends GameTest
{
	/** The player stands sunk into the block at 0,64,0 and the game reports the contact. */
	private void touch(Block block)
	{
		world.func_147449_b(0, 64, 0, block);
		// 64.875 is the top of the phazon block's collision box, as the render test asserts.
		player.func_70107_b(0.5, 64.875, 0.5);
		// Clearing the hurt-resistance timer lets each touch deal damage, even right after the
		// previous touch.
		player.field_70172_ad = 0;
		block.func_149670_a(world, 0, 64, 0, player);
	}

	private void assertPhazoned(int ticks)
	{
		// Both phazon effects must show exactly the given remaining ticks.
		assertEquals(ticks, player.func_70660_b(Potion.field_76431_k).func_76459_b());
		assertEquals(ticks, player.func_70660_b(Potion.field_76421_d).func_76459_b());
	}

	@Test
	public void phazonOreByResistance()
	{
		touch(Main.phazonore);
		assertPhazoned(200);
		// Unresisted ore leaves health at 19.
		assertEquals(19.0F, player.func_110143_aJ(), 0.001F);

		play();
		player.func_70606_j(10.0F);
		// Resistance at amplifier 0 blocks both the effects and the damage, so health stays at 10.
		player.func_70690_d(new PotionEffect(Main.phazonresistance.field_76415_H, 100, 0));
		touch(Main.phazonore);
		assertFalse(player.func_70644_a(Potion.field_76431_k));
		assertEquals(10.0F, player.func_110143_aJ(), 0.001F);

		// Amplifier 1 turns the touch into healing, raising 10 to 10.2.
		player.func_70690_d(new PotionEffect(Main.phazonresistance.field_76415_H, 100, 1));
		touch(Main.phazonore);
		assertEquals(10.2F, player.func_110143_aJ(), 0.001F);
		// With hyper or corrupt hyper active, a touch neither heals nor hurts. Each is removed
		// before the next is tried, so only one is active at a time.
		for (Potion hyper : new Potion[] {Main.hyper, Main.corrupthyper})
		{
			player.func_70690_d(new PotionEffect(hyper.field_76415_H, 100, 0));
			touch(Main.phazonore);
			assertEquals(10.2F, player.func_110143_aJ(), 0.001F);
			player.func_82170_o(hyper.field_76415_H);
		}
		assertFalse(player.func_70644_a(Potion.field_76421_d));
	}

	@Test
	public void redPhazonHurtsEvenTheResistant()
	{
		player.func_70690_d(new PotionEffect(Main.phazonresistance.field_76415_H, 100, 1));
		// Red phazon ignores amplifier 1 resistance: both effects apply and health ends at 17.5.
		touch(Main.redphazon);
		assertPhazoned(200);
		assertEquals(17.5F, player.func_110143_aJ(), 0.001F);

		play();
		player.func_70690_d(new PotionEffect(Main.phazonresistance.field_76415_H, 100, 1));
		// The crystal is milder, giving 20 ticks of effects and health 19.
		touch(Main.redphazoncrystal);
		assertPhazoned(20);
		assertEquals(19.0F, player.func_110143_aJ(), 0.001F);
	}

	@Test
	public void milkDoesNotCurePhazon()
	{
		touch(Main.phazonore);
		// A curable speed effect shows that the milk really was drunk.
		player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 200, 0));
		ItemStack milk = new ItemStack(Items.field_151117_aB);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = milk;
		// The 32 world ticks cover milk's drinking time, after which the held item becomes a
		// bucket.
		milk.func_77973_b().func_77659_a(milk, world, player);
		for (int i = 0; i < 32; i++)
			world.func_72835_b();
		assertSame(Items.field_151133_ar, player.field_71071_by.func_70448_g().func_77973_b());
		assertFalse(player.func_70644_a(Potion.field_76424_c));
		// Speed is cured, but phazon only ticks down: 200 minus 32 is 168.
		assertPhazoned(200 - 32);
	}

	@Test
	public void phazonBlocksDropNothingAndRenderThroughTheirHandler()
	{
		for (Block block : new Block[] {Main.phazonore, Main.redphazon, Main.redphazoncrystal})
		{
			world.func_147449_b(0, 64, 0, block);
			assertTrue(world.func_147438_o(0, 64, 0) instanceof TileEntityPhazonOre);
			// Phazon blocks drop no items.
			assertEquals(0, block.func_149745_a(new Random()));
			assertEquals(64.875, block.func_149668_a(world, 0, 64, 0).field_72337_e, 1e-9);
			int type = block.func_149645_b();
			RenderBlocks renderer = new RenderBlocks();
			assertTrue(RenderingRegistry.getBlockHandler(type).renderWorldBlock(world, 0, 64, 0, block, type, renderer));
			// The test renderer records each block it draws, so the handler's output can be
			// checked.
			assertEquals(block, renderer.rendered.get(0));
			((PhazonBlock)block).fake = true;
			// With fake set, the render type drops to 0, the standard cube, so the handler is
			// bypassed. The flag is reset so later iterations see the normal block.
			assertEquals(0, block.func_149645_b());
			((PhazonBlock)block).fake = false;
		}
	}

	@Test
	public void stonesLetOreGenReplaceOnlyThemselvesOrStone()
	{
		for (Block block : new Block[] {Main.redstone, Main.whitestone})
		{
			// Each stone accepts itself and vanilla stone as targets for ore generation, and
			// refuses other blocks.
			assertTrue(block.isReplaceableOreGen(world, 0, 0, 0, block));
			assertTrue(block.isReplaceableOreGen(world, 0, 0, 0, Blocks.field_150348_b));
			assertFalse(block.isReplaceableOreGen(world, 0, 0, 0, Blocks.field_150366_p));
		}
		// Neither stone accepts the other, as the red stone shows here.
		assertFalse(Main.redstone.isReplaceableOreGen(world, 0, 0, 0, Main.whitestone));
	}

	@Test
	public void plainItemsAndTooltips()
	{
		// An item that returns itself as its container item stays in the grid after crafting.
		assertSame(Main.legacycrystalfocus, Main.legacycrystalfocus.func_77668_q());
		assertTrue(tooltip(new ItemStack(Main.legacycrystalfocus)).contains("Is not used up in crafting."));
		assertTrue(Item.func_150898_a(Main.generator) instanceof GeneratorItem);
		assertTrue(Item.func_150898_a(Main.energytester) instanceof EnergyTesterItem);
		assertTrue(tooltip(new ItemStack(Main.generator)).contains("Produces 4 RF/tick (80 RF/sec)."));
		assertTrue(tooltip(new ItemStack(Main.energytester)).contains("Also acts as an energy storage."));
	}

	private String tooltip(ItemStack stack)
	{
		// The tooltip lines are joined by List.toString, so contains matches text within any line.
		return stack.func_82840_a(player, false).toString();
	}

	@Test
	public void langNamesEveryItemBlockAndTab()
	{
		// Every mc3 item needs a translation, because an untranslated name ends in ".name".
		for (String name : GameRegistry.items.keySet())
			if (name.startsWith("mc3:"))
				assertFalse(name, new ItemStack(GameRegistry.items.get(name)).func_82833_r().endsWith(".name"));
		// Each creative tab's label key must be translatable, and the failure message names the
		// tab.
		for (CreativeTabs tab : new CreativeTabs[] {Main.MetroidCubedBlocks, Main.MetroidCubedMaterials, Main.MetroidCubedUpgrades, Main.MetroidCubedLegacy})
			assertTrue(tab.func_78024_c(), StatCollector.func_94522_b(tab.func_78013_b()));
	}
}
