package alnetro.rbp.physics.build;

/**
 * A node as a builder handles it, with the tree and the path it belongs to.
 */
public class BlockData
{
	private final BlockTree tree;
	private final BlockPath path;
	private final BlockNode node;
	
	/**
	 * Holds only references. The builder can go on changing the path and the node's support cost.
	 */
	public BlockData(BlockTree tree, BlockPath path, BlockNode node)
	{
		this.tree = tree;
		this.path = path;
		this.node = node;
	}
	
	public BlockTree getTree()
	{
		return this.tree;
	}
	
	public BlockPath getPath()
	{
		return this.path;
	}
	
	public BlockNode getNode()
	{
		return this.node;
	}
}
