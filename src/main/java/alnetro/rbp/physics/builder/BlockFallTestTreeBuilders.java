package alnetro.rbp.physics.builder;

public class BlockFallTestTreeBuilders
{
	/**
	 * Shared single instances, one per physics engine of the same name.
	 */
	public static final BlockFallTestTreeBuilder DEFAULT = new BlockFallTestTreeBuilder.Default();
	public static final BlockFallTestTreeBuilder LEGACY = new BlockFallTestTreeBuilder.Legacy();
}
