// Stand-in for Minecraft 1.16.5's Direction (SRG names): the six faces of a block.
package net.minecraft.util;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x;
	private final int y;
	private final int z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** getFacingFromVector: the face that points most along the vector, NORTH for a zero vector */
	public static Direction func_176737_a(float x, float y, float z) {
		Direction result = NORTH;
		float best = Float.MIN_VALUE;
		for (Direction direction : values()) {
			float dot = x * direction.x + y * direction.y + z * direction.z;
			if (dot > best) {
				best = dot;
				result = direction;
			}
		}
		return result;
	}
}
