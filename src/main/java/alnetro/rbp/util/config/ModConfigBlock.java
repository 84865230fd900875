/*
 * Builds the configuration for one group of blocks: each instance pairs a BlockDefinition with an
 * array of block ID strings, and passes the file and the COMMON config type to the ModConfig base.
 * When read() runs, it uses the inherited builder and addConfigValue to register sixteen entries.
 * Each key is the definition's name plus a property suffix, each default comes from one of the
 * definition's getters or from the ID array, and numeric entries get fixed bounds. The nested
 * final subclasses each fix one BlockDefinitions constant and one hard-coded list of "minecraft:"
 * IDs, so a caller builds a ready config by passing only the file. The definition and the array
 * are never reassigned after construction, and both are handed out through the getters.
 */
package alnetro.rbp.util.config;

import java.io.File;

import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.physics.BlockDefinitions;
import alnetro.rbp.util.ArrayConverter;

/**
 * Public and non-final, so a config for a further group needs only a subclass that passes its
 * definition and ID list, as every nested class here does; read() is inherited unchanged by all of
 * them.
 */
public class ModConfigBlock extends ModConfig
{
    /**
     * Supplies both the key prefix and all but one of the default values in read();
     * getDefinition() hands out this same object.
     */
    private final BlockDefinition definition;
    /**
     * Default contents of the Blocks entry. Only the reference is stored, so later changes to the
     * array, by the caller or through getBlocks(), are seen here and by any later read().
     */
    private final String[] blocks;

    /**
     * No argument is checked. A null definition fails only later, when read() calls getName(), and
     * a null or empty blocks array is stored as given.
     */
    public ModConfigBlock(File file, BlockDefinition definition, String[] blocks)
    {
        // The super call must run first under Java's rules, so both fields are still unset while
        // the base constructor runs; COMMON is the Forge config type loaded on both client and
        // server.
        super(file, net.minecraftforge.fml.config.ModConfig.Type.COMMON);

        this.definition = definition;
        this.blocks = blocks;
    }

    /**
     * Registers this definition's entries in alphabetical order of suffix. If getName() returned
     * "Stone", the keys would run "Stone.BeamStrength", "Stone.Blocks" and so on to
     * "Stone.SupportMass". Two configs whose definitions share a name would therefore define the
     * same sixteen keys.
     */
    @Override
    public void read()
    {
        // A fresh converter is made on each call and is used only to build the Blocks default from
        // the blocks array.
        ArrayConverter<String> arrayConverter = new ArrayConverter<>();
        // Read once and reused as the prefix of all sixteen keys, each joined to its suffix with a
        // dot.
        String name = definition.getName();

        // Double bounds from 0 to 1. The default is the definition's value at the moment read()
        // runs, so a later change to the definition does not alter a default that has already been
        // defined.
        addConfigValue(builder
            .comment("The strength of the block[s] as a beam supporting blocks above.")
            .defineInRange(name + ".BeamStrength", definition.getBeamStrength(), 0d, 1d));

        // This is the only entry whose default comes from the blocks array rather than the
        // definition. It is declared with define, so no range or per-element validator is passed
        // for it.
        addConfigValue(builder
            .comment("A list of block IDs to be affected by this definition.")
            .define(name + ".Blocks", arrayConverter.arrayToList(blocks)));

        // Chance bounded to 0 through 1; 0.25 lies inside the range, while a value such as 1.5
        // lies outside it.
        addConfigValue(builder
            .comment("The chance of the block[s] breaking after falling and landing.")
            .defineInRange(name + ".BreakChanceOnLanded", definition.getBreakChanceOnLanded(), 0d, 1d));

        // Boolean entries take only a default and have no range.
        addConfigValue(builder
            .comment("Whether the block[s] should break instead of falling.")
            .define(name + ".BreakOnFalling", definition.getBreakOnFalling()));

        // The upper bound is Double.MAX_VALUE, so in practice only the lower bound of 0 restricts
        // this value.
        addConfigValue(builder
            .comment("The minimum velocity, in meters per tick, the block[s] must land at before they have a chance of breaking.")
            .defineInRange(name + ".BreakVelocityMinOnLanded", definition.getBreakVelocityMinOnLanded(), 0d, Double.MAX_VALUE));

        // Same open-ended range as the landing velocity: damage may be any value from 0 upward.
        addConfigValue(builder
            .comment("The damage the block[s] will cause to entities after falling and landing on them.")
            .defineInRange(name + ".EntityDamage", definition.getEntityDamage(), 0d, Double.MAX_VALUE));

        // The default is taken from isFakeFullBlock(); the key suffix follows its own spelling
        // rather than the getter name.
        addConfigValue(builder
            .comment("Whether the block[s] should have a fake full-block collision box.")
            .define(name + ".FakeFullBlock", definition.isFakeFullBlock()));

        // Flag default from isFloatsOnWater(), with no bounds.
        addConfigValue(builder
            .comment("Whether the block[s] should be allowed to float on water.")
            .define(name + ".FloatsOnWater", definition.isFloatsOnWater()));

        // The getter is isAttachable() while the key ends in "IsAttachable"; keep the two in step
        // by hand if either one is renamed.
        addConfigValue(builder
            .comment("Whether the block[s] should be allowed to attach to the side of other blocks.")
            .define(name + ".IsAttachable", definition.isAttachable()));

        // Pairs with IsAttachable: that entry covers attaching to sides, this one covers hanging
        // beneath another block.
        addConfigValue(builder
            .comment("Whether the block[s] should be allowed to attach to the bottom of other blocks.")
            .define(name + ".IsHangable", definition.isHangable()));

        // The bounds are int literals, unlike the 0d and 1d doubles used elsewhere, and the range
        // starts at 1, so a mass of 0 or below lies outside it.
        addConfigValue(builder
            .comment("The mass of the block[s], in kilograms.")
            .defineInRange(name + ".Mass", definition.getMass(), 1, Integer.MAX_VALUE));

        // Flag default from isReceivesChunkUpdates().
        addConfigValue(builder
            .comment("Whether the block[s] will receive chunk updates.")
            .define(name + ".ReceivesChunkUpdates", definition.isReceivesChunkUpdates()));

        // Flag default from isReceivesNeighbourUpdates(); independent of the chunk-update flag
        // above.
        addConfigValue(builder
            .comment("Whether the block[s] will receive neighbouring block updates.")
            .define(name + ".ReceivesNeighbourUpdates", definition.isReceivesNeighbourUpdates()));

        // Chance bounded to 0 through 1, applied to the landing case.
        addConfigValue(builder
            .comment("The chance of the block[s] sliding after falling and landing.")
            .defineInRange(name + ".SlideChanceOnLanded", definition.getSlideChanceOnLanded(), 0d, 1d));

        // Chance bounded to 0 through 1, for the placement case, kept separate from the landing
        // chance above.
        addConfigValue(builder
            .comment("The chance of the block[s] sliding after being placed.")
            .defineInRange(name + ".SlideChanceOnPlaced", definition.getSlideChanceOnPlaced(), 0d, 1d));

        // Also uses int bounds, but starts at 0, one lower than Mass, so a support mass of zero
        // lies within the range.
        addConfigValue(builder
            .comment("The maximum mass the block[s] can support horizontally and vertically.")
            .defineInRange(name + ".SupportMass", definition.getSupportMass(), 0, Integer.MAX_VALUE));
    }

