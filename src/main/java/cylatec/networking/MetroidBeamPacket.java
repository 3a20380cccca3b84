package cylatec.networking;

import cylatec.Main;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A beam key: selects the beam at that key's place in the held beam's current set (modes 0-3
 * power, wave, ice, plasma; 4-7 power, dark, light, annihilator) when the beam has its upgrade.
 * The power key on a selected power beam switches set. Hyper mode (8) ignores the keys.
 */
public abstract class MetroidBeamPacket extends MetroidKeyPacket
{
	/**
	 * The index is the mode. Entries 0 and 4 are the power beams, which never reach a lookup.
	 */
	private static final String[] upgrades = {null, "wavebeam", "icebeam", "plasmabeam", null, "darkbeam", "lightbeam", "annihilatorbeam"};
	private final int place;

	protected MetroidBeamPacket(int place)
	{
		this.place = place;
	}

	@Override
	public void handleServerSide(EntityPlayer player)
	{
		ItemStack stack = player.func_70694_bm();
		if(!Main.isHoldingBeam(player) || Beam.getMode(stack) == 8)
			return;
		// & 4 keeps the set: modes 0-3 give 0, and modes 4-7 give 4.
		int set = Beam.getMode(stack) & 4;
		int mode = set + place;
		// Pressing power while the set's power beam is already selected swaps the set: 0 becomes
		// 4, and 4 becomes 0.
		if(place == 0 && mode == Beam.getMode(stack))
			mode = 4 - set;
		// The power beams need no upgrade. Every other mode needs the upgrade listed at its index.
		if(place == 0 || Beam.hasUpgrade(stack, upgrades[mode]))
			Beam.setMode(stack, (byte)mode);
	}
}
