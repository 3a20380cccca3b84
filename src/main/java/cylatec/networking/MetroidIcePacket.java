/*
 * Ice key: place 2, giving ice in one set and light in the other.
 */
package cylatec.networking;

public class MetroidIcePacket extends MetroidBeamPacket
{
	public MetroidIcePacket()
	{
		super(2);
	}

	public static class Handler extends MetroidKeyPacket.Handler<MetroidIcePacket>
	{
	}
}
