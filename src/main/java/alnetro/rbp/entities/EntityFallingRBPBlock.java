package alnetro.rbp.entities;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import alnetro.rbp.EnumUpdateType;
import alnetro.rbp.Main;
import alnetro.rbp.Physics;
import alnetro.rbp.PhysicsDef;
import alnetro.rbp.events.RBPFallingBlockEvent;
import alnetro.rbp.util.ModConfig;

public class EntityFallingRBPBlock extends EntityFallingBlock {

    /*
     * A vector consisting of the initial block position
     */
    private final BlockPos initialPos;

    /*
     * The physics definition assigned to the block
     */
    private final PhysicsDef physics;

    /*
     * A flag controlling whether or not the block has already been broken
     */
    private boolean shouldBeDestroyed = false;

    /*
     * The last velocity checked before the block hits the ground
     */
    private double lastVelocity = 0.0D;

    /*
     * Create a new falling block entity.
     */
    public EntityFallingRBPBlock(World worldIn, double x, double y, double z,
            IBlockState fallingBlockState, PhysicsDef physics) {
        super(worldIn, x, y, z, fallingBlockState);
        // The start position is rounded to the block grid here and never changes afterwards.
        this.initialPos = new BlockPos(x, y, z);
        this.physics = physics;
        // The block is set to drop no item and its fall timer starts at one tick.
        this.field_145813_c = false;
        this.field_145812_b = 1;
        if (physics.isHurtsEntities())
            this.func_145806_a(true); // hurt entities on impact.
        this.func_184174_b(true);
    }

    /*
     * On the client side this method runs only the vanilla update.
     */
    @Override
    public void func_70071_h_() {
        // Tracks the velocity before the vanilla update and handles the block underneath.
        if (this.field_70170_p.field_72995_K) {
            // Block breaking, sliding and crushing change the world, so they run only on the
            // server.
            super.func_70071_h_();
            return;
        }
        
        // The vanilla update zeroes vertical motion on landing, so the speed must be captured
        // before it runs for the break check to see the impact speed.
        this.lastVelocity = Math.abs(this.field_70181_x);

        super.func_70071_h_();

        // The vanilla update removes the entity as it lands, so a dead entity on the ground fires the
        // landed event; one that died elsewhere goes through the same checks with the destroyed event.
        if (this.field_70128_L && !this.field_70122_E) {
            this.onDeath();
        } else {
            if (this.field_70122_E) {
                this.onLanded();
            }
        }

        BlockPos pos = this.func_180425_c();
        BlockPos posUnderneath = new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p());
        IBlockState blockUnderneath = this.field_70170_p.func_180495_p(posUnderneath);
        Block block = blockUnderneath.func_177230_c();

        // These two blocks under the falling block are turned into the plain block set here rather
        // than broken, so they drop nothing.
        if (block.equals(Blocks.field_185774_da) || block.equals(Blocks.field_150458_ak)) {
            this.field_70170_p.func_175656_a(posUnderneath, Blocks.field_150346_d.func_176223_P());
        } else if (ModConfig.crushableBlocks.contains(block.getRegistryName().toString())) {
            this.field_70170_p.func_175655_b(posUnderneath, true);
        }
    }

    /*
     * Handles the entity landing on the ground.
     */
    private final void onLanded() {

        MinecraftForge.EVENT_BUS.post(new RBPFallingBlockEvent.LandedEvent(this)); // can be used by addons
        // Break must run before slide, because a broken block sets shouldBeDestroyed and that
        // skips the slide check.
        this.checkBlockBreak(); // calculate if the landed block should break or not.
        this.checkBlockSlide(); // calculate if the landed block should slide or not.

    }

    /*
     * Handles the entity being removed from the world.
     */
    private final void onDeath() {

        MinecraftForge.EVENT_BUS.post(new RBPFallingBlockEvent.DestroyedEvent(this)); // can be used by addons
        // Kept in the same order as onLanded so a broken block is never queued to slide.
        this.checkBlockBreak(); // calculate if the landed block should break or not.
        this.checkBlockSlide(); // calculate if the landed block should slide or not.

    }

    /*
     * After the block entity has landed, check to see if it should slide or not.
     */
    private final void checkBlockSlide() {

        // If the block entity should be a broken block, then return immediately.
        if(this.shouldBeDestroyed) {
            return;
        }

        // Check to see if the block will slide off a pillar or not.
        if(Physics.shouldBlockSlideFromPillar(this.field_70170_p, this.func_180425_c())) {
            // A block on a pillar always slides; the random roll below is skipped for it.
            Main.queueBlockToUpdate(this.field_70170_p, this.func_180425_c(), EnumUpdateType.SLIDE);
        } else {
            // Otherwise roll a random slide using the slide chance on landing.
            BlockPos slideResult = Physics.getRandomSlideResultFor(this.field_70170_p, this.func_180425_c(), this.physics, (float) this.physics.getSlideChanceOnLanded());

            // The block needs to slide
            if(slideResult != null) {
               Main.queueBlockToUpdate(this.field_70170_p, this.func_180425_c(), EnumUpdateType.SLIDE);
            }
        }
    }

    /*
     * After the block entity has landed, check to see if it should break or not.
     */
    private final void checkBlockBreak() {

        // If the last velocity of the entity is high enough, the block may break by chance.
        if (this.lastVelocity >= this.physics.getBreakMinVelocity()) {
            // Test to see if the block should break or not.
            if (Math.random() < this.physics.getBreakChance()) {
                this.shouldBeDestroyed = true;
                this.field_70170_p.func_175655_b(this.func_180425_c(), true);
            }
        // Velocity is below the minimum - check if the block is still equal to the one that was intended to fall.
        } else {
            // This compares by reference, which holds because block states are shared instances;
            // any other state at the spot means the block did not settle as itself.
            if (this.field_70170_p.func_180495_p(this.func_180425_c()) != this.func_175131_l()) {
                this.shouldBeDestroyed = true;
                this.field_70170_p.func_175655_b(this.func_180425_c(), true);
            }
        }
    }

    /*
     * Return the initial position of the entity, set during the constructor.
     */
    public final BlockPos getInitialPos() {
        return this.initialPos;
    }
}
