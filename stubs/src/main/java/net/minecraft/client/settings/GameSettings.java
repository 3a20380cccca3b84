// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): GameSettings, only what the mod calls.
package net.minecraft.client.settings;

public class GameSettings
{
	public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
	public KeyBinding[] field_74324_K = {field_74314_A};
	public int field_74320_O;
	public String field_74363_ab = "en_US";
}
