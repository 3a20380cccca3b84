/*
 * Tests for the ship entity, the ship item and the id and ships commands, using the world, player
 * and client that GameTest provides. Helpers create a second player named Alex, spawn ships into a
 * chosen world with or without an owner, and run a command line while collecting the chat it sends
 * back to player. Each test calls item, entity and world methods directly, calls func_72835_b on
 * the world between steps, and then checks positions, ownership, persistent chunks or chat text.
 */
package cylatec;

import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.UUID;

import cylatec.entity.item.EntityShip;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.ICommand;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StatCollector;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

public class ShipTest extends GameTest
{
	/**
	 * Each call creates a new player with a fresh random UUID and the name "Alex", and adds it to
	 * world so the commands can find it by name.
	 */
	private EntityPlayerMP alex()
	{
		EntityPlayerMP alex = new EntityPlayerMP(MinecraftServer.func_71276_C(), world, new GameProfile(UUID.randomUUID(), "Alex"));
		world.func_72838_d(alex);
		return alex;
	}

	private EntityShip ship(World in, double x, double z, EntityPlayerMP owner)
	{
		// Every ship is spawned at height 70, which is why the /ships output shows 70.0. A null
		// owner gives an unowned ship, which /ships lists as "Ship in dimension ..." with no "of"
		// part.
		EntityShip ship = owner == null ? new EntityShip(in, x, 70, z) : new EntityShip(in, x, 70, z, owner);
		in.func_72838_d(ship);
		return ship;
	}

	private static String last(EntityPlayerMP p)
	{
		// Returns the plain text of the newest chat line, so it throws if the player has received
		// no chat yet.
		return p.chat.get(p.chat.size() - 1).func_150260_c();
	}

	private String run(String line)
	{
		// The chat is cleared first so the result holds only this command's replies. Each line
		// ends in '\n', so a single reply comes back as "text\n", which the exact-match asserts
		// depend on.
		player.chat.clear();
		MinecraftServer.func_71276_C().func_71187_D().func_71556_a(player, line);
		StringBuilder b = new StringBuilder();
		for (IChatComponent c : player.chat)
			b.append(c.func_150260_c()).append('\n');
		return b.toString();
	}

	@Test
	public void craftedShipPlacesWithItsOwner()
	{
		ItemStack stack = new ItemStack(Main.ship, 2);
		// After func_77622_d the tooltip names "Player" as owner. Alex does the placing below, yet
		// the placed ship still belongs to player, not to alex.
		Main.ship.func_77622_d(stack, world, player);
		assertTrue(stack.func_82840_a(player, false).toString().contains("Owner: Player"));
		EntityPlayerMP alex = alex();
		world.func_147449_b(0, 64, 0, Blocks.field_150348_b);
		// On the stone at 0,64,0 with the argument 4, the ship lands at -0.5, 64, 0.5, which is
		// one block below the block's x centre of 0.5. The stack count drops from 2 to 1.
		assertTrue(Main.ship.func_77648_a(stack, alex, world, 0, 64, 0, 4, 0, 0, 0));
		EntityShip ship = (EntityShip)world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertEquals(Arrays.asList(-0.5, 64.0, 0.5), Arrays.asList(ship.field_70165_t, ship.field_70163_u, ship.field_70161_v));
		assertTrue(ship.belongsToPlayer(player));
		assertFalse(ship.belongsToPlayer(alex));
		assertEquals(1, stack.field_77994_a);
		// The block is replaced with one whose func_149645_b returns 11. The ship is then placed
		// at y 65.5, one and a half above the block, and with field_75098_d set on alex the count
		// stays at 1.
		world.func_147449_b(0, 64, 0, new Block(Material.field_151576_e) { public int func_149645_b() { return 11; } });
		alex.field_71075_bZ.field_75098_d = true;
		Main.ship.func_77648_a(stack, alex, world, 0, 64, 0, 1, 0, 0, 0);
		ship = (EntityShip)world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertEquals(65.5, ship.field_70163_u, 0);
		assertEquals(1, stack.field_77994_a);
	}

	@Test
	public void riderFliesTheShip()
	{
		EntityShip ship = ship(world, 0.5, 0.5, player);
		// The owner's interaction returns true. Alex also interacts, but the next assert shows
		// player is still the one stored in field_70154_o.
		assertTrue(ship.func_130002_c(player));
		ship.func_130002_c(alex());
		assertSame(ship, player.field_70154_o);
		// With yaw 90 and input (0, 1), one step moves x from 0.5 to 0.3, a change of -0.2, while
		// z stays at 0.5.
		ship.field_70177_z = 90;
		player.func_110430_a(0, 1, false, false);
		world.func_72835_b();
		assertEquals(0.3, ship.field_70165_t, 1e-6);
		assertEquals(0.5, ship.field_70161_v, 1e-6);
		// Input (1, 0) with the true flag turns the yaw from 90 to 86, which is 4 per step, and
		// lifts the ship above its starting height of 70.
		player.func_110430_a(1, 0, true, false);
		world.func_72835_b();
		assertEquals(86, ship.field_70177_z, 1e-6);
		double y = ship.field_70163_u;
		assertTrue(y > 70);
		player.func_110430_a(0, 0, false, false);
		// With no input, moveDown makes the ship sink below the height recorded just before.
		ship.moveDown = true;
		world.func_72835_b();
		assertTrue(ship.field_70163_u < y);
	}

