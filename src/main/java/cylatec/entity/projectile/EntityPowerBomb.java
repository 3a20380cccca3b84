/*
 * Models a stationary power bomb whose blast grows over time. Like EntityBomb, it keeps its anchor
 * in the cPos fields, snaps back to it every tick and syncs it to clients as spawn data. From tick
 * 60, explode runs every tick with a radius that grows from 0 to 9 by tick 160, when the bomb
 * dies. Each wave damages non-player entities inside a vertically flattened ellipsoid. On the
 * server it also clears breakable blocks and opens doors that accept power bombs.
 */
package cylatec.entity.projectile;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import cylatec.Main;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPowerBomb extends EntityThrowable implements
        IEntityAdditionalSpawnData {
    private int ticksInAir = 0;
    private double cPosX = 0.0D;
    private double cPosY = 0.0D;
    private double cPosZ = 0.0D;
    public static final ResourceLocation texture = new ResourceLocation(
            "mc3:textures/entities/bomb.png");

    public EntityPowerBomb(World world) {
        super(world);
        this.cPosX = this.field_70165_t;
        this.cPosY = this.field_70163_u;
        this.cPosZ = this.field_70161_v;
    }

    public EntityPowerBomb(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.cPosX = x;
        this.cPosY = y;
        this.cPosZ = z;
    }

    public EntityPowerBomb(World world, EntityLivingBase entity) {
        super(world, entity);
        this.cPosX = entity.field_70165_t;
        this.cPosY = entity.field_70163_u;
        this.cPosZ = entity.field_70161_v;
        this.field_70165_t = entity.field_70165_t;
        this.field_70163_u = entity.field_70163_u;
        this.field_70161_v = entity.field_70161_v;
    }

    @SuppressWarnings("hiding")
    public EntityPowerBomb(World world, EntityLivingBase entity, double x, double y,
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
        // From 60 on the blast runs every tick with a larger radius. At 160 the final wave, radius
        // 9, runs and then the bomb is marked dead.
        if (this.field_70173_aa >= 60) explode();
        if (this.field_70173_aa >= 160) this.func_70106_y();
        // Uses the same anchor lock as EntityBomb: motion is cleared before and after the
        // superclass update, then setPosition rebuilds the bounding box.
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
        // The blast radius grows each tick; the affected volume is an ellipsoid flattened vertically
        double rad = ((double) 9 * (field_70173_aa - 60) / 100);
        List<Entity> entities = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - rad, field_70163_u - rad*2/3, field_70161_v - rad, field_70165_t + rad, field_70163_u + rad*2/3, field_70161_v + rad));
        for(Entity entity : entities)
        {
            // On each axis this is the gap from the centre to the nearer face of the entity's box,
            // or 0 when the faces lie on opposite sides and the box spans the centre. For example,
            // a box from centre+2 to centre+3 in x gives 2.
            double toMax = entity.field_70121_D.field_72336_d - this.field_70165_t;
            double toMin = entity.field_70121_D.field_72340_a - this.field_70165_t;
            double disx = ((toMax < 0) ^ (toMin < 0)) ? 0 : Math.min(Math.abs(toMax), Math.abs(toMin));
            toMax = entity.field_70121_D.field_72337_e - this.field_70163_u;
            toMin = entity.field_70121_D.field_72338_b - this.field_70163_u;
            double disy = ((toMax < 0) ^ (toMin < 0)) ? 0 : Math.min(Math.abs(toMax), Math.abs(toMin));
            toMax = entity.field_70121_D.field_72334_f - this.field_70161_v;
            toMin = entity.field_70121_D.field_72339_c - this.field_70161_v;
            double disz = ((toMax < 0) ^ (toMin < 0)) ? 0 : Math.min(Math.abs(toMax), Math.abs(toMin));

            // Scaling y by 3/2 turns the flattened ellipsoid into a sphere test. At radius 4.5, a
            // box 2 blocks off in x that spans the centre in y and z passes, since 4 is at most
            // 20.25. Players are never hit.
            if((disx*disx + disz*disz + disy*disy*9/4 <= rad*rad) && !(entity instanceof EntityPlayer))
            {
                entity.func_70097_a(Main.powerbombdamage, 20.0F);
                // Clearing motion after the damage cancels any velocity the hit gave the entity.
                entity.field_70159_w = 0.0D;
                entity.field_70181_x = 0.0D;
                entity.field_70179_y = 0.0D;
            }
        }
        // Blocks are changed only where the world is not remote, that is, on the server.
        if(!this.field_70170_p.field_72995_K)
        {
            // Scans whole-block coordinates over the bounding box. The int casts truncate toward
            // zero, and each block is tested at its integer corner against the same ellipsoid.
            for(int x = (int)(this.field_70165_t - rad); x <= (int)(this.field_70165_t + rad); x++)
            {
                for(int z = (int)(this.field_70161_v - rad); z <= (int)(this.field_70161_v + rad); z++)
                {
                    for(int y = (int)(this.field_70163_u - rad*2/3); y <= (int)(this.field_70163_u + rad*2/3); y++)
                    {
                        if( (x - this.field_70165_t)*(x - this.field_70165_t) + (z - this.field_70161_v)*(z - this.field_70161_v) + (y - this.field_70163_u)*(y - this.field_70163_u)*9/4 <= rad*rad)
                        {
                            Block block = this.field_70170_p.func_147439_a(x, y, z);

                            // Hardness -1 marks unbreakable blocks, and the resistance cap of 1500
                            // spares very resistant ones. With mobGriefing off, no block is
                            // removed.
                            if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")
                                    && block != null
                                    && block != Blocks.field_150350_a
                                    && block != Main.door && block.func_149712_f(field_70170_p, x, y, z) != -1 &&
                                    block.getExplosionResistance(this, field_70170_p, x, y, z, field_70165_t, field_70163_u, field_70161_v) <= 1500)
                            {
                                this.field_70170_p.func_147468_f(x, y, z);
                            }
                            // Door blocks are never removed. Instead, a door whose tile entity
                            // accepts POWERBOMB is opened for the thrower.
                            if(block == Main.door)
                            {
                                TileEntity tile = field_70170_p.func_147438_o(x, y, z);
                                if(tile instanceof TileEntityDoor)
                                {
                                    TileEntityDoor door = (TileEntityDoor)tile;
                                    Main.logger.info("thing");
                                    if(door.canOpen(TileEntityDoor.BeamType.POWERBOMB))
                                    {
                                        door.open(this.func_85052_h());
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Impacts do nothing, so only the timer drives the bomb.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition mop) {
    }

    protected ResourceLocation fun_110774_a(Entity ent) {
        return new ResourceLocation("mc3:powerbolt");
    }

    @Override
    public void func_70088_a() {
        this.field_70165_t = this.cPosX;
        this.field_70163_u = this.cPosY;
        this.field_70161_v = this.cPosZ;
    }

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
        // Keys X, Y and Z must match the ones read in readSpawnData.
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
