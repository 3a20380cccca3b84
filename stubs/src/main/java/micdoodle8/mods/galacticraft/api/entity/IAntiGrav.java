// Stand-in for Galacticraft's API: marker for entities gravity does not pull, only what the mod calls.
package micdoodle8.mods.galacticraft.api.entity;

public interface IAntiGrav
{
}
