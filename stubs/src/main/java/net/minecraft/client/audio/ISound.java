// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): ISound, no member is called.
package net.minecraft.client.audio;

public interface ISound
{
}
