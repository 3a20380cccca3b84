// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): item type, only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item
{
	/** Stand-in for the block item registry: filled by each ItemBlock. */
	static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	protected int field_77777_bU = 64;
	protected IIcon field_77791_bV;
	protected String field_111218_cA;
	private CreativeTabs field_77701_a;
	private String field_77774_bZ;
	private Item field_77700_c;

	public static Item func_150898_a(Block block)
	{
		return blockItems.get(block);
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.field_77701_a = tab;
		return this;
	}

	public Item func_77655_b(String name)
	{
		this.field_77774_bZ = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + field_77774_bZ;
	}

	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	public String func_77653_i(ItemStack stack)
	{
		return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	public Item func_77642_a(Item container)
	{
		this.field_77700_c = container;
		return this;
	}

	public Item func_77668_q()
	{
		return field_77700_c;
	}

	/**
	 * Only returns this item, unlike the game, which also marks the item to be held like a tool.
	 */
	public Item func_77664_n()
	{
		return this;
	}

	public void func_94581_a(IIconRegister register)
	{
		this.field_77791_bV = register.func_94245_a(field_111218_cA);
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int itemInUseCount)
	{
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		return false;
	}

	/**
	 * Always common, unlike the game, which gives rare to an enchanted stack.
	 */
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.common;
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
	}

	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return null;
	}

	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot)
	{
		return null;
	}

	/**
	 * Holds only EMERALD, without the durability, damage and enchantability the game's materials
	 * carry.
	 */
	public static enum ToolMaterial
	{
		EMERALD
	}
}
