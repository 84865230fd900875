// Stand-in for Forge 1.16.5's PlayerInteractEvent: a player's click on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class PlayerInteractEvent extends EntityEvent {
	private final BlockPos pos;
	private final Direction face;

	private PlayerInteractEvent(PlayerEntity player, BlockPos pos, Direction face) {
		super(player);
		this.pos = pos;
		this.face = face;
	}

	public PlayerEntity getPlayer() {
		return (PlayerEntity) this.getEntity();
	}

	public BlockPos getPos() {
		return this.pos;
	}

	public Direction getFace() {
		return this.face;
	}

	public World getWorld() {
		return this.getPlayer().field_70170_p;
	}

	/** Posted when a player starts to hit a block */
	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(PlayerEntity player, BlockPos pos, Direction face) {
			super(player, pos, face);
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}
}
