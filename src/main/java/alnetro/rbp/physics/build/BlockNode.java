package alnetro.rbp.physics.build;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

import alnetro.rbp.physics.BlockDefinition;

/**
 * One block of a tree: its position, state and definition, the node it was reached from, and the
 * support cost of the path up to it.
 */
public class BlockNode
{
	private final BlockPos pos;
	private final BlockState blockState;
	/**
	 * null only for a root node.
	 */
	private final BlockNode parent;
	private final BlockDefinition blockDef;
	/**
	 * The one field that can change. Nodes made with the parent constructor hold 0 until the
	 * builder sets it.
	 */
	private int supportCost;
	
	/**
	 * A root node: it has no parent, and its support cost starts at its own mass.
	 */
	public BlockNode(BlockPos pos, BlockState blockState, int mass, BlockDefinition blockDef)
	{
		this.pos = pos;
		this.blockState = blockState;
		this.parent = null;
		this.blockDef = blockDef;
		this.supportCost = mass;
	}
	
	/**
	 * A node reached from the parent; the builder sets its support cost.
	 */
	public BlockNode(BlockPos pos, BlockState blockState, BlockNode parent, BlockDefinition blockDef)
	{
		this.pos = pos;
		this.blockState = blockState;
		this.parent = parent;
		this.blockDef = blockDef;
	}
	
	public BlockPos getPos()
	{
		return this.pos;
	}
	
	public BlockState getBlockState()
	{
		return this.blockState;
	}
	
	public BlockNode getParent()
	{
		return this.parent;
	}
	
	public BlockDefinition getBlockDef()
	{
		return this.blockDef;
	}
	
	public int getSupportCost()
	{
		return this.supportCost;
	}
	
	public void setSupportCost(int supportCost)
	{
		this.supportCost = supportCost;
	}
}
