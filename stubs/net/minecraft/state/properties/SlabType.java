// Stand-in for Minecraft 1.16.5's SlabType: which half of the block a slab fills.
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE;
}
