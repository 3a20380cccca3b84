// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): extra entity spawn data, only what the mod calls.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteBuf buffer);

	void readSpawnData(ByteBuf additionalData);
}
