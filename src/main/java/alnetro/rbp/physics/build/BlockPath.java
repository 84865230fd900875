package alnetro.rbp.physics.build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.math.BlockPos;

/**
 * A line of nodes, extended in place at its end, with the branches that leave it. A branch shares
 * the positions of the tree it grows in with its parent path.
 */
public class BlockPath
{
	private final List<BlockNode> nodes = new ArrayList<BlockNode>();
	private final List<BlockPath> branches = new ArrayList<BlockPath>();
	/** The positions of every node attached to the tree, shared by all of its paths */
	private final Set<BlockPos> treePositions;
	
	/**
	 * A root path, starting at the node.
	 */
	public BlockPath(BlockNode node)
	{
		this.nodes.add(node);
		this.treePositions = new HashSet<BlockPos>();
		this.treePositions.add(node.getPos());
	}
	
	/**
	 * A branch of the parent path, starting at the node. It joins the tree once the parent path
	 * records it with addBlockPath.
	 */
	public BlockPath(BlockNode node, BlockPath parentPath)
	{
		this.nodes.add(node);
		// This is the same set as the parent's, not a copy, so any path's adds are seen by the
		// whole tree. The start node is added only through addBlockPath.
		this.treePositions = parentPath.treePositions;
	}
	
	public void addBlockNode(BlockNode node)
	{
		this.nodes.add(node);
		this.treePositions.add(node.getPos());
	}
	
	public void addBlockPath(BlockPath path)
	{
		this.branches.add(path);
		// Adds the branch's end as it is at this moment, which for a new branch is its start node.
		this.treePositions.add(path.getEnd().getPos());
	}
	
	public BlockNode getEnd()
	{
		// Never empty, since both constructors add a node.
		return this.nodes.get(this.nodes.size() - 1);
	}
	
	/**
	 * This path followed by all of its branches, and theirs, depth first.
	 */
	List<BlockPath> getPaths()
	{
		// A new list on every call. A root with branches A and B, where A has A1, gives root, A,
		// A1, B.
		List<BlockPath> paths = new ArrayList<BlockPath>();
		paths.add(this);
		for(BlockPath branch : this.branches)
		{
			paths.addAll(branch.getPaths());
		}
		return paths;
	}
	
	boolean containsNodeAt(BlockPos pos)
	{
		// Looks across the whole tree, not only this path.
		return this.treePositions.contains(pos);
	}
}
