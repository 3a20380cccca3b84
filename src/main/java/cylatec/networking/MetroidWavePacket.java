/*
 * Wave key: place 1, giving wave or dark by set.
 */
package cylatec.networking;

public class MetroidWavePacket extends MetroidBeamPacket
{
	public MetroidWavePacket()
	{
		super(1);
	}

	public static class Handler extends MetroidKeyPacket.Handler<MetroidWavePacket>
	{
	}
}
