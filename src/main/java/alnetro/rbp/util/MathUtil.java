package alnetro.rbp.util;

import net.minecraft.util.math.BlockPos;

public class MathUtil {
	public static final int clampInt(int value, int min, int max) {
		// When min is above max, the result is always min.
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * The number of unit steps along the axes from one position to the other: 1 for a face
	 * neighbour, 2 for an edge neighbour and 3 for a corner neighbour.
	 */
	public static final int getPathDistance(BlockPos pos1, BlockPos pos2) {
		// For example, from (0, 0, 0) to (1, 2, -3) is 1 + 2 + 3 = 6.
		return Math.abs(pos1.func_177958_n() - pos2.func_177958_n()) + Math.abs(pos1.func_177956_o() - pos2.func_177956_o()) + Math.abs(pos1.func_177952_p() - pos2.func_177952_p());
	}
}