	@Test
	public void shipForcesTheChunkItIsIn()
	{
		// A ship at x -1, z 40 is in chunk (-1, 2), since floor(-1/16) = -1 and floor(40/16) = 2.
		// After it moves to 40,40 only chunk (2, 2) is forced, so the old chunk was released.
		// After func_70106_y no chunk is forced.
		EntityShip ship = ship(world, -1, 40, null);
		world.func_72835_b();
		assertEquals(Arrays.asList(new ChunkCoordIntPair(-1, 2)), Arrays.asList(ForgeChunkManager.getPersistentChunksFor(world).toArray()));
		ship.func_70107_b(40, 70, 40);
		world.func_72835_b();
		assertEquals(Arrays.asList(new ChunkCoordIntPair(2, 2)), Arrays.asList(ForgeChunkManager.getPersistentChunksFor(world).toArray()));
		ship.func_70106_y();
		assertTrue(ForgeChunkManager.getPersistentChunksFor(world).isEmpty());
	}

	@Test
	public void onlyOwnerOrOpRemovesTheShip()
	{
		EntityShip ship = ship(world, 0.5, 0.5, player);
		EntityPlayerMP alex = alex();
		// Alex is neither owner nor op, so the ship is refused with a message and stays alive.
		alex.func_71059_n(ship);
		assertEquals("This ship is not yours.", last(alex));
		assertFalse(ship.field_70128_L);
		alex.op = true;
		alex.func_71059_n(ship);
		assertEquals("As an operator, you removed a ship that is not yours.", last(alex));
		assertTrue(ship.field_70128_L);
		// The dropped item is the newest entity. Its tag stores the owner's UUID as two longs,
		// ownerMost and ownerLeast, and the owner's name under "owner".
		NBTTagCompound tag = ((EntityItem)world.field_72996_f.get(world.field_72996_f.size() - 1)).func_92059_d().func_77978_p();
		assertEquals(player.func_146103_bH().getId(), new UUID(tag.func_74763_f("ownerMost"), tag.func_74763_f("ownerLeast")));
		assertEquals("Player", tag.func_74779_i("owner"));
		ship = ship(world, 0.5, 0.5, player);
		// The owner removes the ship with no chat message at all.
		player.func_71059_n(ship);
		assertTrue(ship.field_70128_L && player.chat.isEmpty());
	}

	@Test
	public void ownerSurvivesSaveAndSpawnData()
	{
		EntityShip ship = ship(world, 0.5, 0.5, player);
		NBTTagCompound tag = new NBTTagCompound();
		// The owner survives a round trip through NBT into a fresh ship, checked both by
		// belongsToPlayer and by the name from getOwner.
		ship.func_70109_d(tag);
		EntityShip loaded = new EntityShip(world);
		loaded.func_70020_e(tag);
		assertTrue(loaded.belongsToPlayer(player));
		assertEquals("Player", loaded.getOwner());
		// The spawn-data buffer is read by a ship built in the client world, and that copy reports
		// client as its owner.
		ByteBuf buf = Unpooled.buffer();
		ship.writeSpawnData(buf);
		EntityShip copy = new EntityShip(mc.field_71441_e);
		copy.readSpawnData(buf);
		assertTrue(copy.belongsToPlayer(client));
	}

	@Test
	public void riderIsMountedAgainUntilTheClientAnswers()
	{
		EntityShip ship = ship(world, 0.5, 0.5, player);
		player.func_70078_a(ship);
		// After setNeedsMounting and one step, a client-world ship given the server ship's entity
		// id gets client mounted on it. Once client dismounts, the next step leaves it unmounted.
		ship.setNeedsMounting();
		world.func_72835_b();
		EntityShip copy = ship(mc.field_71441_e, 0.5, 0.5, null);
		copy.func_145769_d(ship.func_145782_y());
		world.func_72835_b();
		assertSame(copy, client.field_70154_o);
		client.func_70078_a(null);
		world.func_72835_b();
		assertNull(client.field_70154_o);
	}

	@Test
	public void idCommand()
	{
		alex();
		// With no argument the answer is about the sender. "alex" in lower case still finds Alex,
		// and an unknown name gets the not-found reply.
		assertEquals("Player has the UUID " + player.func_146103_bH().getId() + "\n", run("/id"));
		assertTrue(run("/id alex").startsWith("Alex has the UUID "));
		assertEquals("That player cannot be found\n", run("/id Nobody"));
		ICommand id = (ICommand)MinecraftServer.func_71276_C().func_71187_D().func_71555_a().get("id");
		// Completing "a" offers only "Alex", because "Player" does not start with that prefix.
		assertEquals(Arrays.asList("Alex"), id.func_71516_a(player, new String[] {"a"}));
		assertEquals("/id [player]", StatCollector.func_74838_a(id.func_71518_a(player)));
	}

	@Test
	public void shipsCommandListsShipsOfEveryWorld()
	{
		// A non-op sender is refused, so player is made op before the listing.
		assertEquals("You do not have permission to use this command\n", run("/ships"));
		player.op = true;
		EntityPlayerMP alex = alex();
		ship(world, 1.5, 2.5, player);
		ship(world, 3.5, 4.5, null);
		// The third ship is placed in the world of dimension tallonivdim, which the listing shows
		// as dimension 20. Dimension 0 ships come first, in the order they were spawned.
		ship(MinecraftServer.func_71276_C().func_71218_a(CommonProxy.tallonivdim), 5.5, 6.5, alex);
		assertEquals("Ship of Player in dimension 0 at 1.5, 70.0, 2.5\nShip in dimension 0 at 3.5, 70.0, 4.5\nShip of Alex in dimension 20 at 5.5, 70.0, 6.5\n", run("/ships"));
		// With a name argument, only the ships owned by that player are listed.
		assertEquals("Ship of Alex in dimension 20 at 5.5, 70.0, 6.5\n", run("/ships Alex"));
	}
}
