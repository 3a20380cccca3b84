/*
 * Shows a paged log book: a left column of category buttons built from the nested LinkedHashMap in
 * LogBookEntries.map, and a right panel of wrapped text loaded from resource files for the
 * client's language. goToKey walks down the map. A String value names a text file for the panel,
 * and a LinkedHashMap value becomes the new level, with the path kept in current, trace and form.
 * setButtons labels nine slots from the current level starting at index start, and setButton locks
 * entries the player has not unlocked. goBack restarts at the root and replays trace, and the init
 * method rebuilds the buttons on every resize while keeping the loaded file and level.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import cylatec.LogBookEntries;
import cylatec.MC3Data;
import cylatec.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.io.Charsets;
import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class GuiLogBook extends GuiScreen
{
    private GuiButton categoryUp;
    private GuiButton category1;
    private GuiButton category2;
    private GuiButton category3;
    private GuiButton category4;
    private GuiButton category5;
    private GuiButton category6;
    private GuiButton category7;
    private GuiButton category8;
    private GuiButton category9;
    private GuiButton categoryDown;
    private GuiButton categoryBack;
    private GuiButton pageUp;
    private GuiButton pageDown;
    
    /**
     * Wrapped display lines of the loaded file, one entry per drawn row.
     */
    private List<String> text = new ArrayList<String>();
    /**
     * Category keys above current, from the root down; current itself is never added, so replaying
     * trace lands on current's parent.
     */
    private List<String> trace = new ArrayList<String>();
    /**
     * Level of the entry tree whose keys fill the category slots; it starts at the root and is
     * swapped by goToKey and goBack.
     */
    private LinkedHashMap map = LogBookEntries.map;
    /**
     * Index of the key of map shown in slot c1.
     */
    private int start = 0;
    /**
     * Index in text of the first line drawn in the panel.
     */
    private int textStart = 0;
    /**
     * Name of the last file passed to loadText, so a resize reloads the same page.
     */
    private String file = "";
    private String current = "";
    /**
     * Dotted path of the categories entered, such as "weapons.", used as the prefix for unlock
     * checks and translation keys.
     */
    private String form = "";
    private String path;
    /**
     * Key shown in each category slot, indexed by button id minus 2; keys of blank slots are left
     * stale, but those buttons are disabled.
     */
    private String[] keys = new String[9];
    private int linesPerPage;

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void func_73866_w_()
    {    	
        // One line is 12 pixels tall and the panel leaves 21 pixels at top and bottom; a height of
        // 240 gives 198 / 12 = 16 lines.
        linesPerPage = (field_146295_m - 42)/12;
        String lang = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
        // Text files are looked up under a folder named after the client's language setting.
        path = "mc3:texts/" + lang + "/";
        
        // This runs again whenever the screen is resized, so the button list is rebuilt from
        // scratch. start, textStart and file survive the rebuild.
        field_146292_n.clear();
        int y = 0;
        // Twelve buttons of height buttonHeight fill the left column: Up, nine category slots,
        // Down and Back.
        int buttonHeight = field_146295_m / 12;
        
        field_146292_n.add(this.categoryUp = new GuiButton(1, 0, y, 160, buttonHeight, "Up"));
        y = y + buttonHeight;
        field_146292_n.add(this.category1 = new GuiButton(2, 0, y, 160, buttonHeight, "c1"));
        y = y + buttonHeight;
        field_146292_n.add(this.category2 = new GuiButton(3, 0, y, 160, buttonHeight, "c2"));
        y = y + buttonHeight;
        field_146292_n.add(this.category3 = new GuiButton(4, 0, y, 160, buttonHeight, "c3"));
        y = y + buttonHeight;
        field_146292_n.add(this.category4 = new GuiButton(5, 0, y, 160, buttonHeight, "c4"));
        y = y + buttonHeight;
        field_146292_n.add(this.category5 = new GuiButton(6, 0, y, 160, buttonHeight, "c5"));
        y = y + buttonHeight;
        field_146292_n.add(this.category6 = new GuiButton(7, 0, y, 160, buttonHeight, "c6"));
        y = y + buttonHeight;
        field_146292_n.add(this.category7 = new GuiButton(8, 0, y, 160, buttonHeight, "c7"));
        y = y + buttonHeight;
        field_146292_n.add(this.category8 = new GuiButton(9, 0, y, 160, buttonHeight, "c8"));
        y = y + buttonHeight;
        field_146292_n.add(this.category9 = new GuiButton(10, 0, y, 160, buttonHeight, "c9"));
        y = y + buttonHeight;
        field_146292_n.add(this.categoryDown = new GuiButton(11, 0, y, 160, buttonHeight, "Down"));
        y = y + buttonHeight;
        field_146292_n.add(this.categoryBack = new GuiButton(12, 0, y, 160, buttonHeight, "Back"));
        
        field_146292_n.add(this.pageUp = new GuiButton(13, 160, 0, field_146294_l - 160, 20, "Up"));
        field_146292_n.add(this.pageDown = new GuiButton(14, 160, field_146295_m - 20, field_146294_l - 160, 20, "Down"));
        
        // loadText writes to pageUp and pageDown, so it must run after the buttons exist;
        // setButtons then relabels the slots for the kept level and start.
        if(file.equals("")){
        	loadText("Main.txt");
        }
        else{
            loadText(file);
        }
        this.setButtons();
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    protected void func_146284_a(GuiButton button)
    {
    	// Disabled buttons do nothing; since Up is disabled at start 0 and start only moves in
    	// steps of 6, start never goes below 0.
    	if(button.field_146124_l){
        	if(button == categoryUp){
        		// Up and Down move six keys while nine slots show, so neighbouring views share
        		// three entries; with 20 keys, start 0 shows keys 0 to 8, start 6 shows 6 to 14,
        		// and start 12 shows 12 to 19 with c9 blank.
        		start = start - 6;
        		this.setButtons();
        	}
        	else if(button == categoryDown){
        		start = start + 6;
        		this.setButtons();
        	}
        	else if(button == this.categoryBack){
        		goBack();
        	}
        	else if(button == this.pageUp){
        		// Paging up is clamped at 0, then both page buttons are set from the new position.
        		textStart = textStart - linesPerPage;
        		if(textStart < 0)
        		{
        			textStart = 0;
        		}
        		if(textStart == 0){
        			pageUp.field_146124_l = false;
        		}
        		else{
        			pageUp.field_146124_l = true;
        		}
        		
        		if(textStart + linesPerPage >= text.size()){
        			pageDown.field_146124_l = false;
        		}
        		else{
        			pageDown.field_146124_l = true;
        		}
        	}
        	else if(button == this.pageDown){
        		pageUp.field_146124_l = true;
        		textStart = textStart + linesPerPage;
        		// On the last page textStart is pulled back to size - linesPerPage so the page stays
        		// full. With 20 lines and 16 per page, Down moves textStart from 0 to 4.
        		if(textStart + linesPerPage >= text.size()){
        			pageDown.field_146124_l = false;
        			textStart = text.size() - linesPerPage;
        		}
        	}
        	else{
        		// Only the nine category buttons, ids 2 to 10, reach here, so id minus 2 indexes
        		// keys 0 to 8.
        		goToKey(keys[button.field_146127_k - 2]);
        	}
    	}
    }
    
    /**
     * At the root, Back closes the screen; elsewhere it resets to the root and replays trace,
     * which ends on the parent level because trace excludes current.
     */
    private void goBack()
    {
    	if(current.equals("")){
    		exitGui();
    	}
    	else{
        	map = LogBookEntries.map;
        	start = 0;
        	// The trace is copied first because goToKey appends to trace during the replay.
        	List<String> oldTrace = new ArrayList<String>();
        	oldTrace.addAll(trace);
        	trace.clear();
        	current = "";
        	form = "";
        	
        	// The root's Main.txt shows first; each replayed level then loads its own Main.txt.
        	loadText("Main.txt");
        	
        	Iterator iterator = oldTrace.iterator();
        	while(iterator.hasNext())
        	{
        		goToKey((String) iterator.next());
        	}
        	
        	this.setButtons();
    	}
    }
    
    /**
     * A String value is a leaf: its file fills the panel and the level stays. A LinkedHashMap
     * value is a subcategory: the old current moves onto trace, the key is appended to form, and
     * its Main.txt loads. Any other value, including a missing key, is only logged.
     */
    private void goToKey(String key)
    {
		Object value = map.get(key);
		if(value instanceof String)
		{
			loadText((String) value);
		}
		else if(value instanceof LinkedHashMap)
		{
			if(current != "")
			{
				trace.add(current);
			}
			current = key;
			form = form + current + ".";
			map = (LinkedHashMap) value;
			
	    	loadText("Main.txt");
	    	start = 0;
	    	this.setButtons();
	    	// Back is enabled because there is now a level to leave.
	    	this.categoryBack.field_146124_l = true;
		}
		else
		{
			Main.logger.error("failed to get valid key - " + key);
		}
    }
    
    /**
     * Reads the file line by line, turns tabs into four spaces and wraps each line to the panel
     * width, which is the screen width minus 162. If loading fails, the page shows the resource
     * path as its only line. The text shows from its first line, and pageDown is enabled only when
     * there is more than one page.
     */
    private void loadText(String textfile)
    {
    	this.pageUp.field_146124_l = false;
    	textStart = 0;
    	this.text.clear();
    	file = textfile;
    	
    	try
    	{
    		String line = "";
    		int boxDist = field_146294_l - 162;
    		// The stream comes from the client's resource manager and is read as UTF-8.
    		BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(this.field_146297_k.func_110442_L().func_110536_a(new ResourceLocation(path + textfile)).func_110527_b(), Charsets.UTF_8));
    		
    		while((line = bufferedreader.readLine()) != null)
    		{
    			line = line.replaceAll("\t", "    ");
    			// One source line can wrap into several display lines no wider than boxDist
    			// pixels, so text.size() can exceed the file's line count.
    			this.text.addAll(field_146297_k.field_71466_p.func_78271_c(line, boxDist));
    		}
    		bufferedreader.close();
    	}
    	catch(Exception exception)
    	{
    		Main.logger.error("Couldn't load entry", exception);
    		this.text.add(this.path + textfile);
    	}

    	// pageDown is enabled only if a line falls past the first page; with 16 lines per page, 16
    	// lines leave it off and 17 turn it on.
    	if(linesPerPage < this.text.size())
    	{
    		this.pageDown.field_146124_l = true;
    	}
    	else
    	{
    		this.pageDown.field_146124_l = false;
    	}
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// A one-pixel grey frame is drawn between the two page buttons, then a black fill inset by
    	// one pixel inside it.
    	func_73734_a(160, 20, field_146294_l, field_146295_m-20, 0xffa0a0a0);
    	func_73734_a(161, 21, field_146294_l-1, field_146295_m-21, 0xff000000);
    	
    	// 161 + halfWidth is the panel centre used by "[C]" lines.
    	int halfWidth = (field_146294_l - 162)/2;
    	int y = 21;
    	
    	// y advances for every line from textStart, but rows are drawn only while y < height - 33;
    	// at height 240 that gives rows at y 21 through 201, which is 16 lines and matches
    	// linesPerPage.
    	for(int i = textStart; i < this.text.size(); i++)
    	{
    		if(y < field_146295_m - 33){
    			String str = this.text.get(i);
    			
    			// A line starting with [C] has the marker removed and is centred on the panel.
    			if(str.startsWith("[C]"))
    			{
    				field_146289_q.func_78261_a(str.substring(3), 161 + halfWidth - field_146289_q.func_78256_a(str.substring(3))/2, y, 0xffffff);
    			}
    			else
    			{
        			// Reseeding the font renderer's Random with a value tied to the line index
        			// makes whatever it picks at random repeat each frame for that line.
        			field_146289_q.field_78289_c.setSeed(4238972211L * i);
        			field_146289_q.func_78261_a(str, 161, y, 0xffffff);
    			}
    		}
    		
    		y += 12;
    	}

        // The superclass draws the buttons after the panel, so they sit on top of it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Fired when a key is typed. This is the equivalent of KeyListener.keyTyped(KeyEvent e).
     */
    protected void func_73869_a(char keyChar, int keyCode)
    {
        // Only Escape is handled, and it closes the screen from any level.
        if(keyCode == Keyboard.KEY_ESCAPE){
            this.exitGui();
        }
    }

    private void exitGui()
    {
    	// Showing no screen returns the player to the game.
    	this.field_146297_k.func_147108_a(null);
    }
    
    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f()
    {
        return true;
    }
    
    /**
     * Skips start keys, fills c1 to c9 from the keys that follow, and shows ------ on disabled
     * slots once the keys run out. Up is enabled only when start > 0, and Down only when a key
     * remains after the ninth slot.
     */
    private void setButtons()
    {
    	String str = "";
    	
    	Iterator iterator = map.keySet().iterator();
    	
    	if(start > 0){
        	for(int i = 0; i < start; i++){
        		if(iterator.hasNext()){
        			iterator.next();
        		}
        	}
        	categoryUp.field_146124_l = true;
    	}
    	else{
        	categoryUp.field_146124_l = false;
    	}
    	
    	if(iterator.hasNext()){
    		str = (String) iterator.next();
            keys[0] = str; 
    		this.setButton(category1, str);
    	}
    	else{
    		category1.field_146124_l = false;
    		category1.field_146126_j = "------";
    	}

    	if(iterator.hasNext()){
    		str = (String) iterator.next();
            keys[1] = str; 
    		this.setButton(category2, str);
    	}
    	else{
    		category2.field_146124_l = false;
    		category2.field_146126_j = "------";
    	}

    	if(iterator.hasNext()){
    		str = (String) iterator.next();
            keys[2] = str; 
    		this.setButton(category3, str);
    	}
    	else{
    		category3.field_146124_l = false;
    		category3.field_146126_j = "------";
    	}

    	if(iterator.hasNext()){
    		str = (String) iterator.next();
            keys[3] = str; 
    		this.setButton(category4, str);
    	}
    	else{
    		category4.field_146124_l = false;
    		category4.field_146126_j = "------";
    	}

    	if(iterator.hasNext()){
    		str = (String) iterator.next();
            keys[4] = str; 
    		this.setButton(category5, str);
    	}
    	else{
    		category5.field_146124_l = false;
    		category5.field_146126_j = "------";
    	}

    	if(iterator.hasNext()){
    		str = (String) iterator.next();
            keys[5] = str; 
    		this.setButton(category6, str);
    	}
    	else{
    		category6.field_146124_l = false;
    		category6.field_146126_j = "------";
    	}

    	if(iterator.hasNext()){
    		str = (String) iterator.next();
            keys[6] = str; 
    		this.setButton(category7, str);
    	}
    	else{
    		category7.field_146124_l = false;
    		category7.field_146126_j = "------";
    	}

    	if(iterator.hasNext()){
    		str = (String) iterator.next();
            keys[7] = str; 
    		this.setButton(category8, str);
    	}
    	else{
    		category8.field_146124_l = false;
    		category8.field_146126_j = "------";
    	}

    	if(iterator.hasNext()){
    		str = (String) iterator.next();
            keys[8] = str; 
    		this.setButton(category9, str);
    	}
    	else{
    		category9.field_146124_l = false;
    		category9.field_146126_j = "------";
    	}
    	
    	if(iterator.hasNext()){
    		categoryDown.field_146124_l = true;
    	}
    	else{
    		categoryDown.field_146124_l = false;
    	}
    }
    
    private String format(String key)
    {
    	return I18n.func_135052_a("log." + form + key);
    }
    
    private void setButton(GuiButton button, String key)
    {
    	EntityPlayer player = field_146297_k.field_71439_g;
    	// An entry is readable in creative mode or when MC3Data has form + key. With form
    	// "weapons." and key "beam", the entry is "weapons.beam" and the label
    	// comes from "log.weapons.beam". Locked entries show "??????".
    	if(player.field_71075_bZ.field_75098_d || MC3Data.get(player).getEntry(form + key)){
    		button.field_146124_l = true;
    		button.field_146126_j = format(key);
    	}
    	else{
    		button.field_146124_l = false;
    		button.field_146126_j = "??????";
    	}
    }
}
