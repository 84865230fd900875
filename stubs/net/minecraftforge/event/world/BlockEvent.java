// Stand-in for Forge 1.16.5's BlockEvent: a block broken, placed, or changed so that its neighbours
// are told.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final IWorld world;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(IWorld world, BlockPos pos, BlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public IWorld getWorld() {
		return this.world;
	}

	public BlockPos getPos() {
		return this.pos;
	}

	public BlockState getState() {
		return this.state;
	}

	/** Posted before a player breaks a block; a cancelled break does not happen */
	public static class BreakEvent extends BlockEvent {
		/**
		 * The player is dropped here; Forge's BreakEvent keeps it and returns it from getPlayer().
		 */
		public BreakEvent(World world, BlockPos pos, BlockState state, PlayerEntity player) {
			super(world, pos, state);
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}

	/** Posted after an entity placed a block; the state is the one placed */
	public static class EntityPlaceEvent extends BlockEvent {
		public EntityPlaceEvent(IWorld world, BlockPos pos, BlockState placed, Entity entity) {
			super(world, pos, placed);
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}

	/** Posted when a block changed and its neighbours are told; the state is the new one */
	public static class NeighborNotifyEvent extends BlockEvent {
		public NeighborNotifyEvent(World world, BlockPos pos, BlockState state) {
			super(world, pos, state);
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}
}
