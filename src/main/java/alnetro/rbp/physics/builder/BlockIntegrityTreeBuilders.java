package alnetro.rbp.physics.builder;

public class BlockIntegrityTreeBuilders
{
	/**
	 * The support rules of the engine of the same name, growing the whole connected structure
	 * instead of stopping at the first support joint.
	 */
	public static final BlockFallTestTreeBuilder DEFAULT = new BlockFallTestTreeBuilder.Default(Integer.MAX_VALUE);
	/**
	 * The support builders pass 1 where these pass Integer.MAX_VALUE. For a beam between two
	 * pillars that gives 1 against 2 significant paths.
	 */
	public static final BlockFallTestTreeBuilder LEGACY = new BlockFallTestTreeBuilder.Legacy(Integer.MAX_VALUE);
}
