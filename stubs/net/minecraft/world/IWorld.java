// Stand-in for Minecraft 1.16.5's IWorld (SRG names): the world as events hand it on.
package net.minecraft.world;

public interface IWorld extends IBlockReader {
	/** isRemote: true on a client */
	boolean func_201670_d();
}
