package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.api.item.IMetroidArmor;
import cylatec.client.models.armor.ModelPEDSuit;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A piece of the PED suit (armorType 0 helmet, 1 chest, 2 legs, 3 boots), drawn with ModelPEDSuit
 * and the texture mc3:textures/armor/<texture>.png. Upgrades are booleans in the stack's NBT.
 */
public class MetroidArmor extends ItemArmor implements IMetroidArmor
{
	/**
	 * Indexed by armorType, which must be 0 to 3.
	 */
	private static final String[] pieces = { "helmet", "chest", "legs", "boots" };
	@SideOnly(Side.CLIENT)
	private static ModelBiped model;
	private final String texture;

	public MetroidArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType, String texture)
	{
		super(material, renderIndex, armorType);
		this.texture = texture;
	}

	public boolean usesModel()
	{
		return true;
	}

	@Override
	public boolean applyUpgrade(ItemStack stack, String upgrade)
	{
		if (hasUpgrade(stack, upgrade))
			return false;
		// Stored as "upgrade_<name>"; adding an upgrade that is already there changes nothing.
		MetroidArmorHelper.getTag(stack).func_74757_a("upgrade_" + upgrade, true);
		return true;
	}

	@Override
	public boolean hasUpgrade(ItemStack stack, String upgrade)
	{
		return MetroidArmorHelper.getTag(stack).func_74767_n("upgrade_" + upgrade);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
		// The chestplate renews a short phazon resistance every tick, so it ends soon after removal.
		if (this.field_77881_a == 1)
			player.func_70690_d(Main.createEffectNoCurative(Main.phazonresistance.func_76396_c(), 20, 1));
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return "mc3:textures/armor/" + texture + ".png";
	}

	/**
	 * One shared model; only the parts of the slot being drawn are shown.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot)
	{
		if (model == null)
			model = new ModelPEDSuit();
		// The model is shared, so each call sets every part; slot 0 shows the head, 1 the body and
		// arms, 2 and 3 the legs.
		model.field_78116_c.field_78806_j = model.field_78114_d.field_78806_j = slot == 0;
		model.field_78115_e.field_78806_j = model.field_78112_f.field_78806_j = model.field_78113_g.field_78806_j = slot == 1;
		model.field_78123_h.field_78806_j = model.field_78124_i.field_78806_j = slot >= 2;
		return model;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		// Example: texture "ped" with armorType 0 gives "mc3:ped_helmet".
		this.field_77791_bV = iconRegister.func_94245_a("mc3:" + texture + "_" + pieces[this.field_77881_a]);
	}
}
