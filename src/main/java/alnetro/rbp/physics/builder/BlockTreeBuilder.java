/*
 * Grows a BlockTree outward from one block, breadth first, through face-adjacent positions whose
 * blocks have a block definition. Subclasses decide through addRootBlockNode and addBlockNode
 * which candidates join the tree, and get onBlockNodeAdded as each queued node is taken. Each
 * taken node hands its path on to the first neighbour that is accepted. Every further accepted
 * neighbour forks a new path off it. Growth stops when the queue empties or when the tree holds
 * maxSignificantPaths significant paths. A chunk is kept between lookups, so chunk-local reads are
 * only reloaded on crossing a chunk border.
 */
package alnetro.rbp.physics.builder;

import java.util.LinkedList;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunk;

import alnetro.rbp.RealisticBlockPhysics;
import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.physics.build.BlockData;
import alnetro.rbp.physics.build.BlockNode;
import alnetro.rbp.physics.build.BlockPath;
import alnetro.rbp.physics.build.BlockTree;

public abstract class BlockTreeBuilder 
{
	/**
	 * Cap on significant paths: once the tree holds this many, buildTree stops taking nodes from
	 * the queue.
	 */
	private final int maxSignificantPaths;
	
	public BlockTreeBuilder(int maxSignificantPaths) {
		this.maxSignificantPaths = maxSignificantPaths;
	}
	
	/**
	 * Decides whether a candidate neighbour joins the tree; only accepted nodes are attached to a
	 * path and queued.
	 */
	protected abstract boolean addBlockNode(World worldIn, BlockData data);
	protected abstract boolean addRootBlockNode(World worldIn, BlockData data);
	/**
	 * Runs once for every node taken off the queue, the root included, before the cap check, so it
	 * also runs for the node whose turn ends the build.
	 */
	protected abstract void onBlockNodeAdded(World worldIn, BlockData data);
	
	/**
	 * Returns null only when the starting state has no block definition. Otherwise the tree is
	 * returned even if growth was cut short by the cap.
	 */
	@Nullable
	public final BlockTree buildTree(World worldIn, BlockPos pos, BlockState state)
	{
		BlockDefinition blockDef = RealisticBlockPhysics.getBlockDefinition(worldIn, state);
		if(blockDef == null) { return null; }
		LinkedList<BlockData> blockDataQueue = new LinkedList<BlockData>();
		BlockNode rootBlockNode = new BlockNode(pos, state, blockDef.getMass(state), blockDef);
		BlockPath rootBlockPath = new BlockPath(rootBlockNode);
		BlockTree blockTree = new BlockTree(rootBlockPath);
		BlockData rootBlockData = new BlockData(blockTree, rootBlockPath, rootBlockNode);
		// A rejected root leaves the queue empty, so the tree is returned holding just the root
		// path.
		if(this.addRootBlockNode(worldIn, rootBlockData)) { blockDataQueue.add(rootBlockData); }
		//Cached chunk to help with performance
		IChunk currentChunk = worldIn.func_217349_x(pos);
		//Extend tree
		while(!blockDataQueue.isEmpty())
		{
			BlockData blockData = blockDataQueue.poll();
			//Trigger 'On Node Added' method
			this.onBlockNodeAdded(worldIn, blockData);
			//Test whether tree is 'finished growing'
			if(blockTree.getSignificantPaths().size() >= this.maxSignificantPaths) { break; }
			// A path that is already significant is not extended further, though other queued
			// paths still are.
			if(blockData.getTree().containsSignificantPath(blockData.getPath())) { continue; }
			//There are paths to extend so lets get the neighbours and test them
			BlockPos[] neighbours = this.getNextNodeNeighbours(blockData.getNode().getPos());
			boolean pathExtended = false;
			for(int i = 0; i < neighbours.length; i++)
			{
				// Only the node's own parent is skipped, which keeps a path from stepping straight
				// back. Other positions already in the tree are not excluded here.
				if(blockData.getNode().getParent() == null 
						|| !neighbours[i].equals(blockData.getNode().getParent().getPos()))
				{
					// Shifting right by 4 gives chunk coordinates, e.g. x 37 gives 2 and x -1
					// gives -1, so the cached chunk is only replaced when the neighbour lies in
					// another chunk.
					ChunkPos nChunkPos = new ChunkPos(neighbours[i].func_177958_n() >> 4, neighbours[i].func_177952_p() >> 4);
					if(!nChunkPos.equals(currentChunk.func_76632_l()))
					{
						currentChunk = worldIn.func_217349_x(neighbours[i]);
					}
					BlockState nBlockState = currentChunk.func_180495_p(neighbours[i]);
					BlockDefinition nBlockDef = RealisticBlockPhysics.getBlockDefinition(worldIn, nBlockState);
					// Positions whose block has no definition are never added as nodes.
					if(nBlockDef == null) { continue; }
					BlockNode newNode = new BlockNode(neighbours[i], nBlockState, blockData.getNode(), nBlockDef);
					newNode.setSupportCost(this.getNodeSupportCost(worldIn, newNode));
					// The first accepted neighbour continues the current path, so the neighbour
					// order from getNextNodeNeighbours decides which branch keeps it.
					if(!pathExtended)
					{
						BlockData newData = new BlockData(blockData.getTree(), blockData.getPath(), newNode);
						if(this.addBlockNode(worldIn, newData))
						{
							blockData.getPath().addBlockNode(newNode);
							blockDataQueue.add(newData);
							pathExtended = true;
						}
					}
					else
					{
						// Later accepted neighbours each start a new path, which is registered on
						// the current path as a branch.
						BlockPath newPath = new BlockPath(newNode, blockData.getPath());
						BlockData newData = new BlockData(blockData.getTree(), newPath, newNode);
						if(this.addBlockNode(worldIn, newData))
						{
							blockData.getPath().addBlockPath(newPath);
							blockDataQueue.add(newData);
						}
					}
				}
			}
		}
		return blockTree;
	}
	
	/**
	 * Support cost is the parent's cost plus this block's mass, e.g. parent 5 and mass 2 give 7,
	 * so cost adds up along the path. It needs a non-null parent, which every node built in the
	 * loop has.
	 */
	protected int getNodeSupportCost(World worldIn, BlockNode node)
	{
		return node.getParent().getSupportCost() + RealisticBlockPhysics.getBlockDefinition(worldIn, node.getBlockState()).getMass(node.getBlockState());
	}
	
	/**
	 * Order is +x, -x, +z, -z, down, up, which sets which neighbour may extend an existing path
	 * before forks are made.
	 */
	protected BlockPos[] getNextNodeNeighbours(BlockPos pos)
	{
		return new BlockPos[] { new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p()),
				new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p()),
				new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1),
				new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1),
				new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()),
				new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p())	
		};
	}
}
