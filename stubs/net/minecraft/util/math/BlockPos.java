// Stand-in for Minecraft 1.16.5's BlockPos (SRG names): an immutable integer block position.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos(Vector3d vec) {
		this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	/** getX */
	public int func_177958_n() {
		return this.x;
	}

	/** getY */
	public int func_177956_o() {
		return this.y;
	}

	/** getZ */
	public int func_177952_p() {
		return this.z;
	}

	/** add */
	public BlockPos func_177982_a(int x, int y, int z) {
		return new BlockPos(this.x + x, this.y + y, this.z + z);
	}

	/** subtract */
	public BlockPos func_177973_b(BlockPos pos) {
		return new BlockPos(this.x - pos.x, this.y - pos.y, this.z - pos.z);
	}

	/** up */
	public BlockPos func_177984_a() {
		return new BlockPos(this.x, this.y + 1, this.z);
	}

	/** down */
	public BlockPos func_177977_b() {
		return new BlockPos(this.x, this.y - 1, this.z);
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof BlockPos)) {
			return false;
		}
		BlockPos pos = (BlockPos) object;
		return pos.x == this.x && pos.y == this.y && pos.z == this.z;
	}

	@Override
	public int hashCode() {
		return (this.y + this.z * 31) * 31 + this.x;
	}

	@Override
	public String toString() {
		// Prints (x, y, z), unlike Minecraft, where a BlockPos prints as BlockPos{x=.., y=..,
		// z=..}.
		return "(" + this.x + ", " + this.y + ", " + this.z + ")";
	}
}
