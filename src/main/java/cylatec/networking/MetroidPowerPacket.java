/*
 * Power key: place 0, which selects power or switches set.
 */
package cylatec.networking;

public class MetroidPowerPacket extends MetroidBeamPacket
{
	public MetroidPowerPacket()
	{
		super(0);
	}

	public static class Handler extends MetroidKeyPacket.Handler<MetroidPowerPacket>
	{
	}
}
