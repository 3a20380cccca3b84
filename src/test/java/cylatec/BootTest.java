/*
 * Boots the game and checks that every expected piece is registered: items and blocks under the
 * mc3 domain, two tile entities, the exact entity list, the network packets for each side, two
 * keys in a map reached from the running server, the planet list in order and the Tallon IV
 * dimension. The test only reads registries, so it depends on the boot done in GameTest's setup.
 */
package cylatec;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cylatec.api.MetroidPlanetRegistry;
import cylatec.networking.*;

import org.junit.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class BootTest extends GameTest
{
	@Test
	public void bootRegistersEverything()
	{
		for (String name : new String[] {"ship", "beam", "highjump", "omniupgrade", "energysabre", "focusbeam", "legacycrystalfocus", "shipcockpit", "shipengine", "shiplandinggear", "shipthruster", "pedhelmet", "pedchest", "pedlegs", "pedboots"})
			assertNotNull(name, GameRegistry.findItem("mc3", name));
		for (String name : new String[] {"phazonore", "redphazon", "redphazoncrystal", "redstone", "whitestone", "door", "darkcrystal", "lightcrystal", "generator", "energytester"})
			assertNotNull(name, GameRegistry.findBlock("mc3", name));
		// containsAll lets other tile entities be registered as well; only these two ids are
		// required.
		assertTrue(GameRegistry.tileEntities.keySet().containsAll(Arrays.asList("mc3.phazonore", "mc3.door")));
		List<String> entities = new ArrayList<String>();
		for (EntityRegistry.EntityRegistration entity : EntityRegistry.registrations)
			entities.add(entity.entityName);
		// assertEquals on the whole list fixes both the count and the order of the seven
		// registrations, so adding, removing or reordering an entity breaks this line.
		assertEquals(Arrays.asList("Ship", "Bomb", "PowerBomb", "Pulse", "FireBolt", "FocusBolt", "Missile"), entities);
		// Packets that must have a handler on the server side; Morph and Lock also appear in the
		// client list below, so they are handled on both sides.
		for (Class<?> packet : new Class<?>[] {MetroidMountedPacket.class, MetroidPlanetTravelPacket.class, MetroidPowerPacket.class, MetroidWavePacket.class, MetroidIcePacket.class, MetroidPlasmaPacket.class, MetroidHyperPacket.class, MetroidMissilePacket.class, MetroidMorphPacket.class, MetroidLockPacket.class})
			assertTrue(packet.getSimpleName(), Main.network.isRegistered(packet, Side.SERVER));
		for (Class<?> packet : new Class<?>[] {MetroidMorphPacket.class, MetroidLockPacket.class, MetroidDimMountPacket.class})
			assertTrue(packet.getSimpleName(), Main.network.isRegistered(packet, Side.CLIENT));
		// The key set reached through this chain of calls on the running server must include id
		// and ships; any other keys are allowed.
		assertTrue(MinecraftServer.func_71276_C().func_71187_D().func_71555_a().keySet().containsAll(Arrays.asList("id", "ships")));
		List<String> planets = new ArrayList<String>();
		// Planets are read by index, so the expected list also checks their registration order.
		for (int i = 0; i < MetroidPlanetRegistry.registeredPlanets(); i++)
			planets.add(MetroidPlanetRegistry.getPlanet(i).id);
		assertEquals(Arrays.asList("mc3.overworld", "mc3.talloniv", "mc3.aether", "mc3.bryyo", "mc3.elysia", "mc3.phaaze", "mc3.spacepiratehomeworld"), planets);
		assertTrue(DimensionManager.isDimensionRegistered(CommonProxy.tallonivdim));
	}
}
