package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.entity.IEntityShip;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/**
 * A planet on the ship's map. Positions and size are fractions of the map's side. Only a planet
 * with a dimension can be visited.
 */
public abstract class MetroidPlanet
{
	public final String id;
	private final String name;
	/** null when the planet has no dimension. */
	protected final Integer dim;

	public MetroidPlanet(String id, String name)
	{
		this.id = id;
		this.name = name;
		this.dim = null;
	}

	public MetroidPlanet(String id, String name, int dim)
	{
		this.id = id;
		this.name = name;
		this.dim = dim;
	}

	public String planetName()
	{
		return name;
	}

	@SideOnly(Side.CLIENT)
	public abstract double startx();

	@SideOnly(Side.CLIENT)
	public abstract double starty();

	@SideOnly(Side.CLIENT)
	public abstract double size();

	@SideOnly(Side.CLIENT)
	public abstract ResourceLocation planetIcon();

	@SideOnly(Side.CLIENT)
	public boolean canBeVisted()
	{
		return dim != null;
	}

	@SideOnly(Side.CLIENT)
	public boolean playerHere()
	{
		// The null check comes first, since unboxing a null dim for the comparison would throw.
		return dim != null && Minecraft.func_71410_x().field_71439_g.field_71093_bK == dim;
	}

	/** Called when the ship's map opens. */
	@SideOnly(Side.CLIENT)
	public void guiInit()
	{
	}

	/** Called on each tick of the ship's map. */
	@SideOnly(Side.CLIENT)
	public void guiTick()
	{
	}

	/** Lines shown under the name when the planet is hovered. */
	@SideOnly(Side.CLIENT)
	public void addPlanetInfo(List<String> list)
	{
	}

	/**
	 * Moves the player to this planet's dimension. A ship the player rides goes along; the player
	 * is mounted on it again there, and the ship re-mounts the client by packet.
	 */
	public void teleportPlayerHere(EntityPlayerMP player)
	{
		// With no dimension, or already there, nothing happens.
		if(dim == null || player.field_71093_bK == dim)
			return;
		Entity ship = player.field_70154_o instanceof IEntityShip ? player.field_70154_o : null;
		if(ship != null)
			player.func_70078_a(null);
		MinecraftServer.func_71276_C().func_71203_ab().func_72356_a(player, dim);
		if(ship != null)
		{
			ship.func_71027_c(dim);
			// The game may move an entity as a new copy with the same persistent ID.
			for(Object obj : player.field_70170_p.field_72996_f)
			{
				Entity entity = (Entity)obj;
				if(!entity.field_70128_L && entity.getPersistentID().equals(ship.getPersistentID()))
					ship = entity;
			}
			player.func_70078_a(ship);
			((IEntityShip)ship).setNeedsMounting();
		}
	}
}
