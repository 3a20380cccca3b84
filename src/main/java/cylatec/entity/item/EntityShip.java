/*
 * Rideable, owned ship entity that a living rider steers: the rider's field_70701_bs pushes it
 * along its heading, field_70702_br turns it, jumping lifts it, and the public moveDown flag
 * lowers it. Ownership is a UUID plus an optional display name. It is saved to NBT, copied into
 * the item dropped when the owner or a permitted player attacks the ship, and sent to clients as
 * the owner's entity id in spawn data. On the server each tick it may take a fresh entity-bound
 * chunk ticket that forces the chunk under it, and it releases that ticket when killed.
 * Data-watcher slots 17 and 18 hold the hit timer and the damage value.
 */
package cylatec.entity.item;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import cylatec.Main;
import cylatec.api.entity.IEntityShip;
import cylatec.networking.MetroidDimMountPacket;

import micdoodle8.mods.galacticraft.api.entity.IAntiGrav;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;

public class EntityShip extends Entity implements IEntityAdditionalSpawnData, IEntityShip, IAntiGrav {
	/**
	 * Scales the rider's field_70701_bs into horizontal velocity; at field_70177_z = 0 an input of
	 * 0.98 adds 0.98 × 0.2 = 0.196 to z velocity each tick.
	 */
	private static final double horizMult = 0.2;
	/**
	 * Fixed amount added to vertical velocity each tick while the rider jumps, and subtracted
	 * while moveDown is set.
	 */
	private static final double vertMult = 0.2;
	/**
	 * Null means unowned: belongsToPlayer is then false for everyone, and only players passing the
	 * level-2 permission check can drop the ship by attacking it.
	 */
	private UUID owner = null;
	/**
	 * Cleared by setNeedsMounting and set again by setMounted; while it is false, the tick sends a
	 * mount packet to a riding server player.
	 */
	private boolean mounted = true;

	public EntityShip(World world, double posX, double posY, double posZ) {
		super(world);
		this.func_70107_b(posX, posY, posZ);
		this.setup();
	}

	/**
	 * The placer must be non-null; its profile id and name become the owner.
	 */
	public EntityShip(World world, double posX, double posY, double posZ, EntityPlayer placer) {
		super(world);
		this.func_70107_b(posX, posY, posZ);
		this.owner = placer.func_146103_bH().getId();
		this.ownerName = placer.func_70005_c_();
		this.setup();
	}

	public boolean belongsToPlayer(EntityPlayer player) {
		return this.owner != null && this.owner.equals(player.func_146103_bH().getId());
	}

	public String getOwner() {
		// Prefers the stored name, then the UUID string, and gives null only when there is no
		// owner.
		return (this.ownerName == null) ? (this.owner == null) ? null : this.owner.toString() : this.ownerName;
	}

	private void setup() {
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
		this.field_70178_ae = true;
		this.func_70105_a(10.0F, 4.0F);
		this.field_70156_m = true;
	}

	/**
	 * The ship doesn't trigger walking effects on the blocks it moves over.
	 */
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	public AxisAlignedBB func_70114_g(Entity entity) {
		return entity.field_70121_D;
	}
	@Override
	public AxisAlignedBB func_70046_E() {
		return this.field_70121_D;
	}
	@Override
	public boolean func_70067_L() {
		return true;
	}

	public EntityShip(World world) {
		super(world);
		this.setup();
	}

	@Override
	protected void func_70088_a()
	{
		// Slot 17 holds the integer hit timer and slot 18 the float damage; the accessors below
		// read and write these indices, so they must be registered here first.
		this.field_70180_af.func_75682_a(17, new Integer(0));
		this.field_70180_af.func_75682_a(18, new Float(0.0F));
	}

	@Override
	public void func_70106_y() {
		super.func_70106_y();
		// Releasing the ticket stops the chunk from being held once the ship is gone.
		if(ticket != null) ForgeChunkManager.releaseTicket(ticket);
	}

