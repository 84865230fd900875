// Stand-in for Minecraft 1.16.5's FallingBlockEntity (SRG names): on its first tick it takes its block
// out of the world, then it falls with gravity, and where it lands it is removed and sets its block
// down, or drops it as an item where the block can't go.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity {
	/** fallTile: public here; a mod reaches it in the game through an access transformer */
	public BlockState field_175132_d = Blocks.field_150354_m.func_176223_P();
	/** fallTime */
	public int field_145812_b;
	/** shouldDropItem */
	public boolean field_145813_c = true;

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, World world) {
		super(type, world);
	}

	public FallingBlockEntity(World world, double x, double y, double z, BlockState fallingBlockState) {
		this(EntityType.field_200809_w, world);
		this.field_175132_d = fallingBlockState;
		this.func_70107_b(x, y, z);
	}

	/** getBlockState */
	public BlockState func_195056_l() {
		return this.field_175132_d;
	}

	@Override
	public void func_70071_h_() {
		Block block = this.field_175132_d.func_177230_c();
		if (this.field_145812_b++ == 0) {
			BlockPos pos = this.func_233580_cy_();
			if (this.field_70170_p.func_180495_p(pos).func_177230_c() == block) {
				this.field_70170_p.func_217377_a(pos, false);
			} else if (!this.field_70170_p.field_72995_K) {
				this.func_70106_y();
				return;
			}
		}
		if (!this.func_189652_ae()) {
			this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
		}
		this.func_213315_a(MoverType.SELF, this.func_213322_ci());
		if (!this.field_70170_p.field_72995_K) {
			BlockPos pos = this.func_233580_cy_();
			if (!this.field_70122_E) {
				if (this.field_145812_b > 100 && (pos.func_177956_o() < 1 || pos.func_177956_o() > 256) || this.field_145812_b > 600) {
					if (this.field_145813_c) {
						this.func_199703_a(block);
					}
					this.func_70106_y();
				}
			} else {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
				this.func_70106_y();
				// This stub checks only whether the material is replaceable, while Minecraft also
				// needs the state to be valid there and the block below not to be one it falls
				// through.
				if (this.field_70170_p.func_180495_p(pos).func_185904_a().func_76222_j()) {
					this.field_70170_p.func_180501_a(pos, this.field_175132_d, 3);
				} else if (this.field_145813_c) {
					this.func_199703_a(block);
				}
			}
		}
		this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
	}
}
