package cylatec.armor;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * NBT helpers for Metroid armor and beams: the stack's tag, and an armor piece's energy.
 */
public class MetroidArmorHelper
{
	/**
	 * The stack's tag, made on first use.
	 */
	public static NBTTagCompound getTag(ItemStack stack)
	{
		// Even a read attaches an empty tag to the stack.
		if (stack.func_77978_p() == null)
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	public static boolean isMetroidArmor(ItemStack stack)
	{
		return stack != null && stack.func_77973_b() instanceof IMetroidArmor;
	}

	public static void setEnergyTanks(ItemStack stack, int tanks)
	{
		getTag(stack).func_74768_a("energytanks", tanks);
	}

	public static int getEnergyTanks(ItemStack stack)
	{
		return getTag(stack).func_74762_e("energytanks");
	}

	public static void setEnergy(ItemStack stack, float energy)
	{
		getTag(stack).func_74776_a("energy", energy);
	}

	public static float getEnergy(ItemStack stack)
	{
		return getTag(stack).func_74760_g("energy");
	}

	public static int getMaxEnergy(ItemStack stack)
	{
		// 100 energy per tank: 3 tanks give 300, and an unset count gives 0.
		return getEnergyTanks(stack) * 100;
	}
}
