/*
 * Lets a client ask the server to send its player to a planet chosen by id. The constructor
 * records the planet's id string, which travels as UTF-8. On the server, Handler takes the sending
 * player from field_147369_b and calls handleServerSide. That method looks the id up in
 * MetroidPlanetRegistry and either teleports the player or reports that the planet is gone.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.api.MetroidPlanet;
import cylatec.api.MetroidPlanetRegistry;
import cylatec.api.entity.IEntityShip;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;

public class MetroidPlanetTravelPacket implements IMessage {
    private String planetID = "";

    public MetroidPlanetTravelPacket() {
    }

    public MetroidPlanetTravelPacket(final MetroidPlanet planet) {
        this.planetID = planet.id;
    }

    @Override
    public void fromBytes(final ByteBuf buf) {
        this.planetID = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(final ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.planetID);
    }

    public void handleServerSide(final EntityPlayerMP player)
    {
        final MetroidPlanet planet = MetroidPlanetRegistry.getPlanet(this.planetID);
        if(planet != null)
        {
            // Teleporting happens only while the player's field_70154_o is an IEntityShip;
            // otherwise a found planet is ignored and no message is sent.
            if(player.field_70154_o instanceof IEntityShip) planet.teleportPlayerHere(player);
        }else
        {
            // An id the registry does not know gets the translated msg.planetgone line sent to the
            // player through func_145747_a.
            player.func_145747_a(new ChatComponentTranslation("msg.planetgone"));
        }
    }

    public static class Handler implements IMessageHandler<MetroidPlanetTravelPacket, IMessage> {
        @Override
        public IMessage onMessage(final MetroidPlanetTravelPacket message, final MessageContext ctx) {
            // On any side other than the server, the message is dropped without effect.
            if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
                final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                message.handleServerSide(player);
            }
            return null;
        }
    }
}
