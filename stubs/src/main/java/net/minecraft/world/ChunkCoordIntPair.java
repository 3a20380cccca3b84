// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a chunk's x and z.
package net.minecraft.world;

/**
 * Chunk x and z compared by value; hashed as 31 × x + z, unlike Minecraft.
 */
public class ChunkCoordIntPair
{
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkCoordIntPair(int x, int z)
	{
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	public boolean equals(Object other)
	{
		return other instanceof ChunkCoordIntPair && ((ChunkCoordIntPair)other).field_77276_a == this.field_77276_a && ((ChunkCoordIntPair)other).field_77275_b == this.field_77275_b;
	}

	public int hashCode()
	{
		return 31 * this.field_77276_a + this.field_77275_b;
	}

	public String toString()
	{
		return "[" + this.field_77276_a + ", " + this.field_77275_b + "]";
	}
}