	/**
	 * Basic function to tick the various movement portions of an entity. You
	 * probably should override this.
	 */
	@Override
	public void func_70071_h_()
	{
		// Only the server handles tickets, and any old ticket is released before a new one is
		// requested, so each ship holds at most one.
		if(!field_70170_p.field_72995_K && (ticket == null || field_70170_p != prevWorld)) {
			if(ticket != null) {
				ForgeChunkManager.releaseTicket(ticket);
			}
			ticket = ForgeChunkManager.requestTicket(Main.instance, field_70170_p, ForgeChunkManager.Type.ENTITY);
			ticket.bindEntity(this);
			// Chunk coordinates use floor(pos / 16): x = -5 gives floor(-0.3125) = -1, where plain
			// int truncation would give 0.
			ForgeChunkManager.forceChunk(ticket, new ChunkCoordIntPair((int)Math.floor(field_70165_t / 16), (int)Math.floor(field_70161_v / 16)));
		}
		super.func_70071_h_();

		// Both counters drop by one per tick while positive; a float damage of 0.5 ends at -0.5
		// rather than 0.
		if (this.getTimeSinceHit() > 0)
		{
			this.setTimeSinceHit(this.getTimeSinceHit() - 1);
		}

		if (this.getDamageTaken() > 0)
		{
			this.setDamageTaken(this.getDamageTaken() - 1);
		}

		// Drops a reference to a dead rider so the steering below skips it.
		if (this.field_70153_n != null && this.field_70153_n.field_70128_L)
		{
			this.field_70153_n = null;
		}

		// Damping: with no input, velocity falls to 0.9^n of its start, about 0.35 after 10 ticks.
		this.field_70159_w *= 0.9D;
		this.field_70181_x *= 0.9D;
		this.field_70179_y *= 0.9D;

		if (this.field_70153_n != null && this.field_70153_n instanceof EntityLivingBase)
		{
			EntityLivingBase ridingEntity = (EntityLivingBase)this.field_70153_n;
			// field_70177_z is in degrees; thrust follows the direction (-sin, cos) in x and z.
			this.field_70159_w += -Math.sin(this.field_70177_z * (float)Math.PI / 180.0F) * ridingEntity.field_70701_bs * horizMult;
			this.field_70179_y += Math.cos(this.field_70177_z * (float)Math.PI / 180.0F) * ridingEntity.field_70701_bs * horizMult;
			// Turns by -4 degrees per unit of field_70702_br, so an input of 0.98 turns by -3.92
			// degrees.
			this.field_70177_z += ridingEntity.field_70702_br * -4.0F;
			if (MC3EntityHelper.isJumping(ridingEntity))
				this.field_70181_x += vertMult;
			if (moveDown)
				this.field_70181_x -= vertMult;
		}
		// moveDown lasts one tick: it is cleared here even with no rider, so it must be set again
		// before every tick that should descend.
		moveDown = false;


		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.func_70101_b(this.field_70177_z, this.field_70125_A);
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		// Sent every tick until setMounted runs.
		if (!this.mounted && this.field_70153_n instanceof EntityPlayerMP){
			Main.network.sendTo(new MetroidDimMountPacket(this), (EntityPlayerMP)this.field_70153_n);
		}

	}

	@Override
	public boolean func_70072_I()
	{
		return this.field_70170_p.func_72918_a(this.field_70121_D, Material.field_151586_h, this);
	}


	/**
	 * Writes the UUID halves under ownerLeast/ownerMost and the name under owner, then spawns the
	 * stack and kills the ship, which releases its ticket. These keys differ in case from the
	 * ownerleast/ownermost used by the entity's own save.
	 */
	public void dropShipAsItem() {
		ItemStack ship = new ItemStack(Main.ship);

		NBTTagCompound tag = new NBTTagCompound();
		if (this.owner != null) {
			tag.func_74772_a("ownerLeast", this.owner.getLeastSignificantBits());
			tag.func_74772_a("ownerMost", this.owner.getMostSignificantBits());
			if (this.ownerName != null) tag.func_74778_a("owner", this.ownerName);
		}
		ship.func_77982_d(tag);

		this.func_70099_a(ship, 0);
		this.func_70106_y();
	}

