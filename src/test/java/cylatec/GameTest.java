package cylatec;

import org.junit.Before;

import host.Start;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

/**
 * Every test starts from the start's boot: a fresh server world with the player, and the client
 * holding its counterpart.
 */
public abstract class GameTest
{
	protected EntityPlayerMP player;
	protected WorldServer world;
	protected Minecraft mc;
	protected EntityClientPlayerMP client;

	@Before
	public void play()
	{
		player = Start.play();
		world = (WorldServer)player.field_70170_p;
		mc = Minecraft.func_71410_x();
		client = mc.field_71439_g;
	}

	/** Presses and releases a key as the keyboard does. */
	protected void press(KeyBinding key)
	{
		// Key down then key up, so a binding sees exactly one full press.
		mc.keyEvent(key.func_151463_i(), true);
		mc.keyEvent(key.func_151463_i(), false);
	}
}
