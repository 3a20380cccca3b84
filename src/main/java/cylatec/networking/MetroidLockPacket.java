/*
 * Lock-on message holding a type byte and three ints; all four are always written, so its size
 * never varies with the type. On the server the handler applies it to the sending player and
 * returns the same message as the reply. On the client it applies it to the local player. handle
 * resolves an entity id to a living entity and sets lockblock for type 2. When nothing ends up
 * locked it rewrites the type to 0, so the echo tells the client to release.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Data;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Lock-on: an entity (by id), a block, or none (null) to release. The server sets the lock and
 * echoes it, so the client's MC3Data matches.
 */
public class MetroidLockPacket implements IMessage
{
	/** 0 none, 1 entity (id in x), 2 block. */
	private byte type = 0;
	private int x, y, z;

	public MetroidLockPacket()
	{
	}

	public MetroidLockPacket(EntityLivingBase entity)
	{
		// A null entity leaves type 0, which is the release message.
		if(entity != null)
		{
			this.type = 1;
			this.x = entity.func_145782_y();
		}
	}

	public MetroidLockPacket(int x, int y, int z)
	{
		this.type = 2;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.type = buf.readByte();
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(this.type);
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
	}

	public void handle(EntityPlayer player)
	{
		MC3Data data = MC3Data.get(player);
		// An id that is missing from this world, or that names a non-living entity, yields no
		// lock.
		Entity entity = this.type == 1 ? player.field_70170_p.func_73045_a(this.x) : null;
		data.lock = entity instanceof EntityLivingBase ? (EntityLivingBase)entity : null;
		data.lockblock = this.type == 2;
		if(data.lock == null && !data.lockblock)
			this.type = 0;
	}

	public static class Handler implements IMessageHandler<MetroidLockPacket, IMessage>
	{
		@Override
		public IMessage onMessage(MetroidLockPacket message, MessageContext ctx)
		{
			// One handler class serves both directions, so the effective side decides whether to
			// echo.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
			{
				message.handle(ctx.getServerHandler().field_147369_b);
				return message;
			}
			message.handle(Minecraft.func_71410_x().field_71439_g);
			return null;
		}
	}
}
