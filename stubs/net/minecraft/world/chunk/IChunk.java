// Stand-in for Minecraft 1.16.5's IChunk (SRG names).
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public interface IChunk extends IBlockReader {
	/** getPos */
	ChunkPos func_76632_l();

	IWorld getWorldForge();
}
