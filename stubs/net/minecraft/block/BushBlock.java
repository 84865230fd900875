// Stand-in for Minecraft 1.16.5's BushBlock: plants, which nothing collides with.
package net.minecraft.block;

public class BushBlock extends Block {
	public BushBlock(AbstractBlock.Properties properties) {
		// This stub always turns off collision, while Minecraft's BushBlock keeps the properties
		// it is given.
		super(properties.func_200942_a());
	}
}
