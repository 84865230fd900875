// Stand-in for Minecraft 1.16.5's Chunk (SRG names): the block states of a 16 x 256 x 16 column, read
// with world coordinates. Missing states are air. One thread may write while others read.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class Chunk implements IChunk {
	private final World world;
	private final ChunkPos pos;
	private final BlockState[] states = new BlockState[16 * 256 * 16];

	public Chunk(World world, ChunkPos pos) {
		this.world = world;
		this.pos = pos;
	}

	private static int index(BlockPos pos) {
		return (pos.func_177956_o() << 8) | ((pos.func_177952_p() & 15) << 4) | (pos.func_177958_n() & 15);
	}

	@Override
	public ChunkPos func_76632_l() {
		return this.pos;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
			return Blocks.field_150350_a.func_176223_P();
		}
		BlockState state = this.states[index(pos)];
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/** setBlockState: returns the state replaced, or null when nothing changed */
	public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving) {
		BlockState old = this.func_180495_p(pos);
		if (old.equals(state) || pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
			return null;
		}
		this.states[index(pos)] = state;
		return old;
	}

	@Override
	public IWorld getWorldForge() {
		return this.world;
	}
}
