// Stand-in for Minecraft 1.16.5's MoverType: what moves an entity.
package net.minecraft.entity;

public enum MoverType {
	/**
	 * Minecraft also has PLAYER, PISTON, SHULKER_BOX and SHULKER.
	 */
	SELF;
}
