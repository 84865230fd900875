/*
 * Shared builders, one for each engine's support rules, whose trees stop at the first support
 * joint instead of growing the whole structure.
 */
package alnetro.rbp.physics.builder;

public class BlockSupportTreeBuilders
{
	public static final BlockFallTestTreeBuilder DEFAULT = new BlockFallTestTreeBuilder.Default(1);
	public static final BlockFallTestTreeBuilder LEGACY = new BlockFallTestTreeBuilder.Legacy(1);
	/**
	 * Simple has a support builder but no integrity builder.
	 */
	public static final BlockFallTestTreeBuilder SIMPLE = new BlockFallTestTreeBuilder.Simple(1);
}
