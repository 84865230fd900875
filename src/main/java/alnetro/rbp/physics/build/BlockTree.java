package alnetro.rbp.physics.build;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

/**
 * The paths grown from one root block. A builder marks the paths that reach a support as
 * significant.
 */
public class BlockTree
{
	private final BlockPath rootPath;
	private final List<BlockPath> significantPaths = new ArrayList<BlockPath>();
	
	public BlockTree(BlockPath rootPath)
	{
		this.rootPath = rootPath;
	}
	
	/**
	 * Every path of the tree, branches included, the root path first.
	 */
	public List<BlockPath> getAllPaths()
	{
		return this.rootPath.getPaths();
	}
	
	public List<BlockPath> getSignificantPaths()
	{
		return this.significantPaths;
	}
	
	public boolean containsSignificantPath(BlockPath path)
	{
		// BlockPath does not override equals, so only the same object matches.
		return this.significantPaths.contains(path);
	}
	
	public void addSignificantPath(BlockPath path)
	{
		// Duplicates are not checked, so a path added twice is listed twice.
		this.significantPaths.add(path);
	}
	
	public boolean containsNodeAt(BlockPos pos)
	{
		// Uses the shared set, so branches are covered too.
		return this.rootPath.containsNodeAt(pos);
	}
}
