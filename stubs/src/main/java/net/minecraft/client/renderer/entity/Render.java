// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): entity Render base, no member is called.
package net.minecraft.client.renderer.entity;

public abstract class Render
{
}
