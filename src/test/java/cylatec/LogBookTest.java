/*
 * Drives the log book screen opened by its key, finding buttons by id and clicking inside them,
 * and reads the labels and text the screen draws. Button ids 2 to 10 are the nine category slots,
 * 1 and 11 scroll the category list, 12 goes back, and 13 and 14 page through a text. Entries are
 * locked until the client's MC3Data unlocks them, or all are shown in creative mode. The static
 * LogBookEntries.map is extended in one test and restored in a finally block.
 */
package cylatec;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cylatec.client.KeyBindingsMetroid;
import cylatec.client.gui.GuiLogBook;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LogBookTest extends GameTest
{
	/**
	 * Labels for a locked slot and for an empty slot.
	 */
	private static final String LOCKED = "??????", EMPTY = "------";

	private void open()
	{
		press(KeyBindingsMetroid.logBook);
		assertTrue(mc.field_71462_r instanceof GuiLogBook);
	}

	/**
	 * Reads the screen's button list by reflection and returns the button with that id, or null,
	 * so clicking an id that does not exist fails with a NullPointerException.
	 */
	private GuiButton button(int id) throws Exception
	{
		Field f = GuiScreen.class.getDeclaredField("field_146292_n");
		f.setAccessible(true);
		for (Object b : (List<?>)f.get(mc.field_71462_r))
			if (((GuiButton)b).field_146127_k == id)
				return (GuiButton)b;
		return null;
	}

	private void click(int id) throws Exception
	{
		GuiButton b = button(id);
		// Clicks one pixel inside the button's top-left corner, so the point is within its bounds.
		mc.field_71462_r.click(b.field_146128_h + 1, b.field_146129_i + 1);
	}

	/** The labels of the nine category slots (button ids 2 to 10). */
	private List<String> labels() throws Exception
	{
		List<String> labels = new ArrayList<String>();
		for (int id = 2; id <= 10; id++)
			labels.add(button(id).field_146126_j);
		return labels;
	}

	/**
	 * Pads the given labels with EMPTY up to the nine slots.
	 */
	private List<String> slots(String... first)
	{
		List<String> l = new ArrayList<String>(Arrays.asList(first));
		while (l.size() < 9)
			l.add(EMPTY);
		return l;
	}

	/** Everything the screen draws: its text lines and its button labels. */
	private List<String> shown()
	{
		// The font's drawn list is shared, so it is cleared first and copied afterwards, before
		// later draws change it.
		mc.field_71466_p.drawn.clear();
		mc.field_71462_r.func_73863_a(0, 0, 0);
		return new ArrayList<String>(mc.field_71466_p.drawn);
	}

	@Test
	public void keyOpensMainWithLockedCategoriesAndBackOrEscapeCloses() throws Exception
	{
		open();
		assertTrue(shown().containsAll(Arrays.asList("Log Book", "Pick an entry on the left to read it.")));
		// Both top-level categories start locked, and clicking a locked one leaves the labels as
		// they were.
		assertEquals(slots(LOCKED, LOCKED), labels());
		click(2);
		assertEquals(slots(LOCKED, LOCKED), labels());
		// With nothing open, the scroll and page buttons are all disabled.
		assertFalse(button(1).field_146124_l || button(11).field_146124_l || button(14).field_146124_l);
		mc.field_71462_r.typeKey(Keyboard.KEY_ESCAPE);
		assertNull(mc.field_71462_r);
		open();
		click(12);
		assertNull(mc.field_71462_r);
	}

	@Test
	public void creativeSeesAllAndLongTextPages() throws Exception
	{
		client.field_71075_bZ.field_75098_d = true;
		open();
		// Creative mode shows every category by name; slot id 3 is the second one, Phazon.
		assertEquals(slots("Inventory", "Phazon"), labels());
		click(3);
		String first = "Phazon is a radioactive mutagen that spreads";
		assertTrue(shown().contains(first));
		click(14);
		click(14);
		List<String> page = shown();
		assertTrue(page.contains("End of entry") && !page.contains(first));
		// Two page-downs reach the end, the down button turns off, and a third click leaves the
		// page as it is.
		assertFalse(button(14).field_146124_l);
		click(14);
		assertEquals(page, shown());
		// Up from the pulled-back last page must still reach the first.
		click(13);
		click(13);
		assertTrue(shown().contains(first));
		assertFalse(button(13).field_146124_l);
		// A text opened after scrolling another starts at its top.
		click(14);
		click(3);
		assertTrue(shown().contains(first));
	}

	@Test
	public void categoriesShowNineAndMoveBySixAndMissingTextShowsItsPath() throws Exception
	{
		// Fifteen entries, all pointing at a text that does not exist, test both the scrolling and
		// the missing-text display.
		LinkedHashMap<String, Object> many = new LinkedHashMap<String, Object>();
		for (int i = 0; i < 15; i++)
			many.put("e" + i, "Missing.txt");
		LogBookEntries.map.put("many", many);
		try
		{
			client.field_71075_bZ.field_75098_d = true;
			open();
			click(4);
			assertEquals("log.many.e0", labels().get(0));
			assertTrue(button(11).field_146124_l);
			// Scrolling down moves by six: e6 is now first and e14 sits in the ninth slot (6 + 8 =
			// 14), the last of the 15, so the down button is disabled.
			click(11);
			assertEquals("log.many.e6", labels().get(0));
			assertEquals("log.many.e14", labels().get(8));
			assertFalse(button(11).field_146124_l);
			click(1);
			assertEquals("log.many.e0", labels().get(0));
			assertFalse(button(1).field_146124_l);
			click(2);
			List<String> page = shown();
			// The last 14 drawn strings are the labels of buttons 1 to 14; what comes before them
			// is the missing text's resource path.
			assertEquals(Arrays.asList("mc3:texts/en_US/Missing.txt"), page.subList(0, page.size() - 14));
		}
		finally
		{
			// The map is static, so the added category is removed even when an assertion fails,
			// and the check below then sees only the real entries.
			LogBookEntries.map.remove("many");
		}
		// Walks the nested map and requires every text file to load as a resource.
		assertAllTextsExist(LogBookEntries.map);
	}

	private void assertAllTextsExist(Map<?, ?> map) throws Exception
	{
		for (Object value : map.values())
			if (value instanceof Map)
				assertAllTextsExist((Map<?, ?>)value);
			else
				assertNotNull(mc.func_110442_L().func_110536_a(new ResourceLocation("mc3:texts/en_US/" + value)).func_110527_b());
	}

	private void wearBootsAndUseHighJump(EntityPlayer p)
	{
		// Boots go in armor slot 0, which the high jump upgrade requires.
		p.field_71071_by.field_70460_b[0] = new ItemStack(Main.pedboots);
		ItemStack jump = new ItemStack(Main.highjump);
		Main.highjump.func_77659_a(jump, p.field_70170_p, p);
		// A stack size of 0 shows the upgrade item was used up.
		assertEquals(0, jump.field_77994_a);
	}

	@Test
	public void highJumpUnlocksItsEntryAndTheWayBack() throws Exception
	{
		// The game runs the item's use on both sides; the log book reads the client's MC3Data.
		wearBootsAndUseHighJump(player);
		wearBootsAndUseHighJump(client);
		assertTrue(MC3Data.get(player).getEntry("inventory.upgrades.highjump"));
		open();
		// Each click opens one level deeper, and each Back click (id 12) returns one level, until
		// the last one closes the screen.
		assertEquals(slots("Inventory", LOCKED), labels());
		click(2);
		assertEquals(slots(LOCKED, "Upgrades"), labels());
		click(3);
		assertEquals(slots("High Jump Boots"), labels());
		click(2);
		assertTrue(shown().contains("Use the upgrade while wearing Metroid boots"));
		click(12);
		assertEquals(slots(LOCKED, "Upgrades"), labels());
		assertTrue(shown().contains("Log Book"));
		click(12);
		assertEquals(slots("Inventory", LOCKED), labels());
		click(12);
		assertNull(mc.field_71462_r);
	}
}