    /**
     * Returns the object given to the constructor. The nested classes take it from a static
     * BlockDefinitions field, so every instance of one subclass returns the same object.
     */
    public BlockDefinition getDefinition()
    {
        return definition;
    }

    /**
     * Returns the stored array itself, not a copy. It is the hard-coded default list, not whatever
     * the Blocks entry later holds after the file is loaded.
     */
    public String[] getBlocks()
    {
        return blocks;
    }

    /**
     * Puts the natural bee nest and the crafted beehive under BlockDefinitions.BEEHIVE, two IDs in
     * all.
     */
    public static final class Beehive extends ModConfigBlock
    {
        public Beehive(File file)
        {
            super(file, BlockDefinitions.BEEHIVE, new String[]
            {
                "minecraft:bee_nest",
                "minecraft:beehive"
            });
        }
    }

    /**
     * All sixteen dye colours of bed share BlockDefinitions.BED, listed alphabetically by colour
     * name.
     */
    public static final class Bed extends ModConfigBlock
    {
        public Bed(File file)
        {
            super(file, BlockDefinitions.BED, new String[]
            {
                "minecraft:black_bed",
                "minecraft:blue_bed",
                "minecraft:brown_bed",
                "minecraft:cyan_bed",
                "minecraft:gray_bed",
                "minecraft:green_bed",
                "minecraft:light_blue_bed",
                "minecraft:light_gray_bed",
                "minecraft:lime_bed",
                "minecraft:magenta_bed",
                "minecraft:orange_bed",
                "minecraft:pink_bed",
                "minecraft:purple_bed",
                "minecraft:red_bed",
                "minecraft:white_bed",
                "minecraft:yellow_bed"
            });
        }
    }

