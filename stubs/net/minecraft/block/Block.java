// Stand-in for Minecraft 1.16.5's Block (SRG names): a kind of block with a default state, a collision
// shape and an item that it drops.
package net.minecraft.block;

import java.util.Collections;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
	private final Item item = new Item();
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		this.defaultState = new BlockState(this, Collections.emptyMap());
	}

	/** getDefaultState */
	public final BlockState func_176223_P() {
		return this.defaultState;
	}

	/** setDefaultState */
	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	/** getCollisionShape */
	public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return this.canCollide ? VoxelShapes.func_197868_b() : VoxelShapes.func_197880_a();
	}

	/** asItem */
	@Override
	public Item func_199767_j() {
		return this.item;
	}

	/** spawnDrops: the block's item, dropped at the middle of its position */
	public static void func_220075_c(BlockState state, World worldIn, BlockPos pos) {
		// This stub always drops one item of the block itself, while Minecraft drops what the loot
		// table gives.
		worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, new ItemStack(state.func_177230_c())));
	}

	@Override
	public String toString() {
		return "Block{" + this.getRegistryName() + "}";
	}
}
