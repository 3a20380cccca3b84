// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the post-init lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
