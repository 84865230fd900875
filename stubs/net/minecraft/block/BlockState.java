// Stand-in for Minecraft 1.16.5's BlockState (SRG names): a block with values for its properties.
// States with the same block and values are equal.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	/** getBlock */
	public Block func_177230_c() {
		return this.block;
	}

	/** getMaterial */
	public Material func_185904_a() {
		return this.block.material;
	}

	/** getBlockHardness: -1 for a block that can't be broken */
	public float func_185887_b(IBlockReader worldIn, BlockPos pos) {
		return this.block.hardness;
	}

	/** getCollisionShape */
	public VoxelShape func_196952_d(IBlockReader worldIn, BlockPos pos) {
		return this.block.func_220071_b(this, worldIn, pos);
	}

	/** getSoundType */
	public SoundType func_215695_r() {
		return this.block.soundType;
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		if (!this.values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block);
		}
		return (T) this.values.get(property);
	}

	/** with */
	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		// This stub builds a new state and even adds a property the block lacks; Minecraft throws
		// for such a property and returns one of the block's fixed states.
		Map<Property<?>, Comparable<?>> newValues = new HashMap<Property<?>, Comparable<?>>(this.values);
		newValues.put(property, value);
		return new BlockState(this.block, newValues);
	}

	@Override
	public boolean equals(Object object) {
		// Equal by block and values here; Minecraft's states are fixed objects compared by
		// identity.
		return object instanceof BlockState && ((BlockState) object).block == this.block && ((BlockState) object).values.equals(this.values);
	}

	@Override
	public int hashCode() {
		return this.block.hashCode() * 31 + this.values.hashCode();
	}

	@Override
	public String toString() {
		return this.block.getRegistryName() + (this.values.isEmpty() ? "" : this.values.toString());
	}
}
