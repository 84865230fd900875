// Stand-in for Forge 1.16.5's PlayerInteractEvent: a player's click on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class PlayerInteractEvent extends EntityEvent {
	private final BlockPos pos;

	private PlayerInteractEvent(PlayerEntity player, BlockPos pos) {
		super(player);
		this.pos = pos;
	}

	public PlayerEntity getPlayer() {
		return (PlayerEntity) this.getEntity();
	}

	public BlockPos getPos() {
		return this.pos;
	}

	public World getWorld() {
		return this.getPlayer().field_70170_p;
	}

	/** Posted when a player starts to hit a block */
	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(PlayerEntity player, BlockPos pos) {
			super(player, pos);
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}
}
