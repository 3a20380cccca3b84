// Stand-in for CoFH's API: marker for blocks that take RF energy, only what the mod calls.
package cofh.api.energy;

/**
 * Empty here; CoFH's interface declares energy methods.
 */
public interface IEnergyReceiver
{
}
