package alnetro.rbp.util;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import alnetro.rbp.Physics;

/*
 * A collection of chunk utility methods.
 */
public final class ChunkUtils {
    /*
     * Return the maximum populated chunk layer for a chunk.
     *
     * If a chunk does not contain any block, then this function will return -1.
     */
    public static final int getMaxPopulatedLayerOfChunk(World worldIn, Chunk chunk) {
        // Scanning starts at 255, the top layer of a 256-high world.
        return getMaxPopulatedLayerOfChunk(worldIn, chunk, 255);
    }

    public static final int getMaxPopulatedLayerOfChunk(World worldIn, Chunk chunk, int startY) {
        // The scan runs top down, so the first layer with any non-air block is the highest
        // populated one.
        for (int y = startY; y >= 0; y--) {
            if (chunkLayerContainsBlock(worldIn, chunk, y)) {
                return y;
            }
        }
        return -1;
    }

    /*
     * Return the minimum transparent chunk layer for a chunk.
     */
    public static final int getMinTransparentChunkLayer(World worldIn, Chunk chunk) {
        for (int y = 0; y < 256; y++) {
            if (chunkLayerIsTransparent(worldIn, chunk, y)) {
                return y;
            }
        }
        // The value 256 means no layer in the column met the test.
        return 256;
    }

    /*
     * Check if a chunk layer contains a block.
     */
    public static final boolean chunkLayerContainsBlock(World worldIn, Chunk chunk, int layer) {
        ChunkPos pos = chunk.func_76632_l();
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Block coordinates of the chunk are its first x and z, and the layer is checked
                // over all 16 by 16 columns.
                if (!worldIn.func_175623_d(new BlockPos(pos.func_180334_c() + x, layer, pos.func_180333_d() + z))) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * Check if a chunk layer is transparent.
     */
    public static final boolean chunkLayerIsTransparent(World worldIn, Chunk chunk, int layer) {
        ChunkPos pos = chunk.func_76632_l();
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                if (Physics.canBlockBeConnectedTo(worldIn, new BlockPos(pos.func_180334_c() + x, layer, pos.func_180333_d() + z))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Chebyshev distance in chunks, so chunks that touch diagonally are one apart.
     */
    public static final int getChunkDistanceBetween(ChunkPos pos1, ChunkPos pos2) {
        return Math.max(Math.abs(pos1.field_77276_a - pos2.field_77276_a), Math.abs(pos1.field_77275_b - pos2.field_77275_b));
    }
}
