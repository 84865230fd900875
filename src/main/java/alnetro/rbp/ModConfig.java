/*
 * Loads the mod's block-physics settings from config/rbp.cfg through Forge's Configuration. A full
 * set of default definitions is seeded only when the file is new. Each child category of
 * physics_definitions then becomes a PhysicsDef, registered under every block ID it lists. General
 * options are read from the options category, clamped into range, and exposed with the definitions
 * map as public static fields. init is the single entry point and must run before any of those
 * fields are read. Until then the numbers are zero, the flag is false and crushableBlocks is null.
 */
package alnetro.rbp;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;

import alnetro.rbp.util.ArrayConverter;

/**
 * Holds only static state and static methods. Every value it exposes is filled in by one call to
 * init.
 */
public final class ModConfig
{
	/**
	 * Maps a block ID string such as "minecraft:stone" to its physics definition. All IDs listed
	 * in one config category map to the same PhysicsDef instance, so changing that object through
	 * one key changes it for its siblings too. init only adds or replaces entries; it never clears
	 * the map.
	 */
	public static final HashMap<String, PhysicsDef> physicsDefs = new HashMap<String, PhysicsDef>();
	/**
	 * Set by init from options.MaxMovingBlocks and always clamped to 1..10000 before init returns.
	 * A file value of 0 becomes 1, and 50000 becomes 10000.
	 */
	public static int maxMovingBlocks;
	/**
	 * Set by init from options.ChunkUpdateRange and clamped to 0..32. A negative value in the file
	 * becomes 0.
	 */
	public static int chunkUpdateRange;
	/**
	 * Read from options.ChunksRequireUpdate, with false used when the key is absent.
	 */
	public static boolean chunksRequireUpdate;
	/**
	 * Set by init from options.TickSkips and clamped to 0..100, so 250 in the file becomes 100.
	 */
	public static int tickSkips;
	/**
	 * Block IDs read from options.CrushableBlocks. The list holds exactly the strings in the file,
	 * with no validation that they name real blocks.
	 */
	public static List<String> crushableBlocks;
	/**
	 * Kept after init returns, but only init reads or writes it.
	 */
	private static Configuration config;
	
