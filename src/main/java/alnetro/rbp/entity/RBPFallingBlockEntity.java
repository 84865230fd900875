package alnetro.rbp.entity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import alnetro.rbp.RealisticBlockPhysics;
import alnetro.rbp.eventhandler.RBPFallingBlockEvent;
import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.util.PhysicsUtil;
import alnetro.rbp.util.config.ModConfig;

/**
 * The mod's falling block. It falls as a vanilla falling block does, crushing what the crush test
 * lets it through on the way; where it lands its block definition decides whether it hurts, breaks
 * or slides.
 */
public class RBPFallingBlockEntity extends FallingBlockEntity {

	/** The speed before the last update, which zeroes it on landing */
	private double lastVelocity = 0.0D;

	/** The state where the last move ended, before the vanilla update sets the block down there */
	private BlockState landingState;

	public RBPFallingBlockEntity(EntityType<? extends FallingBlockEntity> type, World worldIn) {
		super(type, worldIn);
	}

	public RBPFallingBlockEntity(World worldIn, double x, double y, double z, BlockState blockState) {
		this(ModEntityTypes.FALLING_BLOCK.get(), worldIn);
		this.field_175132_d = blockState;
		this.func_70107_b(x, y, z);
		// Items are dropped by the chances in the config, never by the vanilla update.
		this.field_145813_c = false;
	}

	public BlockState getBlockState() {
		return this.func_195056_l();
	}

	@Override
	public void func_70071_h_() {
		// Taken before the update, since landing zeroes the speed. It is kept as a magnitude so it
		// compares with the break minimum.
		this.lastVelocity = Math.abs(this.func_213322_ci().field_72448_b);
		// On this branch only the vanilla update runs: there is no crushing and no landing
		// handling.
		if (this.field_70170_p.field_72995_K) {
			super.func_70071_h_();
			return;
		}
		// The crush runs before the move, so a block it breaks is already gone when the entity
		// moves.
		this.crushBlockBelow();
		super.func_70071_h_();
		// Removed on the ground: the vanilla update landed it and set its block down where it could.
		if (this.field_70128_L && this.field_70122_E) {
			this.onLanded();
		}
	}

	@Override
	public void func_213315_a(MoverType typeIn, Vector3d pos) {
		super.func_213315_a(typeIn, pos);
		// Read after every move, so the last value is the state at the end position before the
		// vanilla update sets the block there.
		this.landingState = this.field_70170_p.func_180495_p(this.func_233580_cy_());
	}

	/**
	 * A block below that the crush test lets the falling block through, such as a carpet or a bottom
	 * slab, is broken.
	 */
	private final void crushBlockBelow() {
		BlockPos posDown = this.func_233580_cy_().func_177977_b();
		BlockState stateDown = this.field_70170_p.func_180495_p(posDown);
		if (!this.field_70170_p.func_175623_d(posDown) && !stateDown.func_185904_a().func_76224_d()
				&& PhysicsUtil.canBlockPassThrough(this.field_70170_p, posDown, stateDown, true)) {
			this.field_70170_p.func_175655_b(posDown, PhysicsUtil.randomCrushedBlockDropItem());
		}
	}

	private final void onLanded() {
		// Posted before the definition check, so listeners hear every landing, including one with
		// no definition.
		MinecraftForge.EVENT_BUS.post(new RBPFallingBlockEvent.Landed(this));

		BlockDefinition blockDef = RealisticBlockPhysics.getBlockDefinition(this.field_70170_p, this.getBlockState());
		// Without a definition there is no damage, relocation, sound, break or slide.
		if (blockDef == null) {
			return;
		}
		BlockPos pos = this.func_233580_cy_();

		// Every living entity inside the falling block's box takes the definition's damage.
		for (LivingEntity entity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ())) {
			entity.func_70097_a(DamageSource.field_82729_p, (float) blockDef.getEntityDamage());
		}

		// The vanilla update could not set the block down, as where another block landed first: the
		// block goes to the first free position above, or breaks.
		if (!this.field_70170_p.func_180495_p(pos).equals(this.getBlockState()) || this.landingState.equals(this.getBlockState())) {
			// With relocation off, the block only drops an item, by chance. There is no sound,
			// break or slide.
			if (!ModConfig.getModConfig("rbp-common").getBooleanValue("main.FallingBlockRelocation").get()) {
				if (PhysicsUtil.randomFallingBlockDropItem()) {
					this.func_199703_a(this.getBlockState().func_177230_c());
				}
				return;
			}
			// The search starts one block above the landing. It ends at y 256 at the latest, and
			// the block is set wherever it stops.
			do {
				pos = pos.func_177984_a();
			} while (pos.func_177956_o() < 256 && !this.field_70170_p.func_180495_p(pos).func_185904_a().func_76222_j());
			this.field_70170_p.func_175656_a(pos, this.getBlockState());
		}

		// The sound plays at pos, which is the new position if the block was moved. For a volume
		// of 1.0 and a pitch of 1.0 it plays at 1.0 and 0.8.
		if (ModConfig.getModConfig("rbp-common").getBooleanValue("main.FallingBlockSounds").get()) {
			SoundType soundType = this.getBlockState().func_215695_r();
			this.field_70170_p.func_184133_a(null, pos, soundType.func_185841_e(), SoundCategory.BLOCKS, (soundType.func_185843_a() + 1.0F) / 2.0F, soundType.func_185847_b() * 0.8F);
		}

		// Break is tested before slide, so a broken block never slides.
		if (this.lastVelocity >= blockDef.getBreakVelocityMinOnLanded() && Math.random() < blockDef.getBreakChanceOnLanded()) {
			this.field_70170_p.func_175655_b(pos, PhysicsUtil.randomFallingBlockDropItem());
			return;
		}

		BlockPos slidePos = PhysicsUtil.getRandomBlockSlidePos(this.field_70170_p, pos, blockDef.getSlideChanceOnLanded());
		if (slidePos != null) {
			// The old position is cleared before the new one is set. Slid is posted only when the
			// summon returned an entity.
			this.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			this.field_70170_p.func_175656_a(slidePos, this.getBlockState());
			RBPFallingBlockEntity entity = RealisticBlockPhysics.summonFallingBlock(this.field_70170_p, slidePos, this.getBlockState());
			if (entity != null) {
				MinecraftForge.EVENT_BUS.post(new RBPFallingBlockEvent.Slid(entity, pos));
			}
		}
	}
}
