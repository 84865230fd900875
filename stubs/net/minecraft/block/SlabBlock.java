// Stand-in for Minecraft 1.16.5's SlabBlock (SRG names): a half block, at the bottom or top of its
// position, or both halves together.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class SlabBlock extends Block {
	/** TYPE */
	public static final EnumProperty<SlabType> field_196505_a = EnumProperty.func_177709_a("type", SlabType.class);

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Minecraft also sets waterlogged to false in the default state.
		this.func_180632_j(this.func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM));
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos) {
		switch (state.func_177229_b(field_196505_a)) {
		case TOP:
			return VoxelShapes.func_197873_a(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);
		case BOTTOM:
			return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
		default:
			return VoxelShapes.func_197868_b();
		}
	}
}