	/**
	 * Builds the Configuration, writes defaults on first creation and reads every definition into
	 * physicsDefs. It then reads the options and saves the file. Calling it again reloads the
	 * file, but old entries stay in physicsDefs unless a block ID is listed again and overwritten.
	 */
	public static final void init()
	{
		// Only used for the existence check below; the Configuration gets its own File for the
		// same relative path.
		File file = new File("config/rbp.cfg");
		// Captured before the Configuration is created or loaded, so it records whether the file
		// was on disk before this method touched it. It alone decides whether the default
		// definitions are written.
		boolean existed = file.exists();
		
		config = new Configuration(new File("config/rbp.cfg"));
		// Loads whatever the file already holds, so the get calls that follow return stored values
		// rather than their supplied defaults when a key exists.
		config.load();
		
		// Attached on every run, whether the file is new or not. The comment text is written into
		// the file above the physics_definitions category on save.
		config.addCustomCategoryComment("physics_definitions", "Here, you can define your own block definitions to suite your gameplay.\n" +
																"You can use the default examples below to help create your own.\n" +
																"\n" +
																"Blocks: A list of block IDs which the definition affects\n" +
																"Mass: The mass of the blocks within the definition [range: 0 --> 2147483647]\n" +
																"Strength: The maximum mass of blocks which can be built accross from a supporting block within the definition [range: 0 --> 2147483647]\n" +
																"SlideChance: The chance of a block within the definition sliding after falling and landing [range: 0 --> 1]\n" +
																"IsFragile: Whether the blocks in the definition will break after falling and landing\n" +
																"IsAttachable: Whether the blocks in the definition can attach to other blocks (a value of 'false' acts like sand)\n" +
																"HurtsEntities: Whether the blocks in the definition will hurt entities after falling and landing on them");
		
		// Default definitions are only written when the config file is created for the first time
		if (!existed)
		{
			// Each get here creates the property with the given default, because the file is new
			// and holds nothing yet; the returned Property is discarded. The dotted name makes
			// stone a child category of physics_definitions, which is what getChildren later
			// finds. Every default definition writes the same eight keys.
			config.get("physics_definitions.stone", "Blocks", new String[] { "minecraft:stone", "minecraft:stonebrick", "minecraft:double_stone_slab",
																		 "minecraft:cobblestone", "minecraft:mossy_cobblestone", "minecraft:monster_egg", "minecraft:prismarine" });
			config.get("physics_definitions.stone", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.stone", "Mass", 1600);
			config.get("physics_definitions.stone", "SupportMass", 6500);
			// SlideChance is 0.4 in every default definition. A user category that omits the key
			// still reads 0.0 in the loop below, not 0.4.
			config.get("physics_definitions.stone", "SlideChance", 0.4); // 40% chance of sliding
			config.get("physics_definitions.stone", "IsFragile", false);
			config.get("physics_definitions.stone", "IsAttachable", true);
			config.get("physics_definitions.stone", "HurtsEntities", true);
			config.get("physics_definitions.obsidian", "Blocks", new String[] { "minecraft:obsidian" });
			config.get("physics_definitions.obsidian", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.obsidian", "Mass", 2400);
			config.get("physics_definitions.obsidian", "SupportMass", 6500);
			config.get("physics_definitions.obsidian", "SlideChance", 0.4);
			config.get("physics_definitions.obsidian", "IsFragile", false);
			config.get("physics_definitions.obsidian", "IsAttachable", true);
			config.get("physics_definitions.obsidian", "HurtsEntities", true);
			config.get("physics_definitions.bricks", "Blocks", new String[] { "minecraft:brick_block", "minecraft:nether_brick", "minecraft:end_bricks",
																		"minecraft:purpur_block", "minecraft:purpur_pillar", "minecraft:purpur_double_slab" });
			config.get("physics_definitions.bricks", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.bricks", "Mass", 1800);
			config.get("physics_definitions.bricks", "SupportMass", 8500);
			config.get("physics_definitions.bricks", "SlideChance", 0.4);
			config.get("physics_definitions.bricks", "IsFragile", false);
			config.get("physics_definitions.bricks", "IsAttachable", true);
			config.get("physics_definitions.bricks", "HurtsEntities", true);
			config.get("physics_definitions.sandstone", "Blocks", new String[] { "minecraft:sandstone", "minecraft:red_sandstone", "minecraft:double_stone_slab2" });
			config.get("physics_definitions.sandstone", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.sandstone", "Mass", 1600);
			config.get("physics_definitions.sandstone", "SupportMass", 3800);
			config.get("physics_definitions.sandstone", "SlideChance", 0.4);
			config.get("physics_definitions.sandstone", "IsFragile", false);
			config.get("physics_definitions.sandstone", "IsAttachable", true);
			config.get("physics_definitions.sandstone", "HurtsEntities", true);
			config.get("physics_definitions.leaves", "Blocks", new String[] { "minecraft:leaves", "minecraft:leaves2" });
			config.get("physics_definitions.leaves", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.leaves", "Mass", 200);
			config.get("physics_definitions.leaves", "SupportMass", 1000);
			config.get("physics_definitions.leaves", "SlideChance", 0.4);
			config.get("physics_definitions.leaves", "IsFragile", false);
			config.get("physics_definitions.leaves", "IsAttachable", true);
			config.get("physics_definitions.leaves", "HurtsEntities", false);
			config.get("physics_definitions.web", "Blocks", new String[] { "minecraft:web" });
			config.get("physics_definitions.web", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.web", "Mass", 5);
			config.get("physics_definitions.web", "SupportMass", 20);
			config.get("physics_definitions.web", "SlideChance", 0.4);
			config.get("physics_definitions.web", "IsFragile", false);
			config.get("physics_definitions.web", "IsAttachable", true);
			config.get("physics_definitions.web", "HurtsEntities", false);
			config.get("physics_definitions.fence", "Blocks", new String[] { "minecraft:fence", "minecraft:birch_fence", "minecraft:jungle_fence", "minecraft:spruce_fence",
																		 "minecraft:dark_oak_fence", "minecraft:acacia_fence", "minecraft:nether_brick_fence", "minecraft:fence_gate",
																		 "minecraft:birch_fence_gate", "minecraft:jungle_fence_gate", "minecraft:spruce_fence_gate", "minecraft:dark_oak_fence_gate",
																		 "minecraft:acacia_fence_gate", "minecraft:iron_bars", "minecraft:chorus_plant" });
			config.get("physics_definitions.fence", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.fence", "Mass", 400);
			config.get("physics_definitions.fence", "SupportMass", 1200);
			config.get("physics_definitions.fence", "SlideChance", 0.4);
			config.get("physics_definitions.fence", "IsFragile", false);
			config.get("physics_definitions.fence", "IsAttachable", true);
			config.get("physics_definitions.fence", "HurtsEntities", true);
			config.get("physics_definitions.mushroom", "Blocks", new String[] { "minecraft:brown_mushroom_block", "minecraft:red_mushroom_block" });
			config.get("physics_definitions.mushroom", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.mushroom", "Mass", 400);
			config.get("physics_definitions.mushroom", "SupportMass", 1200);
			config.get("physics_definitions.mushroom", "SlideChance", 0.4);
			config.get("physics_definitions.mushroom", "IsFragile", false);
			config.get("physics_definitions.mushroom", "IsAttachable", true);
			config.get("physics_definitions.mushroom", "HurtsEntities", true);
			config.get("physics_definitions.snow", "Blocks", new String[] { "minecraft:snow" });
			config.get("physics_definitions.snow", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.snow", "Mass", 100);
			config.get("physics_definitions.snow", "SupportMass", 450);
			config.get("physics_definitions.snow", "SlideChance", 0.4);
			config.get("physics_definitions.snow", "IsFragile", false);
			config.get("physics_definitions.snow", "IsAttachable", true);
			config.get("physics_definitions.snow", "HurtsEntities", true);
			config.get("physics_definitions.hopper", "Blocks", new String[] { "minecraft:hopper" });
			config.get("physics_definitions.hopper", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.hopper", "Mass", 1350);
			config.get("physics_definitions.hopper", "SupportMass", 3200);
			config.get("physics_definitions.hopper", "SlideChance", 0.4);
			config.get("physics_definitions.hopper", "IsFragile", false);
			config.get("physics_definitions.hopper", "IsAttachable", true);
			config.get("physics_definitions.hopper", "HurtsEntities", true);
			config.get("physics_definitions.sponge", "Blocks", new String[] { "minecraft:sponge" });
			config.get("physics_definitions.sponge", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.sponge", "Mass", 10);
			config.get("physics_definitions.sponge", "SupportMass", 35);
			config.get("physics_definitions.sponge", "SlideChance", 0.4);
			config.get("physics_definitions.sponge", "IsFragile", false);
			config.get("physics_definitions.sponge", "IsAttachable", true);
			config.get("physics_definitions.sponge", "HurtsEntities", false);
			config.get("physics_definitions.glowstone", "Blocks", new String[] { "minecraft:glowstone" });
			// Glowstone, end_stone and netherrack are the only default definitions with a
			// non-empty DimensionsBlacklist. Here it holds the dimension name "the_nether".
			config.get("physics_definitions.glowstone", "DimensionsBlacklist", new String[] { "the_nether" });
			config.get("physics_definitions.glowstone", "Mass", 600);
			config.get("physics_definitions.glowstone", "SupportMass", 1450);
			config.get("physics_definitions.glowstone", "SlideChance", 0.4);
			// Glowstone, glass, ice and slabs are the only default definitions with IsFragile set
			// to true.
			config.get("physics_definitions.glowstone", "IsFragile", true);
			config.get("physics_definitions.glowstone", "IsAttachable", true);
			config.get("physics_definitions.glowstone", "HurtsEntities", true);
			config.get("physics_definitions.clay", "Blocks", new String[] { "minecraft:clay" });
			config.get("physics_definitions.clay", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.clay", "Mass", 600);
			config.get("physics_definitions.clay", "SupportMass", 1200);
			config.get("physics_definitions.clay", "SlideChance", 0.4);
			config.get("physics_definitions.clay", "IsFragile", false);
			config.get("physics_definitions.clay", "IsAttachable", true);
			config.get("physics_definitions.clay", "HurtsEntities", true);
			config.get("physics_definitions.wall", "Blocks", new String[] { "minecraft:cobblestone_wall" });
			config.get("physics_definitions.wall", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.wall", "Mass", 750);
			config.get("physics_definitions.wall", "SupportMass", 1800);
			config.get("physics_definitions.wall", "SlideChance", 0.4);
			config.get("physics_definitions.wall", "IsFragile", false);
			config.get("physics_definitions.wall", "IsAttachable", true);
			config.get("physics_definitions.wall", "HurtsEntities", true);
			config.get("physics_definitions.wood", "Blocks", new String[] { "minecraft:planks", "minecraft:double_wooden_slab", "minecraft:log", "minecraft:log2" });
			config.get("physics_definitions.wood", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.wood", "Mass", 1000);
			config.get("physics_definitions.wood", "SupportMass", 3500);
			config.get("physics_definitions.wood", "SlideChance", 0.4);
			config.get("physics_definitions.wood", "IsFragile", false);
			config.get("physics_definitions.wood", "IsAttachable", true);
			config.get("physics_definitions.wood", "HurtsEntities", true);
			config.get("physics_definitions.redstone_lamp", "Blocks", new String[] { "minecraft:redstone_lamp", "minecraft:lit_redstone_lamp" });
			config.get("physics_definitions.redstone_lamp", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.redstone_lamp", "Mass", 350);
			config.get("physics_definitions.redstone_lamp", "SupportMass", 1150);
			config.get("physics_definitions.redstone_lamp", "SlideChance", 0.4);
			config.get("physics_definitions.redstone_lamp", "IsFragile", false);
			config.get("physics_definitions.redstone_lamp", "IsAttachable", true);
			config.get("physics_definitions.redstone_lamp", "HurtsEntities", true);
			config.get("physics_definitions.sea_lantern", "Blocks", new String[] { "minecraft:sea_lantern" });
			config.get("physics_definitions.sea_lantern", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.sea_lantern", "Mass", 450);
			config.get("physics_definitions.sea_lantern", "SupportMass", 1150);
			config.get("physics_definitions.sea_lantern", "SlideChance", 0.4);
			config.get("physics_definitions.sea_lantern", "IsFragile", false);
			config.get("physics_definitions.sea_lantern", "IsAttachable", true);
			config.get("physics_definitions.sea_lantern", "HurtsEntities", true);
			config.get("physics_definitions.dirt", "Blocks", new String[] { "minecraft:dirt", "minecraft:grass", "minecraft:grass_path", "minecraft:farmland", "minecraft:mycelium" });
			config.get("physics_definitions.dirt", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.dirt", "Mass", 650);
			config.get("physics_definitions.dirt", "SupportMass", 1400);
			config.get("physics_definitions.dirt", "SlideChance", 0.4);
			config.get("physics_definitions.dirt", "IsFragile", false);
			config.get("physics_definitions.dirt", "IsAttachable", true);
			config.get("physics_definitions.dirt", "HurtsEntities", true);
			config.get("physics_definitions.soul_sand", "Blocks", new String[] { "minecraft:soul_sand" });
			config.get("physics_definitions.soul_sand", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.soul_sand", "Mass", 550);
			config.get("physics_definitions.soul_sand", "SupportMass", 1350);
			config.get("physics_definitions.soul_sand", "SlideChance", 0.4);
			config.get("physics_definitions.soul_sand", "IsFragile", false);
			config.get("physics_definitions.soul_sand", "IsAttachable", true);
			config.get("physics_definitions.soul_sand", "HurtsEntities", true);
			config.get("physics_definitions.slime", "Blocks", new String[] { "minecraft:slime" });
			config.get("physics_definitions.slime", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.slime", "Mass", 400);
			config.get("physics_definitions.slime", "SupportMass", 1350);
			config.get("physics_definitions.slime", "SlideChance", 0.4);
			config.get("physics_definitions.slime", "IsFragile", false);
			config.get("physics_definitions.slime", "IsAttachable", true);
			config.get("physics_definitions.slime", "HurtsEntities", true);
			config.get("physics_definitions.magma", "Blocks", new String[] { "minecraft:magma" });
			config.get("physics_definitions.magma", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.magma", "Mass", 1200);
			config.get("physics_definitions.magma", "SupportMass", 850);
			config.get("physics_definitions.magma", "SlideChance", 0.4);
			config.get("physics_definitions.magma", "IsFragile", false);
			// Magma, misc and shulker_box are the only default definitions with IsAttachable
			// false. Magma is also one of the definitions whose SupportMass is below its Mass, 850
			// against 1200.
			config.get("physics_definitions.magma", "IsAttachable", false);
			config.get("physics_definitions.magma", "HurtsEntities", true);
			config.get("physics_definitions.misc", "Blocks", new String[] { "minecraft:crafting_table", "minecraft:furnace", "minecraft:lit_furnace", "minecraft:chest",
					   													 "minecraft:trapped_chest", "minecraft:ender_chest", "minecraft:monster_spawner", "minecraft:bookshelf",
					   													 "minecraft:observer", "minecraft:dispenser", "minecraft:dropper", "minecraft:daylight_detector",
					   													 "minecraft:daylight_detector_inverted", "minecraft:noteblock", "minecraft:jukebox", "minecraft:piston",
					   													 "minecraft:sticky_piston", "minecraft:pumpkin", "minecraft:lit_pumpkin", "minecraft:melon_block", "minecraft:tnt",
					   													 "minecraft:bed", "minecraft:enchanting_table", "minecraft:brewing_stand", "minecraft:cauldron",
					   													 "minecraft:beacon", "minecraft:flower_pot", "minecraft:skull", "minecraft:bone_block", "minecraft:chorus_flower" });
			config.get("physics_definitions.misc", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.misc", "Mass", 600);
			// Misc and shulker_box are the only defaults with a SupportMass of 0. The clamp in the
			// loop below leaves 0 unchanged, since 0 is the lower bound.
			config.get("physics_definitions.misc", "SupportMass", 0);
			config.get("physics_definitions.misc", "SlideChance", 0.4);
			config.get("physics_definitions.misc", "IsFragile", false);
			config.get("physics_definitions.misc", "IsAttachable", false);
			config.get("physics_definitions.misc", "HurtsEntities", true);
			config.get("physics_definitions.shulker_box", "Blocks", new String[] { "minecraft:white_shulker_box", "minecraft:orange_shulker_box", "minecraft:magenta_shulker_box",
																			   "minecraft:light_blue_shulker_box", "minecraft:yellow_shulker_box", "minecraft:lime_shulker_box",
																			   "minecraft:pink_shulker_box", "minecraft:gray_shulker_box", "minecraft:silver_shulker_box",
																			   "minecraft:cyan_shulker_box", "minecraft:purple_shulker_box", "minecraft:blue_shulker_box",
																			   "minecraft:brown_shulker_box", "minecraft:green_shulker_box", "minecraft:red_shulker_box",
																			   "minecraft:black_shulker_box" });
			config.get("physics_definitions.shulker_box", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.shulker_box", "Mass", 850);
			config.get("physics_definitions.shulker_box", "SupportMass", 0);
			config.get("physics_definitions.shulker_box", "SlideChance", 0.4);
			config.get("physics_definitions.shulker_box", "IsFragile", false);
			config.get("physics_definitions.shulker_box", "IsAttachable", false);
			config.get("physics_definitions.shulker_box", "HurtsEntities", true);
			config.get("physics_definitions.glazed_terracotta", "Blocks", new String[] { "minecraft:white_glazed_terracotta", "minecraft:orange_glazed_terracotta",
																					 "minecraft:magenta_glazed_terracotta", "minecraft:light_blue_glazed_terracotta",
																					 "minecraft:yellow_glazed_terracotta", "minecraft:lime_glazed_terracotta",
																					 "minecraft:pink_glazed_terracotta", "minecraft:gray_glazed_terracotta",
																					 "minecraft:silver_glazed_terracotta", "minecraft:cyan_glazed_terracotta",
																					 "minecraft:purple_glazed_terracotta", "minecraft:blue_glazed_terracotta",
																					 "minecraft:brown_glazed_terracotta", "minecraft:green_glazed_terracotta",
																					 "minecraft:red_glazed_terracotta", "minecraft:black_glazed_terracotta" });
			config.get("physics_definitions.glazed_terracotta", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.glazed_terracotta", "Mass", 1400);
			config.get("physics_definitions.glazed_terracotta", "SupportMass", 3000);
			config.get("physics_definitions.glazed_terracotta", "SlideChance", 0.4);
			config.get("physics_definitions.glazed_terracotta", "IsFragile", false);
			config.get("physics_definitions.glazed_terracotta", "IsAttachable", true);
			config.get("physics_definitions.glazed_terracotta", "HurtsEntities", true);
			config.get("physics_definitions.glass", "Blocks", new String[] { "minecraft:glass", "minecraft:stained_glass", "minecraft:glass_pane", "minecraft:stained_glass_pane" });
			config.get("physics_definitions.glass", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.glass", "Mass", 500);
			config.get("physics_definitions.glass", "SupportMass", 800);
			config.get("physics_definitions.glass", "SlideChance", 0.4);
			config.get("physics_definitions.glass", "IsFragile", true);
			config.get("physics_definitions.glass", "IsAttachable", true);
			config.get("physics_definitions.glass", "HurtsEntities", true);
			config.get("physics_definitions.ice", "Blocks", new String[] { "minecraft:ice", "minecraft:packed_ice" });
			config.get("physics_definitions.ice", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.ice", "Mass", 900);
			config.get("physics_definitions.ice", "SupportMass", 1800);
			config.get("physics_definitions.ice", "SlideChance", 0.4);
			config.get("physics_definitions.ice", "IsFragile", true);
			config.get("physics_definitions.ice", "IsAttachable", true);
			config.get("physics_definitions.ice", "HurtsEntities", true);
			config.get("physics_definitions.concrete", "Blocks", new String[] { "minecraft:concrete" });
			config.get("physics_definitions.concrete", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.concrete", "Mass", 2500);
			config.get("physics_definitions.concrete", "SupportMass", 12000);
			config.get("physics_definitions.concrete", "SlideChance", 0.4);
			config.get("physics_definitions.concrete", "IsFragile", false);
			config.get("physics_definitions.concrete", "IsAttachable", true);
			config.get("physics_definitions.concrete", "HurtsEntities", true);
			config.get("physics_definitions.hardened_clay", "Blocks", new String[] { "minecraft:hardened_clay", "minecraft:stained_hardened_clay" });
			config.get("physics_definitions.hardened_clay", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.hardened_clay", "Mass", 1400);
			config.get("physics_definitions.hardened_clay", "SupportMass", 3800);
			config.get("physics_definitions.hardened_clay", "SlideChance", 0.4);
			config.get("physics_definitions.hardened_clay", "IsFragile", false);
			config.get("physics_definitions.hardened_clay", "IsAttachable", true);
			config.get("physics_definitions.hardened_clay", "HurtsEntities", true);
			config.get("physics_definitions.slabs", "Blocks", new String[] { "minecraft:stone_slab", "minecraft:stone_slab2", "minecraft:wooden_slab", "minecraft:purpur_slab" });
			config.get("physics_definitions.slabs", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.slabs", "Mass", 800);
			config.get("physics_definitions.slabs", "SupportMass", 1200);
			config.get("physics_definitions.slabs", "SlideChance", 0.4);
			config.get("physics_definitions.slabs", "IsFragile", true);
			config.get("physics_definitions.slabs", "IsAttachable", true);
			config.get("physics_definitions.slabs", "HurtsEntities", true);
			config.get("physics_definitions.stairs", "Blocks", new String[] { "minecraft:oak_stairs", "minecraft:stone_stairs", "minecraft:brick_stairs", 
																		   "minecraft:stone_brick_stairs", "minecraft:nether_brick_stairs", "minecraft:sandstone_stairs",
																		   "minecraft:spruce_stairs", "minecraft:birch_stairs", "minecraft:jungle_stairs",
																		   "minecraft:acacia_stairs", "minecraft:dark_oak_stairs", "minecraft:quartz_stairs",
																		   "minecraft:red_sandstone_stairs", "minecraft:purpur_stairs" });
			config.get("physics_definitions.stairs", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.stairs", "Mass", 800);
			config.get("physics_definitions.stairs", "SupportMass", 1800);
			config.get("physics_definitions.stairs", "SlideChance", 0.4);
			config.get("physics_definitions.stairs", "IsFragile", false);
			config.get("physics_definitions.stairs", "IsAttachable", true);
			config.get("physics_definitions.stairs", "HurtsEntities", true);
			config.get("physics_definitions.ores", "Blocks", new String[] { "minecraft:coal_ore", "minecraft:iron_ore", "minecraft:gold_ore", "minecraft:lapis_ore", "minecraft:redstone_ore",
																		"minecraft:lit_redstone_ore", "minecraft:diamond_ore", "minecraft:emerald_ore", "minecraft:quartz_ore" });
			config.get("physics_definitions.ores", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.ores", "Mass", 1250);
			config.get("physics_definitions.ores", "SupportMass", 2500);
			config.get("physics_definitions.ores", "SlideChance", 0.4);
			config.get("physics_definitions.ores", "IsFragile", false);
			config.get("physics_definitions.ores", "IsAttachable", true);
			config.get("physics_definitions.ores", "HurtsEntities", true);
			config.get("physics_definitions.end_stone", "Blocks", new String[] { "minecraft:end_stone" });
			config.get("physics_definitions.end_stone", "DimensionsBlacklist", new String[] { "the_end" });
			config.get("physics_definitions.end_stone", "Mass", 1400);
			config.get("physics_definitions.end_stone", "SupportMass", 3000);
			config.get("physics_definitions.end_stone", "SlideChance", 0.4);
			config.get("physics_definitions.end_stone", "IsFragile", false);
			config.get("physics_definitions.end_stone", "IsAttachable", true);
			config.get("physics_definitions.end_stone", "HurtsEntities", true);
			config.get("physics_definitions.wool", "Blocks", new String[] { "minecraft:wool" });
			config.get("physics_definitions.wool", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.wool", "Mass", 400);
			config.get("physics_definitions.wool", "SupportMass", 1000);
			config.get("physics_definitions.wool", "SlideChance", 0.4);
			config.get("physics_definitions.wool", "IsFragile", false);
			config.get("physics_definitions.wool", "IsAttachable", true);
			config.get("physics_definitions.wool", "HurtsEntities", true);
			config.get("physics_definitions.netherrack", "Blocks", new String[] { "minecraft:netherrack" });
			config.get("physics_definitions.netherrack", "DimensionsBlacklist", new String[] { "the_nether" });
			config.get("physics_definitions.netherrack", "Mass", 1000);
			config.get("physics_definitions.netherrack", "SupportMass", 2500);
			config.get("physics_definitions.netherrack", "SlideChance", 0.4);
			config.get("physics_definitions.netherrack", "IsFragile", false);
			config.get("physics_definitions.netherrack", "IsAttachable", true);
			config.get("physics_definitions.netherrack", "HurtsEntities", true);
			config.get("physics_definitions.block_of_diamond", "Blocks", new String[] { "minecraft:diamond_block" });
			config.get("physics_definitions.block_of_diamond", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.block_of_diamond", "Mass", 3500);
			config.get("physics_definitions.block_of_diamond", "SupportMass", 2000);
			config.get("physics_definitions.block_of_diamond", "SlideChance", 0.4);
			config.get("physics_definitions.block_of_diamond", "IsFragile", false);
			config.get("physics_definitions.block_of_diamond", "IsAttachable", true);
			config.get("physics_definitions.block_of_diamond", "HurtsEntities", true);
			config.get("physics_definitions.block_of_gold", "Blocks", new String[] { "minecraft:gold_block" });
			config.get("physics_definitions.block_of_gold", "DimensionsBlacklist", new String[] {});
			// The storage-block definitions all share a SupportMass of 2000 and differ only in
			// Mass. Gold's 15000 is the largest default Mass of all.
			config.get("physics_definitions.block_of_gold", "Mass", 15000);
			config.get("physics_definitions.block_of_gold", "SupportMass", 2000);
			config.get("physics_definitions.block_of_gold", "SlideChance", 0.4);
			config.get("physics_definitions.block_of_gold", "IsFragile", false);
			config.get("physics_definitions.block_of_gold", "IsAttachable", true);
			config.get("physics_definitions.block_of_gold", "HurtsEntities", true);
			config.get("physics_definitions.block_of_iron", "Blocks", new String[] { "minecraft:iron_block" });
			config.get("physics_definitions.block_of_iron", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.block_of_iron", "Mass", 7800);
			config.get("physics_definitions.block_of_iron", "SupportMass", 2000);
			config.get("physics_definitions.block_of_iron", "SlideChance", 0.4);
			config.get("physics_definitions.block_of_iron", "IsFragile", false);
			config.get("physics_definitions.block_of_iron", "IsAttachable", true);
			config.get("physics_definitions.block_of_iron", "HurtsEntities", true);
			config.get("physics_definitions.block_of_lapis", "Blocks", new String[] { "minecraft:lapis_block" });
			config.get("physics_definitions.block_of_lapis", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.block_of_lapis", "Mass", 3000);
			config.get("physics_definitions.block_of_lapis", "SupportMass", 2000);
			config.get("physics_definitions.block_of_lapis", "SlideChance", 0.4);
			config.get("physics_definitions.block_of_lapis", "IsFragile", false);
			config.get("physics_definitions.block_of_lapis", "IsAttachable", true);
			config.get("physics_definitions.block_of_lapis", "HurtsEntities", true);
			config.get("physics_definitions.block_of_redstone", "Blocks", new String[] { "minecraft:redstone_block" });
			config.get("physics_definitions.block_of_redstone", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.block_of_redstone", "Mass", 5000);
			config.get("physics_definitions.block_of_redstone", "SupportMass", 2000);
			config.get("physics_definitions.block_of_redstone", "SlideChance", 0.4);
			config.get("physics_definitions.block_of_redstone", "IsFragile", false);
			config.get("physics_definitions.block_of_redstone", "IsAttachable", true);
			config.get("physics_definitions.block_of_redstone", "HurtsEntities", true);
			config.get("physics_definitions.block_of_coal", "Blocks", new String[] { "minecraft:coal_block" });
			config.get("physics_definitions.block_of_coal", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.block_of_coal", "Mass", 1000);
			config.get("physics_definitions.block_of_coal", "SupportMass", 2000);
			config.get("physics_definitions.block_of_coal", "SlideChance", 0.4);
			config.get("physics_definitions.block_of_coal", "IsFragile", false);
			config.get("physics_definitions.block_of_coal", "IsAttachable", true);
			config.get("physics_definitions.block_of_coal", "HurtsEntities", true);
			config.get("physics_definitions.block_of_emerald", "Blocks", new String[] { "minecraft:emerald_block" });
			config.get("physics_definitions.block_of_emerald", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.block_of_emerald", "Mass", 2600);
			config.get("physics_definitions.block_of_emerald", "SupportMass", 2000);
			config.get("physics_definitions.block_of_emerald", "SlideChance", 0.4);
			config.get("physics_definitions.block_of_emerald", "IsFragile", false);
			config.get("physics_definitions.block_of_emerald", "IsAttachable", true);
			config.get("physics_definitions.block_of_emerald", "HurtsEntities", true);
			config.get("physics_definitions.block_of_quartz", "Blocks", new String[] { "minecraft:quartz_block" });
			config.get("physics_definitions.block_of_quartz", "DimensionsBlacklist", new String[] {});
			config.get("physics_definitions.block_of_quartz", "Mass", 2200);
			config.get("physics_definitions.block_of_quartz", "SupportMass", 2000);
			config.get("physics_definitions.block_of_quartz", "SlideChance", 0.4);
			config.get("physics_definitions.block_of_quartz", "IsFragile", false);
			config.get("physics_definitions.block_of_quartz", "IsAttachable", true);
			config.get("physics_definitions.block_of_quartz", "HurtsEntities", true);
		}
		
		// Every child category under physics_definitions is read, including any the user added by
		// hand, so custom definitions need no code change. When the file existed but its
		// definitions were deleted, this set is empty and physicsDefs gets no entries.
		Set<ConfigCategory> children = config.getCategory("physics_definitions").getChildren();
		// One converter is reused for every dimension blacklist and for the crushable block list
		// at the end.
		ArrayConverter<String> converter = new ArrayConverter<String>();
		
		// Each iteration reads one category and builds one PhysicsDef.
		for (ConfigCategory child : children)
		{
			// getName gives only the leaf name, such as "stone", so the parent name is prefixed
			// again to address the same category. A category without Blocks gets an empty array
			// here, so its definition is built but stored under no key.
			String[] blocks = config.get("physics_definitions." + child.getName(), "Blocks", new String[] { }).getStringList();
			String[] dimensionsBlacklist = config.get("physics_definitions." + child.getName(), "DimensionsBlacklist", new String[] { }).getStringList();
			// A missing Mass falls back to 500, which differs from the defaults written above. The
			// clamp only lifts negatives: -20 becomes max(0, min(MAX_VALUE, -20)) = 0. The upper
			// bound equals Integer.MAX_VALUE, so it never changes a value.
			int mass = clampInt(config.get("physics_definitions." + child.getName(), "Mass", 500).getInt(), 0, Integer.MAX_VALUE);
			// A missing SupportMass falls back to 3000. As with Mass, only negative values are
			// changed, and they become 0.
			int supportMass = clampInt(config.get("physics_definitions." + child.getName(), "SupportMass", 3000).getInt(), 0, Integer.MAX_VALUE);
			// Clamped into 0..1 before it is narrowed to float. A file value of 1.7 becomes 1.0
			// and -0.2 becomes 0.0, while 0.4 passes through unchanged and is stored as 0.4f.
			double slideChance = clampDouble(config.get("physics_definitions." + child.getName(), "SlideChance", 0.0).getDouble(), 0, 1);
			// Each get with a default adds the key to the category when it is missing, so the save
			// at the end writes these fallbacks into the user's file.
			boolean isFragile = config.get("physics_definitions." + child.getName(), "IsFragile", false).getBoolean();
			boolean isAttachable = config.get("physics_definitions." + child.getName(), "IsAttachable", true).getBoolean();
			// Defaults to true when absent, as IsAttachable does, while IsFragile defaults to
			// false.
			boolean hurtsEntities = config.get("physics_definitions." + child.getName(), "HurtsEntities", true).getBoolean();
			
			// The setters return the definition itself, which lets them chain into a single
			// expression. The one resulting object is then shared by every block ID in this
			// category.
			PhysicsDef physicsDef = new PhysicsDef()
									.setMass(mass)
									.setSupportMass(supportMass)
									.setSlideChance((float) slideChance)
									.setFragile(isFragile)
									.setIsAttachable(isAttachable)
									.setHurtsEntities(hurtsEntities)
									.setDimensionsBlacklist(converter.toList(dimensionsBlacklist));
			
			// When two categories list the same block ID, the category iterated later replaces the
			// earlier entry. Which one wins therefore follows the set's iteration order.
			for (String blockID : blocks)
				physicsDefs.put(blockID, physicsDef);
		}
		
		// Applied after all categories are read, so it sees the final mapping for each ID. The
		// null check skips the flag when no category lists the block. In the defaults, leaves and
		// leaves2 share one PhysicsDef, so this call already flags both. Any other block listed in
		// the same category as leaves is flagged as well.
		if (physicsDefs.get("minecraft:leaves") != null)
			physicsDefs.get("minecraft:leaves").setRequiresNeighbourUpdate(true);
		// Needed separately in case a user puts leaves2 in a different category from leaves, where
		// it would have its own PhysicsDef.
		if (physicsDefs.get("minecraft:leaves2") != null)
			physicsDefs.get("minecraft:leaves2").setRequiresNeighbourUpdate(true);
		
		// Read raw here; the range stated in the comment text is enforced only by the clamp
		// further down.
		maxMovingBlocks = config.get("options", "MaxMovingBlocks", 400, "The maximum amount of falling blocks at any given time. \n[range: 1 --> 10000] [default: 400]").getInt();
		// Like MaxMovingBlocks, the value is stored unclamped first and then clamped to 0..32
		// below.
		chunkUpdateRange = config.get("options", "ChunkUpdateRange", 4, "The range, in chunks, where block physics are updated. \n[range: 0 --> 32] [default: 4]").getInt();
		// A boolean has no range, so unlike the numeric options it needs no clamp afterwards.
		chunksRequireUpdate = config.get("options", "ChunksRequireUpdate", false, "Whether chunks require an initial update from the player before block physics are calculated. \nSetting to 'true' can help improve performance. \n[default: false]").getBoolean();
		// Stored raw and clamped to 0..100 below. 0 is allowed, unlike MaxMovingBlocks whose lower
		// bound is 1.
		tickSkips = config.get("options", "TickSkips", 10, "The number of ticks that are skipped between each update. \nHigher values can improve performance. \n[range: 0 --> 100] [default: 10 (0.5 seconds)]").getInt();
		// Unlike the physics definitions, this default list is supplied on every run, so a missing
		// key is recreated even when the file already existed. The array from getStringList is
		// turned into a List through the shared converter.
		crushableBlocks = converter.toList(config.get("options", "CrushableBlocks", new String[] { "minecraft:snow_layer", "minecraft:torch", "minecraft:redstone_torch",
															  "minecraft:unlit_redstone_torch", "minecraft:powered_repeater", "minecraft:unpowered_repeater",
															  "minecraft:powered_comparator", "minecraft:unpowered_comparator", "minecraft:repeater", "minecraft:comparator",
															  "minecraft:lever", "minecraft:light_weighted_pressure_plate", "minecraft:heavy_weighted_pressure_plate",
															  "minecraft:stone_pressure_plate", "minecraft:wooden_pressure_plate", "minecraft:stone_button", "minecraft:wooden_button",
															  "minecraft:tallgrass", "minecraft:double_plant", "minecraft:web", "minecraft:yellow_flower", "minecraft:red_flower",
															  "minecraft:brown_mushroom", "minecraft:redstone_wire", "minecraft:wheat", "minecraft:wheat_seeds", "minecraft:pumpkin_seeds",
															  "minecraft:beetroot_seeds" }, "A list of block IDs which falling blocks are able to crush." ).getStringList() );
		
		// The clamps change only the static fields; the Property objects keep the file's values,
		// so save writes an out-of-range number back unchanged. For example, MaxMovingBlocks=0
		// stays 0 on disk while the field holds 1.
		maxMovingBlocks = clampInt(maxMovingBlocks, 1, 10000);
		chunkUpdateRange = clampInt(chunkUpdateRange, 0, 32);
		tickSkips = clampInt(tickSkips, 0, 100);
		
		// Runs after every get, so the file on disk gains every property created above, from the
		// first-run defaults to the fallbacks for missing keys.
		config.save();
	}
	
	/**
	 * Returns value limited to min..max by capping at max first and then raising to min. For
	 * clampInt(20000, 1, 10000), min gives 10000 and max(1, 10000) gives 10000. If min were
	 * greater than max, the result would always be min.
	 */
	private static final int clampInt(int value, int min, int max)
	{
		return Math.max(min, Math.min(max, value));
	}
	
	/**
	 * Works like clampInt for doubles. A NaN input passes through unchanged, because Math.min and
	 * Math.max both return NaN when either argument is NaN.
	 */
	private static final double clampDouble(double value, double min, double max)
	{
		return Math.max(min, Math.min(max, value));
	}
	
}
