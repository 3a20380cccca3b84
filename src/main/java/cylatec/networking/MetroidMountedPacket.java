/*
 * Carries an entity id from client to server so the server can mark that entity as mounted. The id
 * is varint-encoded in toBytes and decoded in fromBytes; Handler resolves it through the sending
 * player's world with func_73045_a and hands the result to handleServerSide, which acts only on an
 * EntityShip.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityShip;

import net.minecraft.entity.Entity;

public class MetroidMountedPacket implements IMessage {
    private int entityID = 0;

    public MetroidMountedPacket()
    {
    }

    public MetroidMountedPacket(final int id)
    {
        this.entityID = id;
    }

    @Override
    public void fromBytes(final ByteBuf buf) {
        // The 4-byte cap leaves 28 bits of payload (7 per byte), so ids from 0 to 268435455
        // round-trip; both sides must use the same cap.
        this.entityID = ByteBufUtils.readVarInt(buf, 4);
    }

    @Override
    public void toBytes(final ByteBuf buf) {
        ByteBufUtils.writeVarInt(buf, this.entityID, 4);
    }

    public void handleServerSide(final Entity entity)
    {
        // A null lookup result or any entity that is not an EntityShip fails the instanceof test
        // and is ignored.
        if(entity instanceof EntityShip)
            ((EntityShip)entity).setMounted();
    }

    public static class Handler implements IMessageHandler<MetroidMountedPacket, IMessage> {
        @Override
        public IMessage onMessage(final MetroidMountedPacket message, final MessageContext ctx) {
            if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
                message.handleServerSide(ctx.getServerHandler().field_147369_b.field_70170_p.func_73045_a(message.entityID));
            }
            // Returning null sends no reply to the client.
            return null;
        }
    }
}
