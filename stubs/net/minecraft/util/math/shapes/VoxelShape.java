// Stand-in for Minecraft 1.16.5's VoxelShape (SRG names): here a single box, or nothing.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	private final AxisAlignedBB box;

	VoxelShape(AxisAlignedBB box) {
		this.box = box;
	}

	/** isEmpty */
	public boolean func_197766_b() {
		return this.box == null;
	}

	/** getBoundingBox */
	public AxisAlignedBB func_197752_a() {
		if (this.box == null) {
			throw new UnsupportedOperationException("No bounds for empty shape.");
		}
		return this.box;
	}
}
