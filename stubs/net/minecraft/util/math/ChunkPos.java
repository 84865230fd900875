// Stand-in for Minecraft 1.16.5's ChunkPos (SRG names): the x and z of a 16 x 16 column of blocks.
package net.minecraft.util.math;

public class ChunkPos {
	/** x */
	public final int field_77276_a;
	/** z */
	public final int field_77275_b;

	public ChunkPos(int x, int z) {
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ChunkPos)) {
			return false;
		}
		ChunkPos pos = (ChunkPos) object;
		return pos.field_77276_a == this.field_77276_a && pos.field_77275_b == this.field_77275_b;
	}

	@Override
	public int hashCode() {
		return this.field_77276_a * 1664525 + this.field_77275_b;
	}

	@Override
	public String toString() {
		return "[" + this.field_77276_a + ", " + this.field_77275_b + "]";
	}
}
