// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the pre-init lifecycle event, only what the mod calls.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent
{
}
