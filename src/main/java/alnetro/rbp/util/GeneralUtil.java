/*
 * Static block-position helpers for face neighbours, a cube of surrounding positions, and a
 * state's registry name and collision box. The helpers share no state and build new BlockPos
 * objects from the given position. The loops in getSurroundingBlocks show func_177958_n,
 * func_177956_o and func_177952_p supplying x, y and z.
 */
package alnetro.rbp.util;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GeneralUtil {

    /**
     * True only when pos2 is one step away along exactly one axis; equal positions and diagonals
     * give false.
     */
    public static final boolean areBlocksNeighbours(BlockPos pos1, BlockPos pos2) {
        return pos1.func_177982_a(1, 0, 0).equals(pos2) || pos1.func_177982_a(-1, 0, 0).equals(pos2) || pos1.func_177982_a(0, 0, 1).equals(pos2) || pos1.func_177982_a(0, 0, -1).equals(pos2) || pos1.func_177982_a(0, 1, 0).equals(pos2) || pos1.func_177982_a(0, -1, 0).equals(pos2);
    }

    public static final BlockPos[] getBlockNeighbours(BlockPos pos) {
        // Order is fixed: the two horizontal pairs first, then up and down last.
        return new BlockPos[] { new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p()), new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p()), new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1), new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1), new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p()), new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()) };
    }

    public static final BlockPos[] getSurroundingBlocks(BlockPos pos, int radius) {
        // Holds the full cube minus its centre: radius 1 gives 3^3 - 1 = 26 slots and radius 0
        // gives an empty array. A negative radius gives a negative size, so the allocation throws.
        BlockPos[] blockNeighbours = new BlockPos[(int) Math.pow(radius * 2 + 1, 3) - 1];

        int addIndex = 0;

        // Filled with y outermost, then x, then z, so index order follows that nesting.
        for(int y = pos.func_177956_o() - radius; y <= pos.func_177956_o() + radius; y++) {
            for(int x = pos.func_177958_n() - radius; x <= pos.func_177958_n() + radius; x++) {
                for(int z = pos.func_177952_p() - radius; z <= pos.func_177952_p() + radius; z++) {
                    BlockPos neighbour = new BlockPos(x, y, z);

                    // Skipping the centre keeps addIndex within the size, which already leaves out
                    // one slot.
                    if (!neighbour.equals(pos)) {
                        blockNeighbours[addIndex] = neighbour;
                        addIndex++;
                    }
                }
            }
        }

        return blockNeighbours;
    }

    /**
     * Same four horizontal positions, in the same order, as the first four from
     * getBlockNeighbours, without up and down.
     */
    public static final BlockPos[] getAdjacentBlockNeighbours(BlockPos pos) {
        return new BlockPos[] { new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p()), new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p()), new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1), new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1) };
    }

    /**
     * Takes the block of the state and returns the string form of its registry name.
     */
    public static final String getBlockRegistryName(BlockState blockState) {
        return blockState.func_177230_c().getRegistryName().toString();
    }

    public static final AxisAlignedBB getBlockCollisionBounds(World worldIn, BlockPos pos, BlockState blockState) {
        // Returns null for an empty collision shape, so callers must check for null before using
        // the box.
        return blockState.func_196952_d(worldIn, pos).func_197766_b() ? null : blockState.func_196952_d(worldIn, pos).func_197752_a();
    }
}
