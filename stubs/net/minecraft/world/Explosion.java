// Stand-in for Minecraft 1.16.5's Explosion (SRG names): it takes the breakable blocks within its size
// of its centre, posts ExplosionEvent.Detonate with them, then removes them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion {
	public enum Mode {
		NONE, BREAK, DESTROY;
	}

	private final World world;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final Explosion.Mode mode;
	private final List<BlockPos> affectedBlockPositions = new ArrayList<BlockPos>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}

	/** doExplosionA */
	public void func_77278_a() {
		int radius = (int) Math.ceil(this.size);
		BlockPos centre = new BlockPos(this.x, this.y, this.z);
		for (int i = -radius; i <= radius; i++) {
			for (int j = -radius; j <= radius; j++) {
				for (int k = -radius; k <= radius; k++) {
					BlockPos pos = centre.func_177982_a(i, j, k);
					BlockState state = this.world.func_180495_p(pos);
					double dx = pos.func_177958_n() + 0.5D - this.x;
					double dy = pos.func_177956_o() + 0.5D - this.y;
					double dz = pos.func_177952_p() + 0.5D - this.z;
					// Blocks are chosen by distance alone and no entity is hurt, unlike Minecraft,
					// which casts rays weakened by block resistance and damages entities.
					if (dx * dx + dy * dy + dz * dz <= this.size * this.size && state.func_185904_a() != Material.field_151579_a
							&& !state.func_185904_a().func_76224_d() && state.func_185887_b(this.world, pos) >= 0.0F) {
						this.affectedBlockPositions.add(pos);
					}
				}
			}
		}
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this.world, this));
	}

	/** doExplosionB */
	public void func_77279_a(boolean spawnParticles) {
		if (this.mode != Explosion.Mode.NONE) {
			for (BlockPos pos : this.affectedBlockPositions) {
				// Blocks become air with no drops, unlike Minecraft, which can drop their items.
				this.world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			}
		}
	}

	public Vector3d getPosition() {
		return new Vector3d(this.x, this.y, this.z);
	}

	/** getAffectedBlockPositions */
	public List<BlockPos> func_180343_e() {
		return this.affectedBlockPositions;
	}
}
