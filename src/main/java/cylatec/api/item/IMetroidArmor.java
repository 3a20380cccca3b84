package cylatec.api.item;

import net.minecraft.item.ItemStack;

/**
 * Armor that holds upgrades in its stack's NBT.
 */
public interface IMetroidArmor
{
	/** Returns true only when the upgrade was not there before. */
	boolean applyUpgrade(ItemStack stack, String upgrade);

	/**
	 * MetroidTickHandler checks "booster" on the boots and "screwattack" on the chest.
	 */
	boolean hasUpgrade(ItemStack stack, String upgrade);
}
