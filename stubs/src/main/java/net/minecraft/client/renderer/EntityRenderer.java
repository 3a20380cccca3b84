// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): EntityRenderer, no member is called.
package net.minecraft.client.renderer;

public class EntityRenderer
{
}
