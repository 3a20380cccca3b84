// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the base entity, only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
	private static int nextEntityId = 1;
	private int field_145783_c = nextEntityId++;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public AxisAlignedBB field_70121_D;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70143_R;
	public float field_70141_P, field_70140_Q;
	public World field_70170_p;
	public int field_71093_bK;
	public boolean field_70128_L;
	public int field_70173_aa;
	public Entity field_70153_n;
	public Entity field_70154_o;
	public int field_70172_ad;
	protected boolean field_70178_ae;
	public boolean field_70156_m;
	public boolean field_70122_E;
	protected DataWatcher field_70180_af = new DataWatcher();
	protected UUID field_96093_i = UUID.randomUUID();
	private int fire;
	private boolean sneaking, sprinting, invisible;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world)
	{
		this.field_70170_p = world;
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		if (world != null)
		{
			this.field_71093_bK = world.field_73011_w.field_76574_g;
		}
		this.func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	public int func_145782_y()
	{
		return this.field_145783_c;
	}

	public void func_145769_d(int id)
	{
		this.field_145783_c = id;
	}

	public UUID func_110124_au()
	{
		return this.field_96093_i;
	}

	public UUID getPersistentID()
	{
		return this.field_96093_i;
	}

	/**
	 * Gives the Java class's simple name, unlike the game, which gives the entity's translated
	 * name from its registered entity string.
	 */
	public String func_70005_c_()
	{
		return this.getClass().getSimpleName();
	}

	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/** Places the entity and centres its box (width × height, standing on y) there. */
	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = this.field_70130_N / 2.0F;
		this.field_70121_D = AxisAlignedBB.func_72330_a(x - w, y, z - w, x + w, y + this.field_70131_O, z + w);
	}

	protected void func_70101_b(float yaw, float pitch)
	{
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70126_B = this.field_70177_z = yaw;
		this.field_70127_C = this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments)
	{
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	/** Moves by the given amounts; the stand-in has no block collision. */
	public void func_70091_d(double dx, double dy, double dz)
	{
		this.func_70107_b(this.field_70165_t + dx, this.field_70163_u + dy, this.field_70161_v + dz);
		this.func_70064_a(dy, this.field_70122_E);
	}

	protected void func_70064_a(double dy, boolean onGround)
	{
		if (onGround)
		{
			if (this.field_70143_R > 0.0F)
			{
				this.func_70069_a(this.field_70143_R);
			}
			this.field_70143_R = 0.0F;
		}
		else if (dy < 0.0D)
		{
			this.field_70143_R -= dy;
		}
	}

	protected void func_70069_a(float distance)
	{
		if (this.field_70153_n != null)
		{
			this.field_70153_n.func_70069_a(distance);
		}
	}

	public void func_70024_g(double x, double y, double z)
	{
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	/**
	 * Only counts ticks, keeps last-tick values and burns down the fire timer; unlike the game's
	 * update, burning does no damage here and there is no water, lava or portal handling.
	 */
	public void func_70071_h_()
	{
		this.field_70173_aa++;
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.field_70141_P = this.field_70140_Q;
		if (this.fire > 0)
		{
			this.fire--;
		}
	}

	/** Ticks a rider: its own update, then the mount places it. */
	public void func_70098_U()
	{
		if (this.field_70154_o.field_70128_L)
		{
			this.field_70154_o = null;
			return;
		}
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
		this.func_70071_h_();
		if (this.field_70154_o != null)
		{
			this.field_70154_o.func_70043_V();
		}
	}

	public void func_70015_d(int seconds)
	{
		// Unlike the game, the time is not shortened by a fire protection enchantment.
		this.fire = Math.max(this.fire, seconds * 20);
	}

	public boolean func_70027_ad()
	{
		return !this.field_70178_ae && this.fire > 0;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public boolean func_85032_ar()
	{
		return false;
	}

	/** Mounts this entity on the given one; null dismounts onto the top of the former mount. */
	public void func_70078_a(Entity mount)
	{
		if (mount == null)
		{
			if (this.field_70154_o != null)
			{
				Entity old = this.field_70154_o;
				this.func_70012_b(old.field_70165_t, old.field_70121_D.field_72338_b + old.field_70131_O, old.field_70161_v, this.field_70177_z, this.field_70125_A);
				old.field_70153_n = null;
			}
			this.field_70154_o = null;
			return;
		}
		if (this.field_70154_o != null)
		{
			this.field_70154_o.field_70153_n = null;
		}
		if (mount.field_70153_n != null)
		{
			mount.field_70153_n.field_70154_o = null;
		}
		this.field_70154_o = mount;
		mount.field_70153_n = this;
		mount.func_70043_V();
	}

	public void func_70043_V()
	{
		if (this.field_70153_n != null)
		{
			this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
		}
	}

	public double func_70033_W()
	{
		return 0.0D;
	}

	public double func_70042_X()
	{
		return this.field_70131_O * 0.75D;
	}

	public boolean canRiderInteract()
	{
		return false;
	}

	public boolean func_130002_c(EntityPlayer player)
	{
		return false;
	}

	public void func_70057_ab()
	{
	}

	public AxisAlignedBB func_70114_g(Entity other)
	{
		return null;
	}

	public AxisAlignedBB func_70046_E()
	{
		return null;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	/** Whether the player's attack with the held item reaches this entity. */
	public boolean func_70075_an()
	{
		return true;
	}

	public boolean func_70104_M()
	{
		return false;
	}

	protected boolean func_70041_e_()
	{
		return true;
	}

	public float func_70053_R()
	{
		return this.field_70131_O / 2.0F;
	}

	public boolean func_70072_I()
	{
		// Always false in this stub, while the game checks the box against water and pushes the
		// entity with the current.
		return false;
	}

	public float func_70111_Y()
	{
		return 0.1F;
	}

	public boolean func_82150_aj()
	{
		return this.invisible;
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public boolean func_70051_ag()
	{
		return this.sprinting;
	}

	public void func_70031_b(boolean sprinting)
	{
		this.sprinting = sprinting;
	}

	public float func_70079_am()
	{
		return 0.0F;
	}

	public float func_70047_e()
	{
		return this.field_70131_O * 0.85F;
	}

	/** The eye position, between the last and the current tick. */
	public Vec3 func_70666_h(float partial)
	{
		double x = this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partial;
		double y = this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partial;
		double z = this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partial;
		return Vec3.func_72443_a(x, y + this.func_70047_e(), z);
	}

	/** The unit vector the entity looks along (yaw 0 faces +z, pitch 90 faces down). */
	public Vec3 func_70676_i(float partial)
	{
		double yaw = Math.toRadians(this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partial);
		double pitch = Math.toRadians(this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partial);
		return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** The first non-air block within reach along the look, or null. */
	public MovingObjectPosition func_70614_a(double reach, float partial)
	{
		Vec3 from = this.func_70666_h(partial);
		Vec3 look = this.func_70676_i(partial);
		return this.field_70170_p.func_72933_a(from, from.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach));
	}

	public void func_85030_a(String sound, float volume, float pitch)
	{
		this.field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public EntityItem func_70099_a(ItemStack stack, float yOffset)
	{
		if (stack.field_77994_a == 0 || stack.func_77973_b() == null)
		{
			return null;
		}
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + yOffset, this.field_70161_v, stack);
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	/** Moves this same entity into the server's world of that dimension (riders and mounts are let go). */
	public void func_71027_c(int dimension)
	{
		// Unlike the game, which spawns a fresh copy in the target world and marks this one dead,
		// the stub keeps the same object and id and seeks or builds no portal.
		WorldServer target = MinecraftServer.func_71276_C().func_71218_a(dimension);
		if (this.field_70128_L || target == null)
		{
			return;
		}
		this.func_70078_a(null);
		if (this.field_70153_n != null)
		{
			this.field_70153_n.func_70078_a(null);
		}
		this.field_70170_p.field_72996_f.remove(this);
		this.field_70170_p = target;
		this.field_71093_bK = dimension;
		target.func_72838_d(this);
	}

	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties)
	{
		// A repeated identifier replaces the earlier properties here, whereas Forge keeps both by
		// numbering the new identifier and returns that new name.
		this.extendedProperties.put(identifier, properties);
		properties.init(this, this.field_70170_p);
		return identifier;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier)
	{
		return this.extendedProperties.get(identifier);
	}

	public void func_70109_d(NBTTagCompound tag)
	{
		// Writes flat PosX, MotionX and Yaw style keys rather than the game's Pos, Motion and
		// Rotation lists, and stores no fall distance, air or ground state, so tags are not
		// interchangeable with the game's.
		tag.func_74780_a("PosX", this.field_70165_t);
		tag.func_74780_a("PosY", this.field_70163_u);
		tag.func_74780_a("PosZ", this.field_70161_v);
		tag.func_74780_a("MotionX", this.field_70159_w);
		tag.func_74780_a("MotionY", this.field_70181_x);
		tag.func_74780_a("MotionZ", this.field_70179_y);
		tag.func_74780_a("Yaw", this.field_70177_z);
		tag.func_74780_a("Pitch", this.field_70125_A);
		tag.func_74768_a("Fire", this.fire);
		tag.func_74768_a("Dimension", this.field_71093_bK);
		tag.func_74772_a("UUIDMost", this.field_96093_i.getMostSignificantBits());
		tag.func_74772_a("UUIDLeast", this.field_96093_i.getLeastSignificantBits());
		this.func_70014_b(tag);
		for (IExtendedEntityProperties properties : this.extendedProperties.values())
		{
			properties.saveNBTData(tag);
		}
	}

	public void func_70020_e(NBTTagCompound tag)
	{
		this.func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), (float)tag.func_74769_h("Yaw"), (float)tag.func_74769_h("Pitch"));
		this.field_70159_w = tag.func_74769_h("MotionX");
		this.field_70181_x = tag.func_74769_h("MotionY");
		this.field_70179_y = tag.func_74769_h("MotionZ");
		this.fire = tag.func_74762_e("Fire");
		this.field_71093_bK = tag.func_74762_e("Dimension");
		if (tag.func_150297_b("UUIDMost", 4) && tag.func_150297_b("UUIDLeast", 4))
		{
			this.field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
		}
		this.func_70037_a(tag);
		for (IExtendedEntityProperties properties : this.extendedProperties.values())
		{
			properties.loadNBTData(tag);
		}
	}
}
