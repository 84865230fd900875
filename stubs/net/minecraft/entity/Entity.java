// Stand-in for Minecraft 1.16.5's Entity (SRG names): a position, a motion, a box and a tick. A move
// downwards stops on the top of the first block it would go into; sideways moves are not stopped.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	/** world */
	public World field_70170_p;
	private final EntityType<?> type;
	private volatile double posX;
	private volatile double posY;
	private volatile double posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	/** onGround */
	public boolean field_70122_E;
	/** removed */
	public boolean field_70128_L;
	/** chunkCoordX */
	public int field_70176_ah;
	/** chunkCoordZ */
	public int field_70164_aj;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	/** getType */
	public EntityType<?> func_200600_R() {
		return this.type;
	}

	/** getPosition: the block position the entity is in */
	public BlockPos func_233580_cy_() {
		return new BlockPos(this.posX, this.posY, this.posZ);
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	/** getMotion */
	public Vector3d func_213322_ci() {
		return this.motion;
	}

	/** setMotion */
	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	/** setMotion */
	public void func_213293_j(double x, double y, double z) {
		this.func_213317_d(new Vector3d(x, y, z));
	}

	/** tick */
	public void func_70071_h_() {
	}

	/** remove */
	public void func_70106_y() {
		this.field_70128_L = true;
	}

	/** hasNoGravity */
	public boolean func_189652_ae() {
		// Gravity is never off in this stub; Minecraft reads the entity's NoGravity flag.
		return false;
	}

	/** getBoundingBox */
	public AxisAlignedBB func_174813_aQ() {
		double halfWidth = this.type.func_220333_h() / 2.0D;
		return new AxisAlignedBB(this.posX - halfWidth, this.posY, this.posZ - halfWidth, this.posX + halfWidth, this.posY + this.type.func_220334_j(), this.posZ + halfWidth);
	}

	/** move */
	public void func_213315_a(MoverType typeIn, Vector3d pos) {
		double dy = pos.field_72448_b;
		boolean collided = false;
		// Upward moves also pass through blocks here, while Minecraft stops them at ceilings.
		if (dy < 0.0D) {
			AxisAlignedBB box = this.func_174813_aQ();
			for (int y = (int) Math.floor(this.posY); y >= (int) Math.floor(this.posY + dy); y--) {
				for (int x = (int) Math.floor(box.field_72340_a); x <= (int) Math.floor(box.field_72336_d); x++) {
					for (int z = (int) Math.floor(box.field_72339_c); z <= (int) Math.floor(box.field_72334_f); z++) {
						BlockPos blockPos = new BlockPos(x, y, z);
						BlockState state = this.field_70170_p.func_180495_p(blockPos);
						VoxelShape shape = state.func_196952_d(this.field_70170_p, blockPos);
						if (shape.func_197766_b()) {
							continue;
						}
						AxisAlignedBB blockBox = shape.func_197752_a().func_72317_d(x, y, z);
						double top = blockBox.field_72337_e;
						boolean under = blockBox.field_72340_a < box.field_72336_d && blockBox.field_72336_d > box.field_72340_a
								&& blockBox.field_72339_c < box.field_72334_f && blockBox.field_72334_f > box.field_72339_c;
						if (under && top <= this.posY + 1.0E-7D && top > this.posY + dy) {
							dy = top - this.posY;
							collided = true;
						}
					}
				}
			}
		}
		this.func_70107_b(this.posX + pos.field_72450_a, this.posY + dy, this.posZ + pos.field_72449_c);
		this.field_70122_E = collided;
		if (collided) {
			this.func_213293_j(this.motion.field_72450_a, 0.0D, this.motion.field_72449_c);
		}
	}

	/** attackEntityFrom: only living entities take damage */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** entityDropItem */
	public ItemEntity func_199703_a(IItemProvider item) {
		ItemEntity entity = new ItemEntity(this.field_70170_p, this.posX, this.posY, this.posZ, new ItemStack(item));
		return this.field_70170_p.func_217376_c(entity) ? entity : null;
	}
}
