/*
 * Static, stateless helpers for block positions: a horizontal distance, neighbour lists and a
 * world-to-chunk coordinate conversion. Each neighbour helper returns a new list of new positions.
 * getAttachedBlocks and getAdjacentBlocks query the world and keep only positions that are not
 * air. getBlockNeighbours lists every position in a cube without reading the world.
 */
package alnetro.rbp.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockUtils {

    /**
     * Chebyshev distance on x and z only; y is ignored, so (0,5,0) and (3,0,-7) give max(3, 7) =
     * 7.
     */
    public static final int getBlockDistanceBetween(BlockPos pos1, BlockPos pos2) {
        return Math.max(Math.abs(pos1.func_177958_n() - pos2.func_177958_n()), Math.abs(pos1.func_177952_p() - pos2.func_177952_p()));
    }

    /**
     * Returns all (2r+1)^3 - 1 positions of the cube around pos, y outermost, then x, then z.
     * Radius 1 gives 26 positions; radius 0 or a negative radius gives an empty list.
     */
    public static final List<BlockPos> getBlockNeighbours(World worldIn, BlockPos pos, int radius) {
        List<BlockPos> neighbours = new ArrayList<BlockPos>();
        for (int y = pos.func_177956_o() - radius; y <= pos.func_177956_o() + radius; y++) {
            for (int x = pos.func_177958_n() - radius; x <= pos.func_177958_n() + radius; x++) {
                for (int z = pos.func_177952_p() - radius; z <= pos.func_177952_p() + radius; z++) {
                    BlockPos neighbour = new BlockPos(x, y, z);
                    // Skips only the centre, so it is never in the result.
                    if(neighbour.equals(pos)) {
                        continue;
                    }
                    neighbours.add(neighbour);
                }
            }
        }
        return neighbours;
    }


    /**
     * Checks the six face neighbours in the order +x, -x, +z, -z, +y, -y and keeps those that are
     * not air.
     */
    public static final List<BlockPos> getAttachedBlocks(World worldIn, BlockPos pos) {
        List<BlockPos> attachedBlocks = new ArrayList<BlockPos>();
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p()))) {
            attachedBlocks.add(new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p()));
        }
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p()))) {
            attachedBlocks.add(new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p()));
        }
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1))) {
            attachedBlocks.add(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1));
        }
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1))) {
            attachedBlocks.add(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1));
        }
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p()))) {
            attachedBlocks.add(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p()));
        }
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()))) {
            attachedBlocks.add(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()));
        }
        return attachedBlocks;
    }
    /**
     * Same checks as getAttachedBlocks but only for the four horizontal faces, so blocks above and
     * below are never returned.
     */
    public static final List<BlockPos> getAdjacentBlocks(World worldIn, BlockPos pos) {
        List<BlockPos> adjacentBlocks = new ArrayList<BlockPos>();
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p()))) {
            adjacentBlocks.add(new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p()));
        }
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p()))) {
            adjacentBlocks.add(new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p()));
        }
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1))) {
            adjacentBlocks.add(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1));
        }
        if (!worldIn.func_175623_d(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1))) {
            adjacentBlocks.add(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1));
        }
        return adjacentBlocks;
    }
    public static final BlockPos worldPosToChunkRelative(BlockPos pos) {
        // Maps x (and z on the next line) into 0..15 while y is kept. Non-negative values use x %
        // 16, because Java's remainder is negative for negative input. For example, -1 gives |0 -
        // 15| = 15, -16 gives |15 - 15| = 0, and -17 gives |0 - 15| = 15.
        int x = pos.func_177958_n() >= 0 ? pos.func_177958_n() % 16 : Math.abs(Math.abs(pos.func_177958_n() + 1) % 16 - 15);
        int z = pos.func_177952_p() >= 0 ? pos.func_177952_p() % 16 : Math.abs(Math.abs(pos.func_177952_p() + 1) % 16 - 15);
        return new BlockPos(x, pos.func_177956_o(), z);
    }

}
