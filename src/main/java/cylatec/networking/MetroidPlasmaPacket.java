/*
 * Plasma key: place 3, giving plasma or annihilator by set.
 */
package cylatec.networking;

public class MetroidPlasmaPacket extends MetroidBeamPacket
{
	public MetroidPlasmaPacket()
	{
		super(3);
	}

	public static class Handler extends MetroidKeyPacket.Handler<MetroidPlasmaPacket>
	{
	}
}
