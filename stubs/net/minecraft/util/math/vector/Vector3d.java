// Stand-in for Minecraft 1.16.5's Vector3d (SRG names): an immutable vector of doubles.
package net.minecraft.util.math.vector;

public class Vector3d {
	/** ZERO */
	public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);

	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vector3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	/** add */
	public Vector3d func_72441_c(double x, double y, double z) {
		return new Vector3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	/** mul */
	public Vector3d func_216372_d(double x, double y, double z) {
		return new Vector3d(this.field_72450_a * x, this.field_72448_b * y, this.field_72449_c * z);
	}

	/** scale */
	public Vector3d func_186678_a(double factor) {
		return this.func_216372_d(factor, factor, factor);
	}
}