    /**
     * A single ID, so the Blocks entry's default is a one-element list.
     */
    public static final class BoneBlock extends ModConfigBlock
    {
        public BoneBlock(File file)
        {
            super(file, BlockDefinitions.BONE_BLOCK, new String[]
            {
                "minecraft:bone_block"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.BOOKSHELF.
     */
    public static final class Bookshelf extends ModConfigBlock
    {
        public Bookshelf(File file)
        {
            super(file, BlockDefinitions.BOOKSHELF, new String[]
            {
                "minecraft:bookshelf"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.BREWING_STAND.
     */
    public static final class BrewingStand extends ModConfigBlock
    {
        public BrewingStand(File file)
        {
            super(file, BlockDefinitions.BREWING_STAND, new String[]
            {
                "minecraft:brewing_stand"
            });
        }
    }

    /**
     * Eighteen full-block brick IDs from several materials, with the infested stone-brick variants
     * next to their plain forms. Quartz, prismarine, end stone and blackstone bricks are here
     * rather than under their own material's config.
     */
    public static final class Brick extends ModConfigBlock
    {
        public Brick(File file)
        {
            super(file, BlockDefinitions.BRICK, new String[]
            {
                "minecraft:bricks",
                "minecraft:chiseled_nether_bricks",
                "minecraft:chiseled_stone_bricks",
                "minecraft:cracked_nether_bricks",
                "minecraft:cracked_polished_blackstone_bricks",
                "minecraft:cracked_stone_bricks",
                "minecraft:end_stone_bricks",
                "minecraft:infested_chiseled_stone_bricks",
                "minecraft:infested_cracked_stone_bricks",
                "minecraft:infested_mossy_stone_bricks",
                "minecraft:infested_stone_bricks",
                "minecraft:mossy_stone_bricks",
                "minecraft:nether_bricks",
                "minecraft:polished_blackstone_bricks",
                "minecraft:prismarine_bricks",
                "minecraft:quartz_bricks",
                "minecraft:red_nether_bricks",
                "minecraft:stone_bricks"
            });
        }
    }

    /**
     * Eight brick slabs, kept under a definition apart from the full brick blocks.
     */
    public static final class BrickSlab extends ModConfigBlock
    {
        public BrickSlab(File file)
        {
            super(file, BlockDefinitions.BRICK_SLAB, new String[]
            {
                "minecraft:brick_slab",
                "minecraft:end_stone_brick_slab",
                "minecraft:mossy_stone_brick_slab",
                "minecraft:nether_brick_slab",
                "minecraft:polished_blackstone_brick_slab",
                "minecraft:prismarine_brick_slab",
                "minecraft:red_nether_brick_slab",
                "minecraft:stone_brick_slab"
            });
        }
    }

    /**
     * Holds only the nether brick fence; the wooden fences are under WoodenFence.
     */
    public static final class BrickFence extends ModConfigBlock
    {
        public BrickFence(File file)
        {
            super(file, BlockDefinitions.BRICK_FENCE, new String[]
            {
                "minecraft:nether_brick_fence"
            });
        }
    }

    /**
     * Eight brick stairs, covering the same eight materials as BrickSlab.
     */
    public static final class BrickStairs extends ModConfigBlock
    {
        public BrickStairs(File file)
        {
            super(file, BlockDefinitions.BRICK_STAIRS, new String[]
            {
                "minecraft:brick_stairs",
                "minecraft:end_stone_brick_stairs",
                "minecraft:mossy_stone_brick_stairs",
                "minecraft:nether_brick_stairs",
                "minecraft:polished_blackstone_brick_stairs",
                "minecraft:prismarine_brick_stairs",
                "minecraft:red_nether_brick_stairs",
                "minecraft:stone_brick_stairs"
            });
        }
    }

    /**
     * Seven brick walls: the BrickSlab materials without prismarine brick.
     */
    public static final class BrickWall extends ModConfigBlock
    {
        public BrickWall(File file)
        {
            super(file, BlockDefinitions.BRICK_WALL, new String[]
            {
                "minecraft:brick_wall",
                "minecraft:end_stone_brick_wall",
                "minecraft:mossy_stone_brick_wall",
                "minecraft:nether_brick_wall",
                "minecraft:polished_blackstone_brick_wall",
                "minecraft:red_nether_brick_wall",
                "minecraft:stone_brick_wall"
            });
        }
    }

    /**
     * Normal and soul campfire share one definition.
     */
    public static final class Campfire extends ModConfigBlock
    {
        public Campfire(File file)
        {
            super(file, BlockDefinitions.CAMPFIRE, new String[]
            {
                "minecraft:campfire",
                "minecraft:soul_campfire"
            });
        }
    }

    /**
     * All sixteen carpet colours, in the same colour order as Bed.
     */
    public static final class Carpet extends ModConfigBlock
    {
        public Carpet(File file)
        {
            super(file, BlockDefinitions.CARPET, new String[]
            {
                "minecraft:black_carpet",
                "minecraft:blue_carpet",
                "minecraft:brown_carpet",
                "minecraft:cyan_carpet",
                "minecraft:gray_carpet",
                "minecraft:green_carpet",
                "minecraft:light_blue_carpet",
                "minecraft:light_gray_carpet",
                "minecraft:lime_carpet",
                "minecraft:magenta_carpet",
                "minecraft:orange_carpet",
                "minecraft:pink_carpet",
                "minecraft:purple_carpet",
                "minecraft:red_carpet",
                "minecraft:white_carpet",
                "minecraft:yellow_carpet"
            });
        }
    }

    /**
     * Four container IDs: the two chest kinds plus barrel and ender chest.
     */
    public static final class Chest extends ModConfigBlock
    {
        public Chest(File file)
        {
            super(file, BlockDefinitions.CHEST, new String[]
            {
                "minecraft:barrel",
                "minecraft:chest",
                "minecraft:ender_chest",
                "minecraft:trapped_chest"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.CHAIN.
     */
    public static final class Chain extends ModConfigBlock
    {
        public Chain(File file)
        {
            super(file, BlockDefinitions.CHAIN, new String[]
            {
                "minecraft:chain"
            });
        }
    }

    /**
     * Covers only the plant ID; no flower ID is listed.
     */
    public static final class ChorusPlant extends ModConfigBlock
    {
        public ChorusPlant(File file)
        {
            super(file, BlockDefinitions.CHORUS_PLANT, new String[]
            {
                "minecraft:chorus_plant"
            });
        }
    }

    /**
     * Plain, infested and mossy cobblestone, three IDs.
     */
    public static final class Cobblestone extends ModConfigBlock
    {
        public Cobblestone(File file)
        {
            super(file, BlockDefinitions.COBBLESTONE, new String[]
            {
                "minecraft:cobblestone",
                "minecraft:infested_cobblestone",
                "minecraft:mossy_cobblestone"
            });
        }
    }

    /**
     * Plain and mossy cobblestone slabs.
     */
    public static final class CobblestoneSlab extends ModConfigBlock
    {
        public CobblestoneSlab(File file)
        {
            super(file, BlockDefinitions.COBBLESTONE_SLAB, new String[]
            {
                "minecraft:cobblestone_slab",
                "minecraft:mossy_cobblestone_slab"
            });
        }
    }

    /**
     * Plain and mossy cobblestone stairs.
     */
    public static final class CobblestoneStairs extends ModConfigBlock
    {
        public CobblestoneStairs(File file)
        {
            super(file, BlockDefinitions.COBBLESTONE_STAIRS, new String[]
            {
                "minecraft:cobblestone_stairs",
                "minecraft:mossy_cobblestone_stairs"
            });
        }
    }

    /**
     * Plain and mossy cobblestone walls.
     */
    public static final class CobblestoneWall extends ModConfigBlock
    {
        public CobblestoneWall(File file)
        {
            super(file, BlockDefinitions.COBBLESTONE_WALL, new String[]
            {
                "minecraft:cobblestone_wall",
                "minecraft:mossy_cobblestone_wall"
            });
        }
    }

    /**
     * Sixteen solid concrete colours; the powder forms are listed under Sand instead.
     */
    public static final class Concrete extends ModConfigBlock
    {
        public Concrete(File file)
        {
            super(file, BlockDefinitions.CONCRETE, new String[]
            {
                "minecraft:black_concrete",
                "minecraft:blue_concrete",
                "minecraft:brown_concrete",
                "minecraft:cyan_concrete",
                "minecraft:gray_concrete",
                "minecraft:green_concrete",
                "minecraft:light_blue_concrete",
                "minecraft:light_gray_concrete",
                "minecraft:lime_concrete",
                "minecraft:magenta_concrete",
                "minecraft:orange_concrete",
                "minecraft:pink_concrete",
                "minecraft:purple_concrete",
                "minecraft:red_concrete",
                "minecraft:white_concrete",
                "minecraft:yellow_concrete"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.CONDUIT.
     */
    public static final class Conduit extends ModConfigBlock
    {
        public Conduit(File file)
        {
            super(file, BlockDefinitions.CONDUIT, new String[]
            {
                "minecraft:conduit"
            });
        }
    }

    /**
     * Ten IDs: five coral kinds, each listed in both its live and its dead form.
     */
    public static final class CoralBlock extends ModConfigBlock
    {
        public CoralBlock(File file)
        {
            super(file, BlockDefinitions.CORAL_BLOCK, new String[]
            {
                "minecraft:brain_coral_block",
                "minecraft:bubble_coral_block",
                "minecraft:dead_brain_coral_block",
                "minecraft:dead_bubble_coral_block",
                "minecraft:dead_fire_coral_block",
                "minecraft:dead_horn_coral_block",
                "minecraft:dead_tube_coral_block",
                "minecraft:fire_coral_block",
                "minecraft:horn_coral_block",
                "minecraft:tube_coral_block"
            });
        }
    }

    /**
     * Both detector IDs are listed, the normal and the inverted one, so both fall under the same
     * definition.
     */
    public static final class DaylightDetector extends ModConfigBlock
    {
        public DaylightDetector(File file)
        {
            super(file, BlockDefinitions.DAYLIGHT_DETECTOR, new String[]
            {
                "minecraft:daylight_detector",
                "minecraft:daylight_detector_inverted"
            });
        }
    }

    /**
     * Eleven soil-like IDs, including clay, farmland, the two nyliums and soul soil alongside dirt
     * and grass.
     */
    public static final class Dirt extends ModConfigBlock
    {
        public Dirt(File file)
        {
            super(file, BlockDefinitions.DIRT, new String[]
            {
                "minecraft:clay",
                "minecraft:coarse_dirt",
                "minecraft:crimson_nylium",
                "minecraft:dirt",
                "minecraft:farmland",
                "minecraft:grass_block",
                "minecraft:grass_path",
                "minecraft:mycelium",
                "minecraft:podzol",
                "minecraft:soul_soil",
                "minecraft:warped_nylium"
            });
        }
    }

    /**
     * Nine doors: the eight wood kinds plus iron.
     */
    public static final class Door extends ModConfigBlock
    {
        public Door(File file)
        {
            super(file, BlockDefinitions.DOOR, new String[]
            {
                "minecraft:acacia_door",
                "minecraft:birch_door",
                "minecraft:crimson_door",
                "minecraft:dark_oak_door",
                "minecraft:iron_door",
                "minecraft:jungle_door",
                "minecraft:oak_door",
                "minecraft:spruce_door",
                "minecraft:warped_door"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.END_ROD.
     */
    public static final class EndRod extends ModConfigBlock
    {
        public EndRod(File file)
        {
            super(file, BlockDefinitions.END_ROD, new String[]
            {
                "minecraft:end_rod"
            });
        }
    }

    /**
     * Plain end stone only; its bricks, slabs, stairs and walls are under the Brick configs.
     */
    public static final class EndStone extends ModConfigBlock
    {
        public EndStone(File file)
        {
            super(file, BlockDefinitions.END_STONE, new String[]
            {
                "minecraft:end_stone"
            });
        }
    }

    /**
     * Seventeen IDs: uncoloured glass plus the sixteen stained colours.
     */
    public static final class GlassBlock extends ModConfigBlock
    {
        public GlassBlock(File file)
        {
            super(file, BlockDefinitions.GLASS_BLOCK, new String[]
            {
                "minecraft:black_stained_glass",
                "minecraft:blue_stained_glass",
                "minecraft:brown_stained_glass",
                "minecraft:cyan_stained_glass",
                "minecraft:glass",
                "minecraft:gray_stained_glass",
                "minecraft:green_stained_glass",
                "minecraft:light_blue_stained_glass",
                "minecraft:light_gray_stained_glass",
                "minecraft:lime_stained_glass",
                "minecraft:magenta_stained_glass",
                "minecraft:orange_stained_glass",
                "minecraft:pink_stained_glass",
                "minecraft:purple_stained_glass",
                "minecraft:red_stained_glass",
                "minecraft:white_stained_glass",
                "minecraft:yellow_stained_glass"
            });
        }
    }

    /**
     * Seventeen panes, matching the GlassBlock colours one for one.
     */
    public static final class GlassPane extends ModConfigBlock
    {
        public GlassPane(File file)
        {
            super(file, BlockDefinitions.GLASS_PANE, new String[]
            {
                "minecraft:black_stained_glass_pane",
                "minecraft:blue_stained_glass_pane",
                "minecraft:brown_stained_glass_pane",
                "minecraft:cyan_stained_glass_pane",
                "minecraft:glass_pane",
                "minecraft:gray_stained_glass_pane",
                "minecraft:green_stained_glass_pane",
                "minecraft:light_blue_stained_glass_pane",
                "minecraft:light_gray_stained_glass_pane",
                "minecraft:lime_stained_glass_pane",
                "minecraft:magenta_stained_glass_pane",
                "minecraft:orange_stained_glass_pane",
                "minecraft:pink_stained_glass_pane",
                "minecraft:purple_stained_glass_pane",
                "minecraft:red_stained_glass_pane",
                "minecraft:white_stained_glass_pane",
                "minecraft:yellow_stained_glass_pane"
            });
        }
    }

    /**
     * Sixteen glazed colours; unglazed terracotta is under Terracotta.
     */
    public static final class GlazedTerracotta extends ModConfigBlock
    {
        public GlazedTerracotta(File file)
        {
            super(file, BlockDefinitions.GLAZED_TERRACOTTA, new String[]
            {
                "minecraft:black_glazed_terracotta",
                "minecraft:blue_glazed_terracotta",
                "minecraft:brown_glazed_terracotta",
                "minecraft:cyan_glazed_terracotta",
                "minecraft:gray_glazed_terracotta",
                "minecraft:green_glazed_terracotta",
                "minecraft:light_blue_glazed_terracotta",
                "minecraft:lime_glazed_terracotta",
                "minecraft:magenta_glazed_terracotta",
                "minecraft:orange_glazed_terracotta",
                "minecraft:purple_glazed_terracotta",
                "minecraft:pink_glazed_terracotta",
                "minecraft:red_glazed_terracotta",
                "minecraft:light_gray_glazed_terracotta",
                "minecraft:white_glazed_terracotta",
                "minecraft:yellow_glazed_terracotta"
            });
        }
    }

    /**
     * Glowstone and shroomlight share one definition.
     */
    public static final class Glowstone extends ModConfigBlock
    {
        public Glowstone(File file)
        {
            super(file, BlockDefinitions.GLOWSTONE, new String[]
            {
                "minecraft:glowstone",
                "minecraft:shroomlight"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.HOPPER.
     */
    public static final class Hopper extends ModConfigBlock
    {
        public Hopper(File file)
        {
            super(file, BlockDefinitions.HOPPER, new String[]
            {
                "minecraft:hopper"
            });
        }
    }

    /**
     * Three ice kinds: blue, plain and packed.
     */
    public static final class Ice extends ModConfigBlock
    {
        public Ice(File file)
        {
            super(file, BlockDefinitions.ICE, new String[]
            {
                "minecraft:blue_ice",
                "minecraft:ice",
                "minecraft:packed_ice"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.IRON_BARS.
     */
    public static final class IronBars extends ModConfigBlock
    {
        public IronBars(File file)
        {
            super(file, BlockDefinitions.IRON_BARS, new String[]
            {
                "minecraft:iron_bars"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.LADDER.
     */
    public static final class Ladder extends ModConfigBlock
    {
        public Ladder(File file)
        {
            super(file, BlockDefinitions.LADDER, new String[]
            {
                "minecraft:ladder"
            });
        }
    }

    /**
     * Both redstone lamp IDs, lit and unlit, plus sea lantern, three in all.
     */
    public static final class Lamp extends ModConfigBlock
    {
        public Lamp(File file)
        {
            super(file, BlockDefinitions.LAMP, new String[]
            {
                "minecraft:lit_redstone_lamp",
                "minecraft:redstone_lamp",
                "minecraft:sea_lantern"
            });
        }
    }

    /**
     * Six leaf kinds, one for each overworld wood that appears in Wood.
     */
    public static final class Leaves extends ModConfigBlock
    {
        public Leaves(File file)
        {
            super(file, BlockDefinitions.LEAVES, new String[]
            {
                "minecraft:acacia_leaves",
                "minecraft:birch_leaves",
                "minecraft:dark_oak_leaves",
                "minecraft:jungle_leaves",
                "minecraft:oak_leaves",
                "minecraft:spruce_leaves"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.MAGMA.
     */
    public static final class Magma extends ModConfigBlock
    {
        public Magma(File file)
        {
            super(file, BlockDefinitions.MAGMA, new String[]
            {
                "minecraft:magma_block"
            });
        }
    }

    /**
     * The brown and red mushroom blocks together with the stem.
     */
    public static final class Mushroom extends ModConfigBlock
    {
        public Mushroom(File file)
        {
            super(file, BlockDefinitions.MUSHROOM, new String[]
            {
                "minecraft:brown_mushroom_block",
                "minecraft:mushroom_stem",
                "minecraft:red_mushroom_block"
            });
        }
    }

    /**
     * Netherrack plus three nether-found blocks: ancient debris and the gold and quartz ores.
     */
    public static final class Netherrack extends ModConfigBlock
    {
        public Netherrack(File file)
        {
            super(file, BlockDefinitions.NETHERRACK, new String[]
            {
                "minecraft:ancient_debris",
                "minecraft:netherrack",
                "minecraft:nether_gold_ore",
                "minecraft:nether_quartz_ore"
            });
        }
    }

    /**
     * Plain and crying obsidian.
     */
    public static final class Obsidian extends ModConfigBlock
    {
        public Obsidian(File file)
        {
            super(file, BlockDefinitions.OBSIDIAN, new String[]
            {
                "minecraft:crying_obsidian",
                "minecraft:obsidian"
            });
        }
    }

    /**
     * Eight storage blocks of refined materials; the raw ores are grouped under Stone and
     * Netherrack instead.
     */
    public static final class OreBlock extends ModConfigBlock
    {
        public OreBlock(File file)
        {
            super(file, BlockDefinitions.ORE_BLOCK, new String[]
            {
                "minecraft:coal_block",
                "minecraft:diamond_block",
                "minecraft:emerald_block",
                "minecraft:gold_block",
                "minecraft:iron_block",
                "minecraft:lapis_block",
                "minecraft:netherite_block",
                "minecraft:redstone_block"
            });
        }
    }

    /**
     * Normal and sticky piston bodies; the head has its own definition below.
     */
    public static final class Piston extends ModConfigBlock
    {
        public Piston(File file)
        {
            super(file, BlockDefinitions.PISTON, new String[]
            {
                "minecraft:piston",
                "minecraft:sticky_piston"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.PISTON_HEAD, apart from the piston bodies.
     */
    public static final class PistonHead extends ModConfigBlock
    {
        public PistonHead(File file)
        {
            super(file, BlockDefinitions.PISTON_HEAD, new String[]
            {
                "minecraft:piston_head"
            });
        }
    }

    /**
     * Plain and dark prismarine; prismarine bricks are under Brick.
     */
    public static final class Prismarine extends ModConfigBlock
    {
        public Prismarine(File file)
        {
            super(file, BlockDefinitions.PRISMARINE, new String[]
            {
                "minecraft:dark_prismarine",
                "minecraft:prismarine"
            });
        }
    }

    /**
     * Plain and dark prismarine slabs.
     */
    public static final class PrismarineSlab extends ModConfigBlock
    {
        public PrismarineSlab(File file)
        {
            super(file, BlockDefinitions.PRISMARINE_SLAB, new String[]
            {
                "minecraft:dark_prismarine_slab",
                "minecraft:prismarine_slab"
            });
        }
    }

    /**
     * Plain and dark prismarine stairs.
     */
    public static final class PrismarineStairs extends ModConfigBlock
    {
        public PrismarineStairs(File file)
        {
            super(file, BlockDefinitions.PRISMARINE_STAIRS, new String[]
            {
                "minecraft:dark_prismarine_stairs",
                "minecraft:prismarine_stairs"
            });
        }
    }

    /**
     * Only the plain prismarine wall is listed.
     */
    public static final class PrismarineWall extends ModConfigBlock
    {
        public PrismarineWall(File file)
        {
            super(file, BlockDefinitions.PRISMARINE_WALL, new String[]
            {
                "minecraft:prismarine_wall"
            });
        }
    }

    /**
     * Ten crop- and food-derived blocks, including the target block, carved pumpkin and jack
     * o'lantern.
     */
    public static final class Produce extends ModConfigBlock
    {
        public Produce(File file)
        {
            super(file, BlockDefinitions.PRODUCE, new String[]
            {
                "minecraft:carved_pumpkin",
                "minecraft:dried_kelp_block",
                "minecraft:hay_block",
                "minecraft:honeycomb_block",
                "minecraft:jack_o_lantern",
                "minecraft:melon",
                "minecraft:nether_wart_block",
                "minecraft:pumpkin",
                "minecraft:target",
                "minecraft:warped_wart_block"
            });
        }
    }

    /**
     * Purpur block, pillar and the double-slab ID, three in all.
     */
    public static final class Purpur extends ModConfigBlock
    {
        public Purpur(File file)
        {
            super(file, BlockDefinitions.PURPUR, new String[]
            {
                "minecraft:purpur_block",
                "minecraft:purpur_double_slab",
                "minecraft:purpur_pillar"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.PURPUR_SLAB.
     */
    public static final class PurpurSlab extends ModConfigBlock
    {
        public PurpurSlab(File file)
        {
            super(file, BlockDefinitions.PURPUR_SLAB, new String[]
            {
                "minecraft:purpur_slab"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.PURPUR_STAIRS.
     */
    public static final class PurpurStairs extends ModConfigBlock
    {
        public PurpurStairs(File file)
        {
            super(file, BlockDefinitions.PURPUR_STAIRS, new String[]
            {
                "minecraft:purpur_stairs"
            });
        }
    }

    /**
     * Four full quartz blocks; quartz bricks are under Brick.
     */
    public static final class Quartz extends ModConfigBlock
    {
        public Quartz(File file)
        {
            super(file, BlockDefinitions.QUARTZ, new String[]
            {
                "minecraft:chiseled_quartz_block",
                "minecraft:quartz_block",
                "minecraft:quartz_pillar",
                "minecraft:smooth_quartz"
            });
        }
    }

    /**
     * Plain and smooth quartz slabs.
     */
    public static final class QuartzSlab extends ModConfigBlock
    {
        public QuartzSlab(File file)
        {
            super(file, BlockDefinitions.QUARTZ_SLAB, new String[]
            {
                "minecraft:quartz_slab",
                "minecraft:smooth_quartz_slab"
            });
        }
    }

    /**
     * Plain and smooth quartz stairs.
     */
    public static final class QuartzStairs extends ModConfigBlock
    {
        public QuartzStairs(File file)
        {
            super(file, BlockDefinitions.QUARTZ_STAIRS, new String[]
            {
                "minecraft:quartz_stairs",
                "minecraft:smooth_quartz_stairs"
            });
        }
    }

    /**
     * Twenty loose blocks: sixteen concrete powders plus gravel, sand, red sand and soul sand.
     */
    public static final class Sand extends ModConfigBlock
    {
        public Sand(File file)
        {
            super(file, BlockDefinitions.SAND, new String[]
            {
                "minecraft:black_concrete_powder",
                "minecraft:blue_concrete_powder",
                "minecraft:brown_concrete_powder",
                "minecraft:cyan_concrete_powder",
                "minecraft:gravel",
                "minecraft:gray_concrete_powder",
                "minecraft:green_concrete_powder",
                "minecraft:light_blue_concrete_powder",
                "minecraft:light_gray_concrete_powder",
                "minecraft:lime_concrete_powder",
                "minecraft:magenta_concrete_powder",
                "minecraft:orange_concrete_powder",
                "minecraft:pink_concrete_powder",
                "minecraft:purple_concrete_powder",
                "minecraft:red_concrete_powder",
                "minecraft:red_sand",
                "minecraft:sand",
                "minecraft:soul_sand",
                "minecraft:white_concrete_powder",
                "minecraft:yellow_concrete_powder"
            });
        }
    }

    /**
     * Eight IDs: four forms (chiseled, cut, plain, smooth), each in normal and red.
     */
    public static final class Sandstone extends ModConfigBlock
    {
        public Sandstone(File file)
        {
            super(file, BlockDefinitions.SANDSTONE, new String[]
            {
                "minecraft:chiseled_sandstone",
                "minecraft:chiseled_red_sandstone",
                "minecraft:cut_sandstone",
                "minecraft:cut_red_sandstone",
                "minecraft:red_sandstone",
                "minecraft:sandstone",
                "minecraft:smooth_red_sandstone",
                "minecraft:smooth_sandstone"
            });
        }
    }

    /**
     * Six slabs: cut, plain and smooth, each in normal and red.
     */
    public static final class SandstoneSlab extends ModConfigBlock
    {
        public SandstoneSlab(File file)
        {
            super(file, BlockDefinitions.SANDSTONE_SLAB, new String[]
            {
                "minecraft:cut_sandstone_slab",
                "minecraft:cut_red_sandstone_slab",
                "minecraft:red_sandstone_slab",
                "minecraft:sandstone_slab",
                "minecraft:smooth_red_sandstone_slab",
                "minecraft:smooth_sandstone_slab"
            });
        }
    }

    /**
     * Four stairs: plain and smooth in normal and red; no cut form is listed.
     */
    public static final class SandstoneStairs extends ModConfigBlock
    {
        public SandstoneStairs(File file)
        {
            super(file, BlockDefinitions.SANDSTONE_STAIRS, new String[]
            {
                "minecraft:red_sandstone_stairs",
                "minecraft:sandstone_stairs",
                "minecraft:smooth_red_sandstone_stairs",
                "minecraft:smooth_sandstone_stairs"
            });
        }
    }

    /**
     * Plain and red sandstone walls.
     */
    public static final class SandstoneWall extends ModConfigBlock
    {
        public SandstoneWall(File file)
        {
            super(file, BlockDefinitions.SANDSTONE_WALL, new String[]
            {
                "minecraft:red_sandstone_wall",
                "minecraft:sandstone_wall"
            });
        }
    }

    /**
     * Seventeen IDs: the undyed box plus sixteen colours.
     */
    public static final class ShulkerBox extends ModConfigBlock
    {
        public ShulkerBox(File file)
        {
            super(file, BlockDefinitions.SHULKER_BOX, new String[]
            {
                "minecraft:black_shulker_box",
                "minecraft:blue_shulker_box",
                "minecraft:brown_shulker_box",
                "minecraft:cyan_shulker_box",
                "minecraft:gray_shulker_box",
                "minecraft:green_shulker_box",
                "minecraft:light_blue_shulker_box",
                "minecraft:light_gray_shulker_box",
                "minecraft:lime_shulker_box",
                "minecraft:magenta_shulker_box",
                "minecraft:orange_shulker_box",
                "minecraft:pink_shulker_box",
                "minecraft:purple_shulker_box",
                "minecraft:red_shulker_box",
                "minecraft:shulker_box",
                "minecraft:white_shulker_box",
                "minecraft:yellow_shulker_box"
            });
        }
    }

    /**
     * Eight IDs: six mob and player heads and skulls, together with flower pot and turtle egg.
     */
    public static final class Skull extends ModConfigBlock
    {
        public Skull(File file)
        {
            super(file, BlockDefinitions.SKULL, new String[]
            {
                "minecraft:creeper_head",
                "minecraft:dragon_head",
                "minecraft:flower_pot",
                "minecraft:player_head",
                "minecraft:skeleton_skull",
                "minecraft:turtle_egg",
                "minecraft:wither_skeleton_skull",
                "minecraft:zombie_head"
            });
        }
    }

    /**
     * Honey and slime blocks share one definition.
     */
    public static final class Slime extends ModConfigBlock
    {
        public Slime(File file)
        {
            super(file, BlockDefinitions.SLIME, new String[]
            {
                "minecraft:honey_block",
                "minecraft:slime_block"
            });
        }
    }

    /**
     * Only the full snow block ID is listed.
     */
    public static final class Snow extends ModConfigBlock
    {
        public Snow(File file)
        {
            super(file, BlockDefinitions.SNOW, new String[]
            {
                "minecraft:snow_block"
            });
        }
    }

    /**
     * Dry and wet sponge.
     */
    public static final class Sponge extends ModConfigBlock
    {
        public Sponge(File file)
        {
            super(file, BlockDefinitions.SPONGE, new String[]
            {
                "minecraft:sponge",
                "minecraft:wet_sponge"
            });
        }
    }

    /**
     * Twenty-three IDs: the stone family, basalt and blackstone forms, and the overworld ores,
     * including both redstone ore IDs.
     */
    public static final class Stone extends ModConfigBlock
    {
        public Stone(File file)
        {
            super(file, BlockDefinitions.STONE, new String[]
            {
                "minecraft:andesite",
                "minecraft:basalt",
                "minecraft:blackstone",
                "minecraft:chiseled_polished_blackstone",
                "minecraft:coal_ore",
                "minecraft:diamond_ore",
                "minecraft:diorite",
                "minecraft:emerald_ore",
                "minecraft:gilded_blackstone",
                "minecraft:gold_ore",
                "minecraft:granite",
                "minecraft:infested_stone",
                "minecraft:iron_ore",
                "minecraft:lapis_ore",
                "minecraft:lit_redstone_ore",
                "minecraft:polished_andesite",
                "minecraft:polished_basalt",
                "minecraft:polished_blackstone",
                "minecraft:polished_diorite",
                "minecraft:polished_granite",
                "minecraft:redstone_ore",
                "minecraft:smooth_stone",
                "minecraft:stone"
            });
        }
    }

    /**
     * Ten slabs, covering the same ten materials as StoneStairs.
     */
    public static final class StoneSlab extends ModConfigBlock
    {
        public StoneSlab(File file)
        {
            super(file, BlockDefinitions.STONE_SLAB, new String[]
            {
                "minecraft:andesite_slab",
                "minecraft:blackstone_slab",
                "minecraft:diorite_slab",
                "minecraft:granite_slab",
                "minecraft:polished_andesite_slab",
                "minecraft:polished_blackstone_slab",
                "minecraft:polished_diorite_slab",
                "minecraft:polished_granite_slab",
                "minecraft:smooth_stone_slab",
                "minecraft:stone_slab"
            });
        }
    }

    /**
     * Ten stairs, matching StoneSlab one for one.
     */
    public static final class StoneStairs extends ModConfigBlock
    {
        public StoneStairs(File file)
        {
            super(file, BlockDefinitions.STONE_STAIRS, new String[]
            {
                "minecraft:andesite_stairs",
                "minecraft:blackstone_stairs",
                "minecraft:diorite_stairs",
                "minecraft:granite_stairs",
                "minecraft:polished_andesite_stairs",
                "minecraft:polished_blackstone_stairs",
                "minecraft:polished_diorite_stairs",
                "minecraft:polished_granite_stairs",
                "minecraft:smooth_stone_stairs",
                "minecraft:stone_stairs"
            });
        }
    }

    /**
     * Five walls: andesite, blackstone, diorite, granite and polished blackstone.
     */
    public static final class StoneWall extends ModConfigBlock
    {
        public StoneWall(File file)
        {
            super(file, BlockDefinitions.STONE_WALL, new String[]
            {
                "minecraft:andesite_wall",
                "minecraft:blackstone_wall",
                "minecraft:diorite_wall",
                "minecraft:granite_wall",
                "minecraft:polished_blackstone_wall"
            });
        }
    }

    /**
     * Seventeen IDs: undyed terracotta plus sixteen colours.
     */
    public static final class Terracotta extends ModConfigBlock
    {
        public Terracotta(File file)
        {
            super(file, BlockDefinitions.TERRACOTTA, new String[]
            {
                "minecraft:black_terracotta",
                "minecraft:blue_terracotta",
                "minecraft:brown_terracotta",
                "minecraft:cyan_terracotta",
                "minecraft:gray_terracotta",
                "minecraft:green_terracotta",
                "minecraft:light_blue_terracotta",
                "minecraft:light_gray_terracotta",
                "minecraft:lime_terracotta",
                "minecraft:magenta_terracotta",
                "minecraft:orange_terracotta",
                "minecraft:purple_terracotta",
                "minecraft:pink_terracotta",
                "minecraft:red_terracotta",
                "minecraft:terracotta",
                "minecraft:white_terracotta",
                "minecraft:yellow_terracotta"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.TNT.
     */
    public static final class TNT extends ModConfigBlock
    {
        public TNT(File file)
        {
            super(file, BlockDefinitions.TNT, new String[]
            {
                "minecraft:tnt"
            });
        }
    }

    /**
     * Nine trapdoors, covering the same eight woods plus iron as Door.
     */
    public static final class Trapdoor extends ModConfigBlock
    {
        public Trapdoor(File file)
        {
            super(file, BlockDefinitions.TRAPDOOR, new String[]
            {
                "minecraft:acacia_trapdoor",
                "minecraft:birch_trapdoor",
                "minecraft:crimson_trapdoor",
                "minecraft:dark_oak_trapdoor",
                "minecraft:iron_trapdoor",
                "minecraft:jungle_trapdoor",
                "minecraft:oak_trapdoor",
                "minecraft:spruce_trapdoor",
                "minecraft:warped_trapdoor"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.TRIPWIRE.
     */
    public static final class Tripwire extends ModConfigBlock
    {
        public Tripwire(File file)
        {
            super(file, BlockDefinitions.TRIPWIRE, new String[]
            {
                "minecraft:tripwire"
            });
        }
    }

    /**
     * Twenty-eight workstation and functional blocks, including the three anvil damage states and
     * both furnace IDs, lit and unlit.
     */
    public static final class Utility extends ModConfigBlock
    {
        public Utility(File file)
        {
            super(file, BlockDefinitions.UTILITY, new String[]
            {
                "minecraft:anvil",
                "minecraft:beacon",
                "minecraft:blast_furnace",
                "minecraft:cartography_table",
                "minecraft:cauldron",
                "minecraft:chipped_anvil",
                "minecraft:composter",
                "minecraft:crafting_table",
                "minecraft:damaged_anvil",
                "minecraft:dispenser",
                "minecraft:dropper",
                "minecraft:enchanting_table",
                "minecraft:end_portal_frame",
                "minecraft:fletching_table",
                "minecraft:furnace",
                "minecraft:grindstone",
                "minecraft:jukebox",
                "minecraft:lectern",
                "minecraft:lit_furnace",
                "minecraft:lodestone",
                "minecraft:loom",
                "minecraft:mob_spawner",
                "minecraft:note_block",
                "minecraft:observer",
                "minecraft:respawn_anchor",
                "minecraft:smithing_table",
                "minecraft:smoker",
                "minecraft:stonecutter"
            });
        }
    }

    /**
     * One ID under BlockDefinitions.WEB.
     */
    public static final class Web extends ModConfigBlock
    {
        public Web(File file)
        {
            super(file, BlockDefinitions.WEB, new String[]
            {
                "minecraft:cobweb"
            });
        }
    }

    /**
     * Forty IDs: for each of the eight woods, the log or stem, planks, wood or hyphae, and the two
     * stripped forms.
     */
    public static final class Wood extends ModConfigBlock
    {
        public Wood(File file)
        {
            super(file, BlockDefinitions.WOOD, new String[]
            {
                "minecraft:acacia_log",
                "minecraft:acacia_planks",
                "minecraft:acacia_wood",
                "minecraft:birch_log",
                "minecraft:birch_planks",
                "minecraft:birch_wood",
                "minecraft:crimson_hyphae",
                "minecraft:crimson_planks",
                "minecraft:crimson_stem",
                "minecraft:dark_oak_log",
                "minecraft:dark_oak_planks",
                "minecraft:dark_oak_wood",
                "minecraft:jungle_log",
                "minecraft:jungle_planks",
                "minecraft:jungle_wood",
                "minecraft:oak_log",
                "minecraft:oak_planks",
                "minecraft:oak_wood",
                "minecraft:spruce_log",
                "minecraft:spruce_planks",
                "minecraft:spruce_wood",
                "minecraft:stripped_acacia_log",
                "minecraft:stripped_acacia_wood",
                "minecraft:stripped_birch_log",
                "minecraft:stripped_birch_wood",
                "minecraft:stripped_crimson_hyphae",
                "minecraft:stripped_crimson_stem",
                "minecraft:stripped_dark_oak_log",
                "minecraft:stripped_dark_oak_wood",
                "minecraft:stripped_jungle_log",
                "minecraft:stripped_jungle_wood",
                "minecraft:stripped_oak_log",
                "minecraft:stripped_oak_wood",
                "minecraft:stripped_spruce_log",
                "minecraft:stripped_spruce_wood",
                "minecraft:stripped_warped_hyphae",
                "minecraft:stripped_warped_stem",
                "minecraft:warped_hyphae",
                "minecraft:warped_planks",
                "minecraft:warped_stem"
            });
        }
    }

    /**
     * Sixteen IDs: a fence and a fence gate for each of the eight woods.
     */
    public static final class WoodenFence extends ModConfigBlock
    {
        public WoodenFence(File file)
        {
            super(file, BlockDefinitions.WOODEN_FENCE, new String[]
            {
                "minecraft:acacia_fence",
                "minecraft:acacia_fence_gate",
                "minecraft:birch_fence",
                "minecraft:birch_fence_gate",
                "minecraft:crimson_fence",
                "minecraft:crimson_fence_gate",
                "minecraft:dark_oak_fence",
                "minecraft:dark_oak_fence_gate",
                "minecraft:jungle_fence",
                "minecraft:jungle_fence_gate",
                "minecraft:oak_fence",
                "minecraft:oak_fence_gate",
                "minecraft:spruce_fence",
                "minecraft:spruce_fence_gate",
                "minecraft:warped_fence",
                "minecraft:warped_fence_gate"
            });
        }
    }

    /**
     * Nine slabs: the eight woods plus the petrified oak slab.
     */
    public static final class WoodenSlab extends ModConfigBlock
    {
        public WoodenSlab(File file)
        {
            super(file, BlockDefinitions.WOODEN_SLAB, new String[]
            {
                "minecraft:acacia_slab",
                "minecraft:birch_slab",
                "minecraft:crimson_slab",
                "minecraft:dark_oak_slab",
                "minecraft:jungle_slab",
                "minecraft:oak_slab",
                "minecraft:petrified_oak_slab",
                "minecraft:spruce_slab",
                "minecraft:warped_slab"
            });
        }
    }

    /**
     * Eight stairs, one per wood kind.
     */
    public static final class WoodenStairs extends ModConfigBlock
    {
        public WoodenStairs(File file)
        {
            super(file, BlockDefinitions.WOODEN_STAIRS, new String[]
            {
                "minecraft:acacia_stairs",
                "minecraft:birch_stairs",
                "minecraft:crimson_stairs",
                "minecraft:dark_oak_stairs",
                "minecraft:jungle_stairs",
                "minecraft:oak_stairs",
                "minecraft:spruce_stairs",
                "minecraft:warped_stairs"
            });
        }
    }

    /**
     * Sixteen wool colours in the same order as Bed and Carpet.
     */
    public static final class Wool extends ModConfigBlock
    {
        public Wool(File file)
        {
            super(file, BlockDefinitions.WOOL, new String[]
            {
                "minecraft:black_wool",
                "minecraft:blue_wool",
                "minecraft:brown_wool",
                "minecraft:cyan_wool",
                "minecraft:gray_wool",
                "minecraft:green_wool",
                "minecraft:light_blue_wool",
                "minecraft:light_gray_wool",
                "minecraft:lime_wool",
                "minecraft:magenta_wool",
                "minecraft:orange_wool",
                "minecraft:pink_wool",
                "minecraft:purple_wool",
                "minecraft:red_wool",
                "minecraft:white_wool",
                "minecraft:yellow_wool"
            });
        }
    }
}
