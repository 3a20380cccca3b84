/*
 * Keeps a bomb fixed at an anchor point and blows it up on a timer. The constructors and the NBT
 * load copy the starting position into the cPos fields. Every tick the entity is snapped back to
 * them with all motion cleared, so the inherited throwable movement never shifts it. Once the tick
 * counter reaches 60 it makes a strength 1.75 explosion, shields a placer who is a player, and
 * marks itself dead. The anchor is sent to clients as spawn data.
 */
package cylatec.entity.projectile;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityBomb extends EntityThrowable implements
        IEntityAdditionalSpawnData {
    private int ticksInAir = 0;
    private double cPosX = 0.0D;
    private double cPosY = 0.0D;
    private double cPosZ = 0.0D;
    public static final ResourceLocation texture = new ResourceLocation(
            "mc3:textures/entities/bomb.png");

    /**
     * Takes no position, so the anchor copied here is replaced later, by func_70037_a when loading
     * from NBT or by readSpawnData on the client.
     */
    public EntityBomb(World world) {
        super(world);
        this.cPosX = this.field_70165_t;
        this.cPosY = this.field_70163_u;
        this.cPosZ = this.field_70161_v;
    }

    public EntityBomb(World world, double x, double y, double z) {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.cPosX = x;
        this.cPosY = y;
        this.cPosZ = z;
    }

    /**
     * Anchors the bomb at the placer's own coordinates, overwriting the position the superclass
     * constructor worked out.
     */
    public EntityBomb(World world, EntityLivingBase entity) {
        super(world, entity);
        this.cPosX = entity.field_70165_t;
        this.cPosY = entity.field_70163_u;
        this.cPosZ = entity.field_70161_v;
        this.field_70165_t = entity.field_70165_t;
        this.field_70163_u = entity.field_70163_u;
        this.field_70161_v = entity.field_70161_v;
    }

    @SuppressWarnings("hiding")
    public EntityBomb(World world, EntityLivingBase entity, double x, double y,
                       double z) {
        super(world, entity);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.cPosX = x;
        this.cPosY = y;
        this.cPosZ = z;
    }

    @Override
    public void func_70071_h_() {
        this.field_70173_aa++;
        // Once the counter reaches 60, explode runs, and it ends by marking the bomb dead.
        if (this.field_70173_aa >= 60) explode();
        // Motion is cleared before the superclass update so its movement step has nothing to
        // apply, and again afterwards to drop any velocity it added. setPosition then rebuilds the
        // bounding box at the anchor.
        this.field_70165_t = this.cPosX;
        this.field_70163_u = this.cPosY;
        this.field_70161_v = this.cPosZ;
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        super.func_70071_h_();
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public void explode() {
        EntityLivingBase placer = this.func_85052_h();
        // Holds the placer's own disableDamage flag so the second loop can put it back. It stays
        // false if the placer is not a player.
        boolean disableDamage = false;
        // Make the placing player temporarily invulnerable so the blast does not hurt them
        if (placer != null) {
            // Finds the placer in the loaded entity list by identity. Only a player has its flag
            // changed.
            List list = this.field_70170_p.func_72910_y();
            for (Object obj : list) {
                Entity entity = (Entity) obj;
                if (entity == placer) {
                    if (entity instanceof EntityPlayer) {
                        disableDamage = ((EntityPlayer) entity).field_71075_bZ.field_75102_a;
                        ((EntityPlayer) entity).field_71075_bZ.field_75102_a = true;
                    }
                }
            }
        }
        // Makes a strength 1.75 explosion centred on the bomb, with false as the last flag. The
        // flag is restored right after, so the shield lasts only for this call.
        this.field_70170_p.func_72876_a(this, this.field_70165_t,
                this.field_70163_u, this.field_70161_v, 1.75F, false);
        if (placer != null) {
            List list = this.field_70170_p.func_72910_y();
            for (Object obj : list) {
                Entity entity = (Entity) obj;
                if (entity == placer) {
                    if (entity instanceof EntityPlayer) ((EntityPlayer) entity).field_71075_bZ.field_75102_a = disableDamage;
                }
            }
        }
        this.func_70106_y();
    }

    /**
     * Impacts do nothing, so only the timer in func_70071_h_ sets the bomb off.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition mop) {
    }

    protected ResourceLocation fun_110774_a(Entity ent) {
        return new ResourceLocation("mc3:powerbolt");
    }

    /**
     * Runs from the Entity constructor, before this class's field initialisers, so the cPos values
     * read here are still 0.0. The constructors set the real position afterwards.
     */
    @Override
    protected void func_70088_a() {
        this.field_70165_t = this.cPosX;
        this.field_70163_u = this.cPosY;
        this.field_70161_v = this.cPosZ;
    }

    /**
     * Once the superclass has loaded the saved position, it becomes the new anchor, so a reloaded
     * bomb stays where it was saved.
     */
    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        this.cPosX = this.field_70165_t;
        this.cPosY = this.field_70163_u;
        this.cPosZ = this.field_70161_v;
    }

    /**
     * Called by the server when constructing the spawn packet. Data should be
     * added to the provided stream.
     */
    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Sends the anchor as an NBT compound with keys X, Y and Z, which readSpawnData reads
        // back.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74780_a("X", cPosX);
        tag.func_74780_a("Y", cPosY);
        tag.func_74780_a("Z", cPosZ);
        ByteBufUtils.writeTag(buffer, tag);
    }

    /**
     * Called by the client when it receives a Entity spawn packet. Data should
     * be read out of the stream in the same way as it was written.
     */
    @Override
    public void readSpawnData(ByteBuf buffer) {
        NBTTagCompound tag = ByteBufUtils.readTag(buffer);
        this.cPosX = tag.func_74769_h("X");
        this.cPosY = tag.func_74769_h("Y");
        this.cPosZ = tag.func_74769_h("Z");
    }
}
