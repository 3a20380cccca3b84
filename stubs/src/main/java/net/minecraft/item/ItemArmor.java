// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): armor item (armorType 0 helmet .. 3 boots), only what the mod calls.
package net.minecraft.item;

public class ItemArmor extends Item
{
	public final int field_77881_a;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType)
	{
		// Material is ignored, so no durability.
		this.field_77881_a = armorType;
		this.field_77777_bU = 1;
	}

	public static enum ArmorMaterial
	{
		DIAMOND
	}
}