	/**
	 * Called when the entity is attacked.
	 */
	/** @see Entity#func_70097_a */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// A server-side attack drops the ship only for the owner player, for a player passing the
		// level-2 permission check (who is sent msg.removeop), or for a non-player entity whose
		// persistent id equals the owner. Other players get msg.shipnotyours, and every path
		// without a drop returns false.
		if (this.func_85032_ar())
			return false;
		else if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
			Entity attacker = source.func_76346_g();
			if (attacker != null) {
				Main.logger.info(attacker.getClass().getName());
				if (attacker instanceof EntityPlayer) {
					if (((EntityPlayer)attacker).func_146103_bH().getId().equals(this.owner)) {
						this.dropShipAsItem();
						return true;
					}
					else if (((EntityPlayer)attacker).func_70003_b(2, "")) {
						((EntityPlayer)attacker).func_145747_a(new ChatComponentTranslation("msg.removeop"));
						this.dropShipAsItem();
						return true;
					}
					else ((EntityPlayer)attacker).func_145747_a(new ChatComponentTranslation("msg.shipnotyours"));
				}
				else if (attacker.getPersistentID().equals(this.owner)) {
					this.dropShipAsItem();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	public void func_70014_b(NBTTagCompound tag) {
		// Nothing is written for an unowned ship, so it reloads unowned.
		if (this.owner != null) {
			tag.func_74772_a("ownerleast", this.owner.getLeastSignificantBits());
			tag.func_74772_a("ownermost", this.owner.getMostSignificantBits());
			if (this.ownerName != null) tag.func_74778_a("owner", this.ownerName);
		}
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from
	 * NBT.
	 */
	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		// Type 4 is the NBT long tag; unless both halves are present, owner keeps whatever value
		// it already had.
		if (tag.func_150297_b("ownerleast", 4) && tag.func_150297_b("ownermost", 4)) {
			this.owner = new UUID(tag.func_74763_f("ownermost"), tag.func_74763_f("ownerleast"));
			if (tag.func_74764_b("owner")) this.ownerName = tag.func_74779_i("owner");
		}
	}

	/**
	 * The ship can't be pushed by other entities.
	 */
	@Override
	public boolean func_70104_M()
	{
		return false;
	}


	/**
	 * Returns the size of the shadow drawn under the ship.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public float func_70053_R()
	{
		return 5.0F;
	}

	/**
	 * Places the rider in front of the ship's centre, along its yaw.
	 */
	@Override
	public void func_70043_V()
	{
		if (this.field_70153_n != null)
		{
			// The rider sits 2.25 blocks ahead of the centre: at field_70177_z = 90 the offset is
			// (-2.25, 0). Its height is the ship's y plus 1.5 plus the rider's own offset.
			double offsetX = -Math.sin(this.field_70177_z * (float)Math.PI / 180.0F) * 2.25;
			double offsetZ = Math.cos(this.field_70177_z * (float)Math.PI / 180.0F) * 2.25;
			this.field_70153_n.func_70107_b(this.field_70165_t + offsetX, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v + offsetZ);
		}	
	}

	/**
	 * Sets the position and rotation directly. Args: posX, posY, posZ, yaw,
	 * pitch
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int offset)
	{
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	@Override
	public boolean func_130002_c(EntityPlayer player)
	{
		// Another player already riding blocks a second player, yet true is still returned;
		// mounting itself happens only on the server.
		if (this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer && this.field_70153_n != player)
		{
			return true;
		}
		else
		{
			if (!this.field_70170_p.field_72995_K)
			{
				player.func_70078_a(this);
			}

			return true;
		}
	}

	@Override
	public double func_70042_X()
	{
		return 1.5D;
	}

	/* Packet Stuff */

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Scans every loaded entity in every server world for a persistent id equal to the owner
		// UUID and stops at the first match; if none is found, id 0 is sent.
		Entity owner = null;
		if (this.owner != null) {
			outer:
			for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c) {
				for (Object obj : world.field_72996_f) {
					Entity entity = (Entity)obj;
					if (entity.getPersistentID().equals(this.owner)) {
						owner = entity;
						break outer;
					}
				}
			}
		}

		int id = 0;
		if (owner != null) id = owner.func_145782_y();
		// Varint limited to 4 bytes; readSpawnData must read with the same limit.
		ByteBufUtils.writeVarInt(buffer, id, 4);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		int id = ByteBufUtils.readVarInt(buffer, 4);
		// The client maps the id to a loaded entity and takes owner from its func_110124_au(); an
		// unknown id leaves owner unchanged, and the name is never sent.
		Entity owner = this.field_70170_p.func_73045_a(id);
		if (owner != null) this.owner = owner.func_110124_au();
	}

	public void setDamageTaken(float damage) {
		this.field_70180_af.func_75692_b(18, Float.valueOf(damage));
	}

	public float getDamageTaken() {
		return this.field_70180_af.func_111145_d(18);
	}

	public void setTimeSinceHit(int time) {
		this.field_70180_af.func_75692_b(17, Integer.valueOf(time));
	}

	public int getTimeSinceHit() {
		return this.field_70180_af.func_75679_c(17);
	}

	/**
	 * Plays the hurt wobble on the client.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70057_ab()
	{
		// Sets the hit timer to 10 ticks and multiplies the damage by 11, so a damage of 0 stays
		// 0.
		this.setTimeSinceHit(10);
		this.setDamageTaken(this.getDamageTaken() * 11.0F);
	}

	@Override
	protected void func_70069_a(float distance) {
		//EntityShip is immune to fall damage
	}
	protected void func_70064_a(double y, boolean onGroundIn) {
		//No fall state tracking
	}

	@Override
	public void setNeedsMounting() {
		this.mounted = false;
	}
	@Override
	public void setMounted() {
		this.mounted = true;
	}

	/**
	 * Replaces owner and name together; passing a null owner makes the ship unowned.
	 */
	public void setOwner(UUID owner, String ownerName) {
		this.owner = owner;
		this.ownerName = ownerName;
	}

	/**
	 * May be null even when owner is set, for example on a client after readSpawnData.
	 */
	private String ownerName = null;
	/**
	 * Set from outside to descend; the next tick consumes it.
	 */
	public boolean moveDown = false;
	private boolean initchunk = true;
	/**
	 * Held only by the server copy; it stays null on clients and until the first server tick.
	 */
	private ForgeChunkManager.Ticket ticket;
	private World prevWorld;

}
