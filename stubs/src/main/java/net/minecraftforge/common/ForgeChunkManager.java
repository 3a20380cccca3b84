// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): chunk loading tickets, only what the mod calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import net.minecraft.entity.Entity;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

/** Keeps the live tickets of each world; a chunk stays forced while a live ticket holds it. */
public class ForgeChunkManager
{
	private static final Map<World, List<Ticket>> tickets = new WeakHashMap<World, List<Ticket>>();
	private static final Map<Object, LoadingCallback> callbacks = new HashMap<Object, LoadingCallback>();

	public interface LoadingCallback
	{
		void ticketsLoaded(List<Ticket> tickets, World world);
	}

	public enum Type
	{
		NORMAL, ENTITY
	}

	public static class Ticket
	{
		public final World world;
		private final Set<ChunkCoordIntPair> chunks = new LinkedHashSet<ChunkCoordIntPair>();

		Ticket(World world)
		{
			this.world = world;
		}

		/**
		 * Empty here; Forge stores the entity and throws unless the ticket is ENTITY.
		 */
		public void bindEntity(Entity entity)
		{
		}
	}

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback)
	{
		callbacks.put(mod, callback);
	}

	/** As Forge: a mod that has set no loading callback gets no ticket. */
	public static Ticket requestTicket(Object mod, World world, Type type)
	{
		// No ticket limit; Forge returns null at it.
		if (!callbacks.containsKey(mod))
			throw new RuntimeException("Invalid ticket request");
		Ticket ticket = new Ticket(world);
		tickets.computeIfAbsent(world, w -> new ArrayList<Ticket>()).add(ticket);
		return ticket;
	}

	public static void forceChunk(Ticket ticket, ChunkCoordIntPair chunk)
	{
		ticket.chunks.add(chunk);
	}

	public static void releaseTicket(Ticket ticket)
	{
		List<Ticket> list = tickets.get(ticket.world);
		if (list != null)
			list.remove(ticket);
	}

	/** Stand-in only: the chunks the world's live tickets force. */
	public static Set<ChunkCoordIntPair> getPersistentChunksFor(World world)
	{
		Set<ChunkCoordIntPair> chunks = new LinkedHashSet<ChunkCoordIntPair>();
		for (Ticket ticket : tickets.getOrDefault(world, new ArrayList<Ticket>()))
			chunks.addAll(ticket.chunks);
		return chunks;
	}
}
