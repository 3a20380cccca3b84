// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the start, FML's part of loading and playing, and no more.
package host;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.StatCollector;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class Start
{
	/** The single-player profile, with the offline-mode UUID of "Player". */
	public static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player");
	private static Object mod;
	private static String modid;

	/** Loads cylatec.Main once: its instance and client proxy fields, then pre-init, init and post-init. */
	public static synchronized void boot()
	{
		if (mod != null)
			return;
		try
		{
			// Only this one class is loaded, while FML finds mods by scanning for @Mod classes.
			Class<?> main = Class.forName("cylatec.Main");
			modid = main.getAnnotation(Mod.class).modid();
			StatCollector.addDomain(modid);
			mod = main.getDeclaredConstructor().newInstance();
			for (Field field : main.getDeclaredFields())
			{
				if (field.isAnnotationPresent(Mod.Instance.class))
					field.set(mod, mod);
				// This always takes the client proxy, as FML does only on a physical client.
				if (field.isAnnotationPresent(SidedProxy.class))
					field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		fire(Side.CLIENT, new FMLPreInitializationEvent());
		fire(Side.CLIENT, new FMLInitializationEvent());
		fire(Side.CLIENT, new FMLPostInitializationEvent());
	}

	/**
	 * A fresh game: a new server with the overworld, the mod's server-starting handlers, the server player
	 * "Player" in the overworld, and a fresh client whose world holds that player's counterpart under the
	 * same entity id; then the player logs in.
	 */
	public static EntityPlayerMP play()
	{
		return play(null);
	}

	/** The same, with the player loaded from its saved data when there is any. */
	public static EntityPlayerMP play(NBTTagCompound saved)
	{
		boot();
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		MinecraftServer server = new MinecraftServer();
		WorldServer world = server.func_71218_a(0);
		fire(Side.SERVER, new FMLServerStartingEvent(server));
		EntityPlayerMP player = new EntityPlayerMP(server, world, PROFILE);
		if (saved != null)
			player.func_70020_e(saved);
		world.func_72838_d(player);
		Minecraft.start(PROFILE).field_71439_g.func_145769_d(player.func_145782_y());
		FMLCommonHandler.instance().firePlayerLoggedIn(player);
		return player;
	}

	public static void main(String[] args)
	{
		play();
		print("Items", GameRegistry.items.keySet());
		print("Blocks", GameRegistry.blocks.keySet());
		print("Tile entities", GameRegistry.tileEntities.keySet());
		List<String> entities = new ArrayList<String>();
		for (EntityRegistry.EntityRegistration entity : EntityRegistry.registrations)
			entities.add(entity.entityName + " #" + entity.id);
		print("Entities", entities);
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
			for (Side side : Side.values())
				print("Packets on " + channel.channelName + " handled on " + side, channel.messageTypes(side).stream().map(Class::getSimpleName).collect(Collectors.toList()));
		TreeSet<String> commands = new TreeSet<String>();
		for (Object command : MinecraftServer.func_71276_C().func_71187_D().func_71555_a().values())
			commands.add(((ICommand) command).func_71517_b());
		print("Commands", commands);
		print("Dimensions", Arrays.asList(DimensionManager.getIDs()));
	}

	private static void print(String what, Collection<?> things)
	{
		System.out.println(what + " (" + things.size() + "): " + things.stream().map(String::valueOf).collect(Collectors.joining(", ")));
	}

	/** Runs the mod's @Mod.EventHandler methods taking just that event, as that side and with the mod active. */
	private static void fire(Side side, Object event)
	{
		GameRegistry.activeModId = modid;
		try
		{
			FMLCommonHandler.instance().runAs(side, () -> {
				for (Method method : mod.getClass().getMethods())
					if (method.isAnnotationPresent(Mod.EventHandler.class) && Arrays.equals(method.getParameterTypes(), new Class<?>[] { event.getClass() }))
						try
						{
							method.invoke(mod, event);
						}
						catch (InvocationTargetException e)
						{
							throw new RuntimeException(e.getCause());
						}
						catch (IllegalAccessException e)
						{
							throw new RuntimeException(e);
						}
			});
		}
		finally
		{
			GameRegistry.activeModId = "minecraft";
		}
	}
}
