// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the overworld's kind of dimension.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider
{
}
