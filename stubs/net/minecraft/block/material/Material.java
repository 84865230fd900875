// Stand-in for Minecraft 1.16.5's Material (SRG names): whether a material is liquid or can be
// replaced by a placed block.
package net.minecraft.block.material;

public final class Material {
	/** AIR */
	public static final Material field_151579_a = new Material(false, true);
	/** WATER */
	public static final Material field_151586_h = new Material(true, true);
	/** PLANTS */
	public static final Material field_151585_k = new Material(false, false);
	/** LEAVES */
	public static final Material field_151584_j = new Material(false, false);
	/** EARTH */
	public static final Material field_151578_c = new Material(false, false);
	/** SAND */
	public static final Material field_151595_p = new Material(false, false);
	/** ROCK */
	public static final Material field_151576_e = new Material(false, false);
	/** GLASS */
	public static final Material field_151592_s = new Material(false, false);

	private final boolean liquid;
	private final boolean replaceable;

	public Material(boolean liquid, boolean replaceable) {
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	/** isLiquid */
	public boolean func_76224_d() {
		return this.liquid;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return this.replaceable;
	}
}
