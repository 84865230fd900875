// Stand-in for Minecraft 1.16.5's FallingBlock (SRG names): blocks such as sand and gravel, and the
// test of what a falling block falls through.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class FallingBlock extends Block {
	public FallingBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** canFallThrough: air, liquids and replaceable blocks */
	public static boolean func_185759_i(BlockState state) {
		Material material = state.func_185904_a();
		// Fire, which Minecraft also lets a block fall through, is not checked here.
		return material == Material.field_151579_a || material.func_76224_d() || material.func_76222_j();
	}
}
