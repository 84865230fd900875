// Stand-in for Minecraft 1.16.5's LeavesBlock: leaves, here without decay.
package net.minecraft.block;

public class LeavesBlock extends Block {
	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
