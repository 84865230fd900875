package alnetro.rbp;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import alnetro.rbp.events.RBPFallingBlockEvent;

public class EntityFallingRBPBlock extends EntityFallingBlock {

    /**
     * Set from the spawn coordinates, each rounded down by BlockPos, so a spawn at x=3.5, y=64.0,
     * z=-0.5 stores (3, 64, -1); getInitialPos exposes it.
     */
    private final BlockPos initialPos;
    private final PhysicsDef physics;
    /**
     * Set once fragility has removed the block; checkSlideResult then returns early, so a fragile
     * block is never summoned again at a slide target.
     */
    private boolean shouldBeDestroyed = false;

    public EntityFallingRBPBlock ( World worldIn, double x, double y, double z, IBlockState fallingBlockState , PhysicsDef physics ) {

        super( worldIn, x, y, z, fallingBlockState );
        this.initialPos = new BlockPos( x, y, z );
        this.physics = physics;
        field_145813_c = false;
        field_145812_b = 1;
        // Only physics definitions that report hurting entities change this setting; the others
        // keep the parent's default.
        if( physics.isHurtsEntities() ) {
            func_145806_a( true );
        }
        func_184174_b( false );

    }

    @Override
    public void func_70071_h_() {
        // All placement, breaking and event posting happens on the server; client copies run only
        // the parent logic.
        if ( field_70170_p.field_72995_K ){
            super.func_70071_h_();
            return;
        }
        super.func_70071_h_();
        // Entity Death; the parent logic also removes the entity as it lands
        if ( field_70128_L && !field_70122_E ){
            onDead();
        }
        // Landing methods
        else if ( field_70122_E ){
            onLanded();
        }
        // Grass path and farmland underneath turn into dirt; crushable blocks underneath are broken
        BlockPos pos = this.func_180425_c();
        BlockPos posUnderneath = new BlockPos( pos.func_177958_n(), pos.func_177956_o() - 1 , pos.func_177952_p() );
        IBlockState blockUnderneath = field_70170_p.func_180495_p( posUnderneath );
        Block block = blockUnderneath.func_177230_c();
        if( block.equals( Blocks.field_185774_da ) || block.equals( Blocks.field_150458_ak ) ){
            field_70170_p.func_175656_a( posUnderneath, Blocks.field_150346_d.func_176223_P() );
        }
        else {
            // Registry names are compared as full "domain:path" strings, so config entries must
            // use that exact form.
            if( ModConfig.crushableBlocks.contains( block.getRegistryName().toString() ) ){
                field_70170_p.func_175655_b( posUnderneath , true );
            }
        }

    }

    private final void onLanded(){
        // The event is posted before the fragility and slide checks, so listeners see the entity
        // before it is removed or moved.
        MinecraftForge.EVENT_BUS.post( new RBPFallingBlockEvent.LandedEvent( this ) );
        checkFragility();
        checkSlideResult();
    }

    private final void onDead(){
        MinecraftForge.EVENT_BUS.post( new RBPFallingBlockEvent.DestroyedEvent( this ) );
        checkFragility();
        checkSlideResult();
    }

    private final void checkSlideResult(){
        if( shouldBeDestroyed ){
            return;
        }
        // A null result means no slide; otherwise the block just placed is cleared and a new
        // falling entity with the same state and physics is summoned at the result, so sliding
        // repeats until no target is found.
        BlockPos slideResult = physics.getSlideResult( field_70170_p, new BlockPos( this ) );
        if( slideResult!= null ){
            field_70170_p.func_175698_g( new BlockPos( this ) );
            Main.summonFallingBlock( field_70170_p, slideResult.func_177958_n() , slideResult.func_177956_o(), slideResult.func_177952_p(), func_175131_l(), physics );
        }
    }

    private final void checkFragility(){
        if( physics.isFragile() ){
            shouldBeDestroyed = true;
            // Only the block this entity set down is removed
            if( field_70170_p.func_180495_p( new BlockPos( this ) ) == func_175131_l() ){
                field_70170_p.func_175698_g( new BlockPos( this ) );
            }
            func_175131_l().func_177230_c().func_176226_b( field_70170_p, this.func_180425_c(), func_175131_l(), 0 );
            func_70106_y();
        }
    }

    public final BlockPos getInitialPos() {
        return initialPos;
    }
}
