// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the integrated server (worlds per dimension, players, commands), only what the mod calls.
package net.minecraft.server;

import java.util.Arrays;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer
{
	private static MinecraftServer field_71309_l;
	public WorldServer[] field_71305_c = new WorldServer[0];
	private final ServerConfigurationManager field_71318_t = new ServerConfigurationManager();
	private final ServerCommandManager field_71321_q = new ServerCommandManager();

	/** The newest server is the current one. */
	public MinecraftServer()
	{
		field_71309_l = this;
	}

	public static MinecraftServer func_71276_C()
	{
		return field_71309_l;
	}

	/** The world of that dimension, made on first use when the dimension is registered; else null. */
	public WorldServer func_71218_a(int dimension)
	{
		for (WorldServer world : this.field_71305_c)
		{
			if (world.field_73011_w.field_76574_g == dimension)
			{
				return world;
			}
		}
		if (!DimensionManager.isDimensionRegistered(dimension))
		{
			return null;
		}
		WorldServer world = new WorldServer(this, dimension);
		this.field_71305_c = Arrays.copyOf(this.field_71305_c, this.field_71305_c.length + 1);
		this.field_71305_c[this.field_71305_c.length - 1] = world;
		return world;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return this.field_71318_t;
	}

	public ServerCommandManager func_71187_D()
	{
		return this.field_71321_q;
	}

	public String[] func_71213_z()
	{
		String[] names = new String[this.field_71318_t.field_72404_b.size()];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = this.field_71318_t.field_72404_b.get(i).func_70005_c_();
		}
		return names;
	}
}
