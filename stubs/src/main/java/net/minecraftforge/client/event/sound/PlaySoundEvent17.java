// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the play-sound event, only what the mod calls.
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.audio.ISound;

/** Posted when a sound starts; name is the sound's path without its domain. */
public class PlaySoundEvent17 extends Event
{
	public final String name;
	public final ISound sound;

	/**
	 * No result field, unlike Forge's.
	 */
	public PlaySoundEvent17(String name, ISound sound)
	{
		this.name = name;
		this.sound = sound;
	}
}
