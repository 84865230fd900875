// Stand-in for Minecraft 1.16.5's DamageSource (SRG names): the cause of damage to an entity.
package net.minecraft.util;

public class DamageSource {
	/** FALLING_BLOCK */
	public static final DamageSource field_82729_p = new DamageSource("fallingBlock");

	/** damageType */
	public final String field_76373_n;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}
}
