// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): armor item (armorType 0 helmet .. 3 boots), only what the mod calls.
package net.minecraft.item;

public class ItemArmor extends Item
{
	public final int field_77881_a;
	public final int field_77879_b;
	public final int field_77880_c;
	private final ItemArmor.ArmorMaterial field_77878_bZ;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType)
	{
		this.field_77878_bZ = material;
		this.field_77880_c = renderIndex;
		this.field_77881_a = armorType;
		this.field_77879_b = material.func_78044_b(armorType);
		this.field_77777_bU = 1;
	}

	public ItemArmor.ArmorMaterial func_82812_d()
	{
		return field_77878_bZ;
	}

	public static enum ArmorMaterial
	{
		CLOTH(1, 3, 2, 1), CHAIN(2, 5, 4, 1), IRON(2, 6, 5, 2), GOLD(2, 5, 3, 1), DIAMOND(3, 8, 6, 3);

		private final int[] reduction;

		private ArmorMaterial(int... reduction)
		{
			this.reduction = reduction;
		}

		/** Armor points of the piece of that type. */
		public int func_78044_b(int armorType)
		{
			return reduction[armorType];
		}
	}
}
