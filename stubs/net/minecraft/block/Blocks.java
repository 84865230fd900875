// Stand-in for Minecraft 1.16.5's Blocks (SRG names): the vanilla blocks used here, each registered in
// ForgeRegistries.BLOCKS under its id.
package net.minecraft.block;

import net.minecraft.block.AbstractBlock.Properties;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * No block here sets a sound, so all use stone; in Minecraft air, water, the grass block, sand,
 * glass and dandelion have classes of their own, and the grass block's material is organic, not
 * earth.
 */
public class Blocks {
	/** AIR */
	public static final Block field_150350_a = register("air", new Block(Properties.func_200945_a(Material.field_151579_a)));
	/** STONE */
	public static final Block field_150348_b = register("stone", new Block(Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
	/** GRASS_BLOCK */
	public static final Block field_196658_i = register("grass_block", new Block(Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.6F, 0.6F)));
	/** DIRT */
	public static final Block field_150346_d = register("dirt", new Block(Properties.func_200945_a(Material.field_151578_c).func_200948_a(0.5F, 0.5F)));
	/** COBBLESTONE */
	public static final Block field_150347_e = register("cobblestone", new Block(Properties.func_200945_a(Material.field_151576_e).func_200948_a(2.0F, 6.0F)));
	/** BEDROCK */
	public static final Block field_150357_h = register("bedrock", new Block(Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F)));
	/** WATER */
	public static final Block field_150355_j = register("water", new Block(Properties.func_200945_a(Material.field_151586_h).func_200948_a(100.0F, 100.0F)));
	/** SAND */
	public static final Block field_150354_m = register("sand", new FallingBlock(Properties.func_200945_a(Material.field_151595_p).func_200948_a(0.5F, 0.5F)));
	/** GLASS */
	public static final Block field_150359_w = register("glass", new Block(Properties.func_200945_a(Material.field_151592_s).func_200948_a(0.3F, 0.3F)));
	/** OAK_LEAVES */
	public static final Block field_196642_W = register("oak_leaves", new LeavesBlock(Properties.func_200945_a(Material.field_151584_j).func_200948_a(0.2F, 0.2F)));
	/** STONE_SLAB */
	public static final Block field_222410_ao = register("stone_slab", new SlabBlock(Properties.func_200945_a(Material.field_151576_e).func_200948_a(2.0F, 6.0F)));
	/** DANDELION */
	public static final Block field_196605_bc = register("dandelion", new BushBlock(Properties.func_200945_a(Material.field_151585_k)));

	private static Block register(String key, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(key)));
		return block;
	}
}
