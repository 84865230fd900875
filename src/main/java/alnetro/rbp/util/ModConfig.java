/*
 * Loads the block-physics settings from config/rbp.cfg into static fields and into a map from
 * block ID strings such as 'minecraft:dirt' to PhysicsDef objects. init is the entry point. It
 * opens the file and writes a large set of example physics categories only when the file did not
 * exist beforehand. readConfig then turns each child category of physics_definitions into one
 * PhysicsDef per listed block through applyPhysicsTo, reads and clamps the performance and main
 * options, and can give unlisted non-'minecraft' blocks a definition built from
 * main.default_physics. The getPhysicsDefFor and blockHasPhysics overloads reduce a world
 * position, block state or block to its registry-name string and look that string up in the map,
 * so they find nothing until init has run.
 */
package alnetro.rbp.util;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;

import alnetro.rbp.PhysicsDef;

/**
 * All state is static, and the loading methods work through the separate static config instance
 * rather than through a ModConfig object, so the Configuration behaviour this class inherits plays
 * no part in loading.
 */
public final class ModConfig extends Configuration
{

    /**
     * Keyed by the ResourceLocation.toString form of a block ID, like 'minecraft:stone'.
     * applyPhysicsTo fills it during init, and init then trims it for air and, when ApplyDefaults
     * is on, for liquids. Lookups made before init returns find it empty and get null or false.
     */
    private static final HashMap<String, PhysicsDef> physicsDefs = new HashMap<>();
    /**
     * Read in readConfig and then clamped on the field itself: maxMovingBlocks and
     * maxFallingBlocksPerUpdate to 1..10000, chunkUpdateMode to 0..2, blockUpdateRange to 0..32
     * and tickSkips to 0..100. They hold 0 until init runs.
     */
    public static int maxMovingBlocks, blockUpdateRange, chunkUpdateMode, maxFallingBlocksPerUpdate, tickSkips;
    /**
     * When true, readConfig forces RequiresNeighbourUpdate on the 'minecraft:log2' definition
     * after all definitions are built, overriding whatever its category says.
     */
    public static boolean acaciaCheat;
    /**
     * Block IDs from main.CrushableBlocks, produced through ArrayConverter.arrayToList. Nothing
     * here checks that the IDs name real blocks, and the field stays null until readConfig assigns
     * it.
     */
    public static List<String> crushableBlocks;
    public static int maxHeight, minHeight;
    /**
     * existed records whether config/rbp.cfg was present before init touched it, and it decides
     * whether the example definitions are written. applyDefaults mirrors main.ApplyDefaults and
     * gates the automatic definition pass at the end of readConfig.
     */
    private static boolean existed, applyDefaults;
    /**
     * ID prefixes read from main.ApplyDefaultsBlacklist. The default pass skips any block ID that
     * starts with one of these entries.
     */
    private static List<String> applyDefaultsBlacklist;
    /**
     * The Forge Configuration behind every read and write. init creates it, so readConfig,
     * applyPhysicsTo and writeDefaultConfig must not run before init or they dereference null.
     */
    private static Configuration config;

    /**
     * Must run before any lookup, and the order of its steps matters. The existence test comes
     * first. Defaults are written before readConfig so their categories can be enumerated, air is
     * dropped only after all definitions exist, and save comes last so properties added by get
     * calls during reading reach the file. A repeated call adds to the same map without clearing
     * it.
     */
    public static final void init()
    {
        // The path is relative to the process working directory. The existence test runs before
        // the Configuration is constructed and loaded, so it reflects the disk as it was before
        // this method created or changed anything.
        File file = new File("config/rbp.cfg");
        existed = file.exists();
        // A second File object for the same path backs the Configuration that the rest of the
        // class reads through the static config field.
        config = new Configuration(new File("config/rbp.cfg"));
        // Loading pulls the saved values in, so later get calls return what the file holds and use
        // the supplied default only for keys the file lacks.
        config.load();
        // On a first run the file has no physics_definitions children, so without the example
        // categories readConfig would build no definitions unless ApplyDefaults were enabled. An
        // existing file is left as the user edited it, and categories the user deleted stay
        // deleted.
        if(!existed)
        {
            writeDefaultConfig();
        }
        // Runs after the defaults are written, so on a first run the example categories are
        // already in the in-memory configuration when readConfig walks them.
        readConfig();

        // Air never gets a physics definition.
        physicsDefs.remove("minecraft:air");

        // Writes back everything the get calls created during this run; for example, a key missing
        // from a hand-edited category reappears with the default that applyPhysicsTo supplied.
        // Clamped numbers live only in the static fields, so an out-of-range value stays in the
        // file exactly as the user wrote it.
        config.save();
    }

    /**
     * Fills physicsDefs first, so the acacia override near the end can find the 'minecraft:log2'
     * entry. It then reads the scalar options, registers the default-physics keys and clamps the
     * fields. The default pass runs last because it relies on physicsDefs already holding the user
     * definitions, which it must not overwrite.
     */
    private static void readConfig()
    {
        // Load all defined physics for easy block querying later on.
        Set<ConfigCategory> children = config.getCategory("physics_definitions").getChildren();
        // Raw-typed instance, used to turn the String[] arrays from getStringList into the
        // List<String> fields read below.
        ArrayConverter<String> converter = new ArrayConverter();
        // Each child is one named definition such as 'beacon'. If two children list the same block
        // ID, the child processed later wins in physicsDefs, and that order is whatever the Set
        // from getChildren yields.
        for(ConfigCategory child : children)
        {
            // child.getName() is the short name, so the full path is rebuilt here, e.g.
            // 'physics_definitions.beacon'. A category without a Blocks key gets an empty list
            // added, and the inner loop then does nothing.
            String[] blocks = config.get("physics_definitions." + child.getName(), "Blocks", new String[] {})
                    .getStringList();
            // IDs are used exactly as typed. Nothing checks that a block with that ID exists, so a
            // misspelt ID simply becomes a map entry that no lookup matches.
            for(String blockID : blocks)
            {
                // Called once per listed ID, so a category naming three blocks creates three
                // separate PhysicsDef objects with equal values. A later change to one of them,
                // such as the acacia override, leaves the others untouched.
                applyPhysicsTo(blockID, "physics_definitions", child);
            }
        }

        // Read general performance values.
        blockUpdateRange = config
                .get("performance", "BlockUpdateRange", 4, "The range, in chunks, where block physics are updated."
                        + "\n\t+ Increase this value to allow blocks to fall from further away."
                        + "\n\t- Lower this value to help improve performance." + "\n[range: 0 --> 32] \n[default: 4]")
                .getInt();
        // Values outside 0..2 are clamped further down, so 5 becomes 2 and -1 becomes 0.
        chunkUpdateMode = config
                .get("performance", "ChunkUpdateMode", 0,
                        "Dictates the requirements for a chunk update."
                                + "\n\t0: Chunks will update instantly, as they are loaded. (worst performance)"
                                + "\n\t1: Chunks will only update whenever the player enters or interacts with a chunk."
                                + "\n\t2: Chunks will only update whenever the player interacts with a chunk. (best performance)"
                                + "\n[default: 0]")
                .getInt();
        // A stored 0 becomes 1 after the clamp below, so the field never permits fewer than one
        // falling block per update.
        maxFallingBlocksPerUpdate = config.get("performance", "MaxFallingBlocksPerUpdate", 10,
                "The maximum amount of blocks which can fall per update."
                        + "\n\t+ Increase this value to allow for faster falling structures."
                        + "\n\t- Lower this value to help improve performance." + "\n[range: 1 --> 10000] \n[default: 10]")
                .getInt();
        // Clamped later to 1..10000; 20000 in the file becomes 10000 in the field.
        maxMovingBlocks = config
                .get("performance", "MaxMovingBlocks", 250,
                        "The maximum amount of falling blocks at any given time."
                                + "\n\t+ Increase this value to allow for faster falling structures."
                                + "\n\t- Lower this value to help improve performance."
                                + "\n[range: 1 --> 10000] \n[default: 250]")
                .getInt();
        // Clamped later to 0..100; a file value of 250 leaves the field at 100.
        tickSkips = config
                .get("performance", "TickSkips", 10,
                        "The number of ticks that are skipped between each update. "
                                + "\n\t+ Increase this value to help improve performance."
                                + "\n\t- Lower this value to reduce the delay between removing a support and the blocks connected to it falling."
                                + "\n[range: 0 --> 100] \n[default: 10 (0.5 seconds)]")
                .getInt();

        // Read general main values.
        acaciaCheat = config.get("main", "AcaciaCheat", true,
                "Whether acacia trees should be prevented from falling until receiving a neighbouring block update (this will override the physics definition for 'minecraft:log2')."
                        + "\n[default: true]")
                .getBoolean();
        // Read here, and it decides whether the pass over registered blocks at the end of this
        // method runs at all, including the removal of liquid definitions.
        applyDefaults = config.get("main", "ApplyDefaults", false,
                "Whether blocks without specified physics definitions should be given one by default (helpful for applying physics to mod blocks automatically)."
                        + "\n[default: false]")
                .getBoolean();
        // Entries act as prefixes, not whole IDs: 'dynamictrees:leaves0' also excludes any longer
        // ID that begins with those characters. Vanilla IDs need no entry because the default pass
        // already skips names starting with 'minecraft'.
        applyDefaultsBlacklist = converter
                .arrayToList(config.get("main", "ApplyDefaultsBlacklist",
                        new String[] { "dynamictrees:oakbranch", "dynamictrees:birchbranch", "dynamictrees:sprucebranch",
                                "dynamictrees:junglebranch", "dynamictrees:darkoakbranch", "dynamictrees:acaciabranch",
                                "dynamictrees:leaves0" },
                        "A list of block IDs which will be prevented from receiving a default physics definition (Vanilla blocks are excluded by default).")
                        .getStringList());
        // Read on each call, and the field is replaced rather than merged with an earlier list.
        crushableBlocks = converter.arrayToList(
                config.get("main", "CrushableBlocks",
                        new String[] { "minecraft:beetroot_seeds", "minecraft:brown_mushroom", "minecraft:comparator",
                                "minecraft:double_plant", "minecraft:heavy_weighted_pressure_plate",
                                "minecraft:lever", "minecraft:light_weighted_pressure_plate",
                                "minecraft:powered_comparator", "minecraft:powered_repeater", "minecraft:pumpkin_seeds",
                                "minecraft:redstone_torch", "minecraft:redstone_wire", "minecraft:repeater",
                                "minecraft:sapling", "minecraft:snow_layer", "minecraft:standing_sign",
                                "minecraft:stone_button", "minecraft:stone_pressure_plate", "minecraft:tallgrass",
                                "minecraft:torch", "minecraft:unlit_redstone_torch",
                                "minecraft:unpowered_comparator", "minecraft:unpowered_repeater", "minecraft:wheat",
                                "minecraft:wheat_seeds", "minecraft:wooden_button", "minecraft:wooden_pressure_plate",
                                "minecraft:yellow_flower" },
                        "A list of block IDs which falling blocks are able to crush.").getStringList());

        /**
         * Register the entries of the default physics definition.
         */
        config.get("main.default_physics", "BreakChance", 0.10D);
        // These get calls only create the main.default_physics keys, including the BreakChance
        // call just above, so that they appear in the file for editing; the returned values are
        // ignored. The defaults match the fallbacks in applyPhysicsTo, so a key missing from that
        // section reads the same either way.
        config.get("main.default_physics", "BreakMinVelocity", 0.50D);
        config.get("main.default_physics", "DimensionsBlacklist", new String[] {});
        config.get("main.default_physics", "FloatsOnWater", false);
        config.get("main.default_physics", "HurtsEntities", true);
        config.get("main.default_physics", "IsAttachable", true);
        config.get("main.default_physics", "Mass", 500);
        // -1 is the lowest value the pillar clamp in applyPhysicsTo lets through; according to the
        // physics_definitions description it turns pillar sliding off.
        config.get("main.default_physics", "PillarSupportMass", -1);
        config.get("main.default_physics", "RequiresNeighbourUpdate", false);
        config.get("main.default_physics", "SlideChanceOnLanded", 0.60D);
        config.get("main.default_physics", "SlideChanceOnPlaced", 0.0D);
        config.get("main.default_physics", "SupportMass", 3000);
        // The comment is set on every run, not only on the first, so it comes back if a user
        // removes it from the file.
        config.setCategoryComment("main.default_physics", "The default physics definition to be applied to blocks "
                + "without one, if 'ApplyDefaults' is enabled.");

        // Clamps affect only the fields; the Property values inside config keep what was read.
        // Example: clampInt(maxMovingBlocks, 1, 10000) with 0 gives Math.min(10000, 0) = 0, then
        // Math.max(1, 0) = 1.
        maxMovingBlocks = clampInt(maxMovingBlocks, 1, 10000);
        chunkUpdateMode = clampInt(chunkUpdateMode, 0, 2);
        maxFallingBlocksPerUpdate = clampInt(maxFallingBlocksPerUpdate, 1, 10000);
        // A range of 0 is allowed and kept, unlike the two per-update limits, whose lower bound is
        // 1.
        blockUpdateRange = clampInt(blockUpdateRange, 0, 32);
        tickSkips = clampInt(tickSkips, 0, 100);

        // Must come after the definitions are built. Run earlier, it would find no
        // 'minecraft:log2' entry, and applyPhysicsTo would later replace the object it had
        // changed.
        if(acaciaCheat)
        {
            // The null check covers a file in which no category lists 'minecraft:log2'; the option
            // then has no effect.
            if(physicsDefs.get("minecraft:log2") != null)
            {
                // Changes the stored object in place. Only the log2 definition is affected,
                // because 'minecraft:log' got its own PhysicsDef even though both IDs share the
                // log category.
                physicsDefs.get("minecraft:log2").setRequiresNeighbourUpdate(true);
            }
        }

        // Comes last so that the containsKey test below sees every user definition, and the acacia
        // override has already been applied to its own entry.
        if(applyDefaults)
        {
            // registeredBlocks holds the ResourceLocation keys returned by
            // Block.field_149771_c.func_148742_b(). Their toString form matches the IDs used as
            // physicsDefs keys.
            Set<ResourceLocation> registeredBlocks = Block.field_149771_c.func_148742_b();
            for(ResourceLocation location : registeredBlocks)
            {
                // ResourceLocation.toString gives the 'namespace:path' form, e.g.
                // 'dynamictrees:oakbranch', the same form used in the Blocks lists.
                String blockID = location.toString();
                // The liquid test comes before the existing-definition test, so a liquid listed in
                // a user category is dropped here as well. A null result from func_82594_a fails
                // instanceof and falls through to the next branch.
                if(Block.field_149771_c.func_82594_a(location) instanceof BlockLiquid)
                { // Liquids never keep a physics definition.
                    physicsDefs.remove(blockID);
                }
                else if(!physicsDefs.containsKey(blockID) && !blockID.startsWith("minecraft"))
                {
                    // Reached only for IDs that have no definition yet and do not start with
                    // 'minecraft', so user categories and vanilla IDs are left alone. The prefix
                    // test has no colon, so any namespace whose name begins with those letters is
                    // skipped too.
                    boolean applyPhysics = true;
                    for(String blacklistedID : applyDefaultsBlacklist)
                    {
                        // startsWith makes each blacklist entry a prefix: 'dynamictrees:oakbranch'
                        // blocks that exact ID and any longer ID that begins with it.
                        if(blockID.startsWith(blacklistedID))
                        {
                            applyPhysics = false;
                            // One match is enough, so the scan stops at the first hit.
                            break;
                        }
                    }
                    if(applyPhysics)
                    {
                        // Fetched again for each block. applyPhysicsTo combines 'main' with this
                        // category's short name, which gives 'main.default_physics'.
                        ConfigCategory defaultPhysics = config.getCategory("main.default_physics");
                        // Each qualifying block gets its own PhysicsDef built from the same
                        // default values, so an edit to main.default_physics reaches all of them
                        // at the next init.
                        applyPhysicsTo(location.toString(), "main", defaultPhysics);
                    }
                }
            }
        }
    }

    /**
     * Reads the twelve physics keys of one category and stores a fresh PhysicsDef under blockID,
     * replacing any earlier entry for that ID. The section path is categoryName + '.' +
     * data.getName(): 'physics_definitions.beacon' for a user definition and
     * 'main.default_physics' for the default pass. Missing keys are created with the defaults
     * shown, so a partial category is completed rather than rejected.
     */
    private static final void applyPhysicsTo(String blockID, String categoryName, ConfigCategory data)
    {
        // A new converter for each call, used only to turn DimensionsBlacklist into a list.
        ArrayConverter<String> converter = new ArrayConverter();
        // Passed on without a range check, unlike the mass and slide values below;
        // BreakMinVelocity is handled the same way.
        double breakChance = config.get(categoryName + "." + data.getName(), "BreakChance", 0.10D).getDouble();
        double breakMinVelocity = config.get(categoryName + "." + data.getName(), "BreakMinVelocity", 0.50D)
                .getDouble();
        // Entries such as 'the_end' are passed on as typed. Nothing here checks that a dimension
        // with that name exists.
        String[] dimensionsBlacklist = config.get(categoryName + "." + data.getName(), "DimensionsBlacklist",
                new String[] {}).getStringList();
        boolean floatsOnWater = config.get(categoryName + "." + data.getName(), "FloatsOnWater", false).getBoolean();
        boolean hurtsEntities = config.get(categoryName + "." + data.getName(), "HurtsEntities", true).getBoolean();
        boolean isAttachable = config.get(categoryName + "." + data.getName(), "IsAttachable", true).getBoolean();
        // Negative masses become 0, so -20 turns into 0. The upper bound of Integer.MAX_VALUE
        // leaves every parsable int unchanged.
        int mass = clampInt(config.get(categoryName + "." + data.getName(), "Mass", 500).getInt(), 0,
                Integer.MAX_VALUE);
        // The lower bound is -1 instead of 0, so the '-1 disables' setting stays distinct from 0:
        // -1 stays -1, 0 stays 0, and -7 becomes -1.
        int pillarSupportMass = clampInt(
                config.get(categoryName + "." + data.getName(), "PillarSupportMass", -1).getInt(), -1,
                Integer.MAX_VALUE);
        boolean requiresNeighbourUpdate = config
                .get(categoryName + "." + data.getName(), "RequiresNeighbourUpdate", false).getBoolean();
        // Slide chances are limited to 0.0..1.0; 1.5 becomes 1.0 and -0.2 becomes 0.0.
        // SlideChanceOnPlaced below uses the same bounds.
        double slideChanceOnLanded = clampDouble(
                config.get(categoryName + "." + data.getName(), "SlideChanceOnLanded", 0.60D).getDouble(), 0.0, 1.0);
        double slideChanceOnPlaced = clampDouble(
                config.get(categoryName + "." + data.getName(), "SlideChanceOnPlaced", 0.0D).getDouble(), 0.0, 1.0);
        // Same floor of 0 as Mass; the fallback is 3000 when the key is absent.
        int supportMass = clampInt(config.get(categoryName + "." + data.getName(), "SupportMass", 3000).getInt(), 0,
                Integer.MAX_VALUE);

        // Each setter returns the PhysicsDef, so the whole object is built in one chained
        // expression from the locals above.
        PhysicsDef physicsDef = new PhysicsDef().setBreakChance(breakChance).setBreakMinVelocity(breakMinVelocity)
                .setDimensionsBlacklist(converter.arrayToList(dimensionsBlacklist)).setFloatsOnWater(floatsOnWater)
                .setHurtsEntities(hurtsEntities).setAttachable(isAttachable).setMass(mass)
                .setPillarSupportMass(pillarSupportMass).setRequiresNeighbourUpdate(requiresNeighbourUpdate)
                .setSlideChanceOnLanded(slideChanceOnLanded).setSlideChanceOnPlaced(slideChanceOnPlaced)
                .setSupportMass(supportMass);
        // put replaces any entry already stored under this ID, so when two categories list the
        // same block, the later call wins.
        physicsDefs.put(blockID, physicsDef);
    }

    /**
     * Runs only when init found no file. It seeds a fresh in-memory configuration, which init
     * later saves. Each get call creates one property with the given default, and the returned
     * Property is discarded because readConfig reads the values back afterwards.
     */
    private static void writeDefaultConfig()
    {
        // This text is the only description of the keys that applyPhysicsTo reads. A new key added
        // there should be documented here as well.
        config.addCustomCategoryComment("physics_definitions",
                "Here, you can define your own block definitions to suite your gameplay.\n"
                        + "You can use the default examples below to help create your own.\n\n"
                        // Document general values.
                        + "Blocks: A list of block IDs which the definition affects\n"
                        + "BreakChance: The chance of the blocks within the definition will break after falling and landing, after a certain velocity has been reached.\n"
                        + "BreakMinVelocity: The minimum velocity the blocks within the definition must be falling at before they have a chance to break.\n"
                        + "DimensionsBlacklist: A list of dimensions where the blocks within the definition will not be affected by physics.\n"
                        + "FloatsOnWater: Whether the blocks within the definition will float if there is a water block beneath it.\n"
                        + "HurtsEntities: Whether the blocks in the definition will hurt entities after falling and landing on them.\n"
                        + "IsAttachable: Whether the blocks in the definition can attach to other blocks (a value of 'false' acts like Vanilla sand).\n"
                        + "Mass: The mass of the blocks within the definition.\n"
                        + "PillarSupportMass: The maximum mass of blocks which can be stacked on top of the blocks within this definition before they slide off (a value of '-1' will disable this feature).\n"
                        + "RequiresNeighbourUpdate: Whether the blocks within the definition require an update from any neighbouring blocks before physics are checked.\n"
                        + "SlideChanceOnLanded: The chance of the blocks within the definition  sliding after falling and landing.\n"
                        + "SlideChanceOnPlaced: The chance of the blocks within the definition sliding after being placed.\n"
                        + "SupportMass: The maximum mass of blocks which can be built across from a supporting block within the definition.");
        // Each name after 'physics_definitions.' becomes one child category that readConfig
        // iterates. Beacon sets IsAttachable to false and both PillarSupportMass and SupportMass
        // to 0. A 0 passes the pillar clamp unchanged, so it is not the disabled value -1.
        config.get("physics_definitions.beacon", "Blocks", new String[] { "minecraft:beacon" });
        config.get("physics_definitions.beacon", "BreakChance", 0.10D);
        config.get("physics_definitions.beacon", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.beacon", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.beacon", "FloatsOnWater", false);
        config.get("physics_definitions.beacon", "HurtsEntities", true);
        config.get("physics_definitions.beacon", "IsAttachable", false);
        config.get("physics_definitions.beacon", "Mass", 600);
        config.get("physics_definitions.beacon", "PillarSupportMass", 0);
        config.get("physics_definitions.beacon", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.beacon", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.beacon", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.beacon", "SupportMass", 0);
        // BreakChance 0.80 paired with BreakMinVelocity 0.40, one of the lower velocity
        // thresholds. The long SlideChanceOnLanded value is stored exactly as written and lies
        // inside the 0..1 clamp.
        config.get("physics_definitions.bed", "Blocks", new String[] { "minecraft:bed" });
        config.get("physics_definitions.bed", "BreakChance", 0.80D);
        config.get("physics_definitions.bed", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.bed", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.bed", "FloatsOnWater", false);
        config.get("physics_definitions.bed", "HurtsEntities", true);
        config.get("physics_definitions.bed", "IsAttachable", false);
        config.get("physics_definitions.bed", "Mass", 250);
        config.get("physics_definitions.bed", "PillarSupportMass", 0);
        config.get("physics_definitions.bed", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.bed", "SlideChanceOnLanded", 0.6499999761581421D);
        config.get("physics_definitions.bed", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.bed", "SupportMass", 0);
        // Bone has a Mass of only 150 and a SupportMass of 400, far below the block_of_*
        // categories that follow.
        config.get("physics_definitions.block_of_bone", "Blocks", new String[] { "minecraft:bone_block" });
        config.get("physics_definitions.block_of_bone", "BreakChance", 0.10D);
        config.get("physics_definitions.block_of_bone", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.block_of_bone", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.block_of_bone", "FloatsOnWater", false);
        config.get("physics_definitions.block_of_bone", "HurtsEntities", true);
        config.get("physics_definitions.block_of_bone", "IsAttachable", true);
        config.get("physics_definitions.block_of_bone", "Mass", 150);
        config.get("physics_definitions.block_of_bone", "PillarSupportMass", -1);
        config.get("physics_definitions.block_of_bone", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.block_of_bone", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.block_of_bone", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.block_of_bone", "SupportMass", 400);
        // From coal through redstone, the block_of_* categories share BreakChance 0.10,
        // BreakMinVelocity 0.60, SlideChanceOnLanded 0.80 and SupportMass 2000, and differ mainly
        // in Mass; coal uses 1000.
        config.get("physics_definitions.block_of_coal", "Blocks", new String[] { "minecraft:coal_block" });
        config.get("physics_definitions.block_of_coal", "BreakChance", 0.10D);
        config.get("physics_definitions.block_of_coal", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.block_of_coal", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.block_of_coal", "FloatsOnWater", false);
        config.get("physics_definitions.block_of_coal", "HurtsEntities", true);
        config.get("physics_definitions.block_of_coal", "IsAttachable", true);
        config.get("physics_definitions.block_of_coal", "Mass", 1000);
        config.get("physics_definitions.block_of_coal", "PillarSupportMass", -1);
        config.get("physics_definitions.block_of_coal", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.block_of_coal", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.block_of_coal", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.block_of_coal", "SupportMass", 2000);
        // Mass 3500 is above the shared SupportMass of 2000, unlike coal, where Mass is lower.
        config.get("physics_definitions.block_of_diamond", "Blocks", new String[] { "minecraft:diamond_block" });
        config.get("physics_definitions.block_of_diamond", "BreakChance", 0.10D);
        config.get("physics_definitions.block_of_diamond", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.block_of_diamond", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.block_of_diamond", "FloatsOnWater", false);
        config.get("physics_definitions.block_of_diamond", "HurtsEntities", true);
        config.get("physics_definitions.block_of_diamond", "IsAttachable", true);
        config.get("physics_definitions.block_of_diamond", "Mass", 3500);
        config.get("physics_definitions.block_of_diamond", "PillarSupportMass", -1);
        config.get("physics_definitions.block_of_diamond", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.block_of_diamond", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.block_of_diamond", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.block_of_diamond", "SupportMass", 2000);
        // Mass 2600; all other keys follow the block_of_* pattern.
        config.get("physics_definitions.block_of_emerald", "Blocks", new String[] { "minecraft:emerald_block" });
        config.get("physics_definitions.block_of_emerald", "BreakChance", 0.10D);
        config.get("physics_definitions.block_of_emerald", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.block_of_emerald", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.block_of_emerald", "FloatsOnWater", false);
        config.get("physics_definitions.block_of_emerald", "HurtsEntities", true);
        config.get("physics_definitions.block_of_emerald", "IsAttachable", true);
        config.get("physics_definitions.block_of_emerald", "Mass", 2600);
        config.get("physics_definitions.block_of_emerald", "PillarSupportMass", -1);
        config.get("physics_definitions.block_of_emerald", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.block_of_emerald", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.block_of_emerald", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.block_of_emerald", "SupportMass", 2000);
        // Gold has the largest Mass among these defaults, 15000. Mass is clamped only from below
        // at 0, so a value this large passes unchanged.
        config.get("physics_definitions.block_of_gold", "Blocks", new String[] { "minecraft:gold_block" });
        config.get("physics_definitions.block_of_gold", "BreakChance", 0.10D);
        config.get("physics_definitions.block_of_gold", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.block_of_gold", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.block_of_gold", "FloatsOnWater", false);
        config.get("physics_definitions.block_of_gold", "HurtsEntities", true);
        config.get("physics_definitions.block_of_gold", "IsAttachable", true);
        config.get("physics_definitions.block_of_gold", "Mass", 15000);
        config.get("physics_definitions.block_of_gold", "PillarSupportMass", -1);
        config.get("physics_definitions.block_of_gold", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.block_of_gold", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.block_of_gold", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.block_of_gold", "SupportMass", 2000);
        // Mass 7800, second only to gold among the defaults.
        config.get("physics_definitions.block_of_iron", "Blocks", new String[] { "minecraft:iron_block" });
        config.get("physics_definitions.block_of_iron", "BreakChance", 0.10D);
        config.get("physics_definitions.block_of_iron", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.block_of_iron", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.block_of_iron", "FloatsOnWater", false);
        config.get("physics_definitions.block_of_iron", "HurtsEntities", true);
        config.get("physics_definitions.block_of_iron", "IsAttachable", true);
        config.get("physics_definitions.block_of_iron", "Mass", 7800);
        config.get("physics_definitions.block_of_iron", "PillarSupportMass", -1);
        config.get("physics_definitions.block_of_iron", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.block_of_iron", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.block_of_iron", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.block_of_iron", "SupportMass", 2000);
        // Mass 3000; all other keys match coal.
        config.get("physics_definitions.block_of_lapis", "Blocks", new String[] { "minecraft:lapis_block" });
        config.get("physics_definitions.block_of_lapis", "BreakChance", 0.10D);
        config.get("physics_definitions.block_of_lapis", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.block_of_lapis", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.block_of_lapis", "FloatsOnWater", false);
        config.get("physics_definitions.block_of_lapis", "HurtsEntities", true);
        config.get("physics_definitions.block_of_lapis", "IsAttachable", true);
        config.get("physics_definitions.block_of_lapis", "Mass", 3000);
        config.get("physics_definitions.block_of_lapis", "PillarSupportMass", -1);
        config.get("physics_definitions.block_of_lapis", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.block_of_lapis", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.block_of_lapis", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.block_of_lapis", "SupportMass", 2000);
        // Mass 2200; all other keys match coal.
        config.get("physics_definitions.block_of_quartz", "Blocks", new String[] { "minecraft:quartz_block" });
        config.get("physics_definitions.block_of_quartz", "BreakChance", 0.10D);
        config.get("physics_definitions.block_of_quartz", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.block_of_quartz", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.block_of_quartz", "FloatsOnWater", false);
        config.get("physics_definitions.block_of_quartz", "HurtsEntities", true);
        config.get("physics_definitions.block_of_quartz", "IsAttachable", true);
        config.get("physics_definitions.block_of_quartz", "Mass", 2200);
        config.get("physics_definitions.block_of_quartz", "PillarSupportMass", -1);
        config.get("physics_definitions.block_of_quartz", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.block_of_quartz", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.block_of_quartz", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.block_of_quartz", "SupportMass", 2000);
        // Mass 5000; all other keys match coal.
        config.get("physics_definitions.block_of_redstone", "Blocks", new String[] { "minecraft:redstone_block" });
        config.get("physics_definitions.block_of_redstone", "BreakChance", 0.10D);
        config.get("physics_definitions.block_of_redstone", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.block_of_redstone", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.block_of_redstone", "FloatsOnWater", false);
        config.get("physics_definitions.block_of_redstone", "HurtsEntities", true);
        config.get("physics_definitions.block_of_redstone", "IsAttachable", true);
        config.get("physics_definitions.block_of_redstone", "Mass", 5000);
        config.get("physics_definitions.block_of_redstone", "PillarSupportMass", -1);
        config.get("physics_definitions.block_of_redstone", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.block_of_redstone", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.block_of_redstone", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.block_of_redstone", "SupportMass", 2000);
        // IsAttachable is false, which according to the key description makes these blocks act
        // like vanilla sand. BreakChance and BreakMinVelocity are both 0.40.
        config.get("physics_definitions.bookshelf", "Blocks", new String[] { "minecraft:bookshelf" });
        config.get("physics_definitions.bookshelf", "BreakChance", 0.40D);
        config.get("physics_definitions.bookshelf", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.bookshelf", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.bookshelf", "FloatsOnWater", false);
        config.get("physics_definitions.bookshelf", "HurtsEntities", true);
        config.get("physics_definitions.bookshelf", "IsAttachable", false);
        config.get("physics_definitions.bookshelf", "Mass", 300);
        config.get("physics_definitions.bookshelf", "PillarSupportMass", -1);
        config.get("physics_definitions.bookshelf", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.bookshelf", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.bookshelf", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.bookshelf", "SupportMass", 200);
        // BreakChance 1.0 is the only default at that value. BreakChance is not clamped, so
        // applyPhysicsTo would pass values above 1.0 through unchanged.
        config.get("physics_definitions.brewing_stand", "Blocks", new String[] { "minecraft:brewing_stand" });
        config.get("physics_definitions.brewing_stand", "BreakChance", 1.0D);
        config.get("physics_definitions.brewing_stand", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.brewing_stand", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.brewing_stand", "FloatsOnWater", false);
        config.get("physics_definitions.brewing_stand", "HurtsEntities", true);
        config.get("physics_definitions.brewing_stand", "IsAttachable", false);
        config.get("physics_definitions.brewing_stand", "Mass", 200);
        config.get("physics_definitions.brewing_stand", "PillarSupportMass", 0);
        config.get("physics_definitions.brewing_stand", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.brewing_stand", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.brewing_stand", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.brewing_stand", "SupportMass", 0);
        // Three IDs share this category, and applyPhysicsTo builds a separate definition for each
        // of 'minecraft:brick_block', 'minecraft:nether_brick' and 'minecraft:end_bricks'.
        config.get("physics_definitions.bricks", "Blocks",
                new String[] { "minecraft:brick_block", "minecraft:nether_brick", "minecraft:end_bricks" });
        config.get("physics_definitions.bricks", "BreakChance", 0.15D);
        config.get("physics_definitions.bricks", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.bricks", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.bricks", "FloatsOnWater", false);
        config.get("physics_definitions.bricks", "HurtsEntities", true);
        config.get("physics_definitions.bricks", "IsAttachable", true);
        config.get("physics_definitions.bricks", "Mass", 1800);
        config.get("physics_definitions.bricks", "PillarSupportMass", -1);
        config.get("physics_definitions.bricks", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.bricks", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.bricks", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.bricks", "SupportMass", 8500);
        // SupportMass 0 combined with PillarSupportMass -1: per the key description, nothing can
        // be built across from it, and pillar sliding stays disabled.
        config.get("physics_definitions.cauldron", "Blocks", new String[] { "minecraft:cauldron" });
        config.get("physics_definitions.cauldron", "BreakChance", 0.30D);
        config.get("physics_definitions.cauldron", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.cauldron", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.cauldron", "FloatsOnWater", false);
        config.get("physics_definitions.cauldron", "HurtsEntities", true);
        config.get("physics_definitions.cauldron", "IsAttachable", false);
        config.get("physics_definitions.cauldron", "Mass", 300);
        config.get("physics_definitions.cauldron", "PillarSupportMass", -1);
        config.get("physics_definitions.cauldron", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.cauldron", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.cauldron", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.cauldron", "SupportMass", 0);
        // BreakChance is 0.00 here and also in dispenser, furnace, hopper, mob_spawner, observer
        // and shulker_box. The three chest IDs each receive their own copy of these values.
        config.get("physics_definitions.chest", "Blocks",
                new String[] { "minecraft:chest", "minecraft:trapped_chest", "minecraft:ender_chest" });
        config.get("physics_definitions.chest", "BreakChance", 0.00D);
        config.get("physics_definitions.chest", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.chest", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.chest", "FloatsOnWater", false);
        config.get("physics_definitions.chest", "HurtsEntities", true);
        config.get("physics_definitions.chest", "IsAttachable", false);
        config.get("physics_definitions.chest", "Mass", 550);
        config.get("physics_definitions.chest", "PillarSupportMass", 0);
        config.get("physics_definitions.chest", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.chest", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.chest", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.chest", "SupportMass", 0);
        // Mass 5 and SupportMass 20 are among the smallest defaults; web uses the same pair.
        config.get("physics_definitions.chorus_plant", "Blocks", new String[] { "minecraft:chorus_plant" });
        config.get("physics_definitions.chorus_plant", "BreakChance", 0.60D);
        config.get("physics_definitions.chorus_plant", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.chorus_plant", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.chorus_plant", "FloatsOnWater", false);
        config.get("physics_definitions.chorus_plant", "HurtsEntities", true);
        config.get("physics_definitions.chorus_plant", "IsAttachable", true);
        config.get("physics_definitions.chorus_plant", "Mass", 5);
        config.get("physics_definitions.chorus_plant", "PillarSupportMass", -1);
        config.get("physics_definitions.chorus_plant", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.chorus_plant", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.chorus_plant", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.chorus_plant", "SupportMass", 20);
        // BreakChance 0.45 and BreakMinVelocity 0.50, with SupportMass 1200 and pillar sliding
        // disabled.
        config.get("physics_definitions.clay", "Blocks", new String[] { "minecraft:clay" });
        config.get("physics_definitions.clay", "BreakChance", 0.45D);
        config.get("physics_definitions.clay", "BreakMinVelocity", 0.50D);
        config.get("physics_definitions.clay", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.clay", "FloatsOnWater", false);
        config.get("physics_definitions.clay", "HurtsEntities", true);
        config.get("physics_definitions.clay", "IsAttachable", true);
        config.get("physics_definitions.clay", "Mass", 600);
        config.get("physics_definitions.clay", "PillarSupportMass", -1);
        config.get("physics_definitions.clay", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.clay", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.clay", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.clay", "SupportMass", 1200);
        // PillarSupportMass 8000 is the largest positive pillar value among the defaults. Mossy
        // cobblestone shares the values through its own PhysicsDef.
        config.get("physics_definitions.cobblestone", "Blocks",
                new String[] { "minecraft:cobblestone", "minecraft:mossy_cobblestone" });
        config.get("physics_definitions.cobblestone", "BreakChance", 0.30D);
        config.get("physics_definitions.cobblestone", "BreakMinVelocity", 0.50D);
        config.get("physics_definitions.cobblestone", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.cobblestone", "FloatsOnWater", false);
        config.get("physics_definitions.cobblestone", "HurtsEntities", true);
        config.get("physics_definitions.cobblestone", "IsAttachable", true);
        config.get("physics_definitions.cobblestone", "Mass", 1300);
        config.get("physics_definitions.cobblestone", "PillarSupportMass", 8000);
        config.get("physics_definitions.cobblestone", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.cobblestone", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.cobblestone", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.cobblestone", "SupportMass", 5350);
        // SupportMass 12000 is the highest default support value, and BreakMinVelocity 0.80 is the
        // highest velocity threshold.
        config.get("physics_definitions.concrete", "Blocks", new String[] { "minecraft:concrete" });
        config.get("physics_definitions.concrete", "BreakChance", 0.10D);
        config.get("physics_definitions.concrete", "BreakMinVelocity", 0.80D);
        config.get("physics_definitions.concrete", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.concrete", "FloatsOnWater", false);
        config.get("physics_definitions.concrete", "HurtsEntities", true);
        config.get("physics_definitions.concrete", "IsAttachable", true);
        config.get("physics_definitions.concrete", "Mass", 2500);
        config.get("physics_definitions.concrete", "PillarSupportMass", -1);
        config.get("physics_definitions.concrete", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.concrete", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.concrete", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.concrete", "SupportMass", 12000);
        // Not attachable and with SupportMass 0, like most of the container and utility blocks
        // here.
        config.get("physics_definitions.crafting_table", "Blocks", new String[] { "minecraft:crafting_table" });
        config.get("physics_definitions.crafting_table", "BreakChance", 0.30D);
        config.get("physics_definitions.crafting_table", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.crafting_table", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.crafting_table", "FloatsOnWater", false);
        config.get("physics_definitions.crafting_table", "HurtsEntities", true);
        config.get("physics_definitions.crafting_table", "IsAttachable", false);
        config.get("physics_definitions.crafting_table", "Mass", 400);
        config.get("physics_definitions.crafting_table", "PillarSupportMass", -1);
        config.get("physics_definitions.crafting_table", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.crafting_table", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.crafting_table", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.crafting_table", "SupportMass", 0);
        // The normal and inverted detector IDs are both listed, so both get the same values.
        config.get("physics_definitions.daylight_detector", "Blocks",
                new String[] { "minecraft:daylight_detector", "minecraft:daylight_detector_inverted" });
        config.get("physics_definitions.daylight_detector", "BreakChance", 0.30D);
        config.get("physics_definitions.daylight_detector", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.daylight_detector", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.daylight_detector", "FloatsOnWater", false);
        config.get("physics_definitions.daylight_detector", "HurtsEntities", true);
        config.get("physics_definitions.daylight_detector", "IsAttachable", false);
        config.get("physics_definitions.daylight_detector", "Mass", 650);
        config.get("physics_definitions.daylight_detector", "PillarSupportMass", 0);
        config.get("physics_definitions.daylight_detector", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.daylight_detector", "SlideChanceOnLanded", 0.6499999761581421D);
        config.get("physics_definitions.daylight_detector", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.daylight_detector", "SupportMass", 0);
        // Five IDs, including 'minecraft:grass' and 'minecraft:farmland', share one set of values.
        // PillarSupportMass 4000 enables pillar sliding for all of them.
        config.get("physics_definitions.dirt", "Blocks",
                new String[] { "minecraft:dirt", "minecraft:grass", "minecraft:grass_path", "minecraft:farmland",
                        "minecraft:mycelium" });
        config.get("physics_definitions.dirt", "BreakChance", 0.25D);
        config.get("physics_definitions.dirt", "BreakMinVelocity", 0.50D);
        config.get("physics_definitions.dirt", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.dirt", "FloatsOnWater", false);
        config.get("physics_definitions.dirt", "HurtsEntities", true);
        config.get("physics_definitions.dirt", "IsAttachable", true);
        config.get("physics_definitions.dirt", "Mass", 650);
        config.get("physics_definitions.dirt", "PillarSupportMass", 4000);
        config.get("physics_definitions.dirt", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.dirt", "SlideChanceOnLanded", 0.6499999761581421D);
        config.get("physics_definitions.dirt", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.dirt", "SupportMass", 1400);
        // Dispenser and dropper share one category with zero BreakChance and IsAttachable false.
        config.get("physics_definitions.dispenser", "Blocks", new String[] { "minecraft:dispenser", "minecraft:dropper" });
        config.get("physics_definitions.dispenser", "BreakChance", 0.00D);
        config.get("physics_definitions.dispenser", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.dispenser", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.dispenser", "FloatsOnWater", false);
        config.get("physics_definitions.dispenser", "HurtsEntities", true);
        config.get("physics_definitions.dispenser", "IsAttachable", false);
        config.get("physics_definitions.dispenser", "Mass", 800);
        config.get("physics_definitions.dispenser", "PillarSupportMass", -1);
        config.get("physics_definitions.dispenser", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.dispenser", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.dispenser", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.dispenser", "SupportMass", 0);
        // BreakChance 0.50 with a low BreakMinVelocity of 0.40; pillar and support masses are both
        // 0.
        config.get("physics_definitions.enchanting_table", "Blocks", new String[] { "minecraft:enchanting_table" });
        config.get("physics_definitions.enchanting_table", "BreakChance", 0.50D);
        config.get("physics_definitions.enchanting_table", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.enchanting_table", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.enchanting_table", "FloatsOnWater", false);
        config.get("physics_definitions.enchanting_table", "HurtsEntities", true);
        config.get("physics_definitions.enchanting_table", "IsAttachable", false);
        config.get("physics_definitions.enchanting_table", "Mass", 1000);
        config.get("physics_definitions.enchanting_table", "PillarSupportMass", 0);
        config.get("physics_definitions.enchanting_table", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.enchanting_table", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.enchanting_table", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.enchanting_table", "SupportMass", 0);
        // DimensionsBlacklist defaults to 'the_end', so per the key description end stone is
        // exempt in that dimension. netherrack and obsidian use the same key.
        config.get("physics_definitions.end_stone", "Blocks", new String[] { "minecraft:end_stone" });
        config.get("physics_definitions.end_stone", "BreakChance", 0.10D);
        config.get("physics_definitions.end_stone", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.end_stone", "DimensionsBlacklist", new String[] { "the_end" });
        config.get("physics_definitions.end_stone", "FloatsOnWater", false);
        config.get("physics_definitions.end_stone", "HurtsEntities", true);
        config.get("physics_definitions.end_stone", "IsAttachable", true);
        config.get("physics_definitions.end_stone", "Mass", 1400);
        config.get("physics_definitions.end_stone", "PillarSupportMass", -1);
        config.get("physics_definitions.end_stone", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.end_stone", "SlideChanceOnLanded", 0.800000011920929D);
        config.get("physics_definitions.end_stone", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.end_stone", "SupportMass", 3000);
        // Fences, gates and 'minecraft:iron_bars' share one category of fourteen IDs, each stored
        // as its own PhysicsDef.
        config.get("physics_definitions.fence", "Blocks",
                new String[] { "minecraft:fence", "minecraft:birch_fence", "minecraft:jungle_fence",
                        "minecraft:spruce_fence", "minecraft:dark_oak_fence", "minecraft:acacia_fence",
                        "minecraft:nether_brick_fence", "minecraft:fence_gate", "minecraft:birch_fence_gate",
                        "minecraft:jungle_fence_gate", "minecraft:spruce_fence_gate", "minecraft:dark_oak_fence_gate",
                        "minecraft:acacia_fence_gate", "minecraft:iron_bars" });
        config.get("physics_definitions.fence", "BreakChance", 0.25D);
        config.get("physics_definitions.fence", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.fence", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.fence", "FloatsOnWater", false);
        config.get("physics_definitions.fence", "HurtsEntities", true);
        config.get("physics_definitions.fence", "IsAttachable", true);
        config.get("physics_definitions.fence", "Mass", 350);
        config.get("physics_definitions.fence", "PillarSupportMass", -1);
        config.get("physics_definitions.fence", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.fence", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.fence", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.fence", "SupportMass", 1200);
        // Lit and unlit furnace IDs are both listed. An ID left out would get no definition, even
        // with ApplyDefaults on, because that pass skips 'minecraft' IDs.
        config.get("physics_definitions.furnace", "Blocks",
                new String[] { "minecraft:furnace", "minecraft:lit_furnace" });
        config.get("physics_definitions.furnace", "BreakChance", 0.00D);
        config.get("physics_definitions.furnace", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.furnace", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.furnace", "FloatsOnWater", false);
        config.get("physics_definitions.furnace", "HurtsEntities", true);
        config.get("physics_definitions.furnace", "IsAttachable", false);
        config.get("physics_definitions.furnace", "Mass", 800);
        config.get("physics_definitions.furnace", "PillarSupportMass", -1);
        config.get("physics_definitions.furnace", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.furnace", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.furnace", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.furnace", "SupportMass", 0);
        // Sixteen colour IDs. Removing one leaves that block without physics unless another
        // category names it, since the default pass never covers 'minecraft' IDs.
        config.get("physics_definitions.glazed_terracotta", "Blocks",
                new String[] { "minecraft:white_glazed_terracotta", "minecraft:orange_glazed_terracotta",
                        "minecraft:magenta_glazed_terracotta", "minecraft:light_blue_glazed_terracotta",
                        "minecraft:yellow_glazed_terracotta", "minecraft:lime_glazed_terracotta",
                        "minecraft:pink_glazed_terracotta", "minecraft:gray_glazed_terracotta",
                        "minecraft:silver_glazed_terracotta", "minecraft:cyan_glazed_terracotta",
                        "minecraft:purple_glazed_terracotta", "minecraft:blue_glazed_terracotta",
                        "minecraft:brown_glazed_terracotta", "minecraft:green_glazed_terracotta",
                        "minecraft:red_glazed_terracotta", "minecraft:black_glazed_terracotta" });
        config.get("physics_definitions.glazed_terracotta", "BreakChance", 0.10D);
        config.get("physics_definitions.glazed_terracotta", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.glazed_terracotta", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.glazed_terracotta", "FloatsOnWater", false);
        config.get("physics_definitions.glazed_terracotta", "HurtsEntities", true);
        config.get("physics_definitions.glazed_terracotta", "IsAttachable", true);
        config.get("physics_definitions.glazed_terracotta", "Mass", 1400);
        config.get("physics_definitions.glazed_terracotta", "PillarSupportMass", -1);
        config.get("physics_definitions.glazed_terracotta", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.glazed_terracotta", "SlideChanceOnLanded", 0.800000011920929D);
        config.get("physics_definitions.glazed_terracotta", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.glazed_terracotta", "SupportMass", 3000);
        // A high BreakChance of 0.90 paired with the lowest BreakMinVelocity among the defaults,
        // 0.35.
        config.get("physics_definitions.glass", "Blocks",
                new String[] { "minecraft:glass", "minecraft:stained_glass", "minecraft:glass_pane",
                        "minecraft:stained_glass_pane" });
        config.get("physics_definitions.glass", "BreakChance", 0.90D);
        config.get("physics_definitions.glass", "BreakMinVelocity", 0.35D);
        config.get("physics_definitions.glass", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.glass", "FloatsOnWater", false);
        config.get("physics_definitions.glass", "HurtsEntities", true);
        config.get("physics_definitions.glass", "IsAttachable", true);
        config.get("physics_definitions.glass", "Mass", 450);
        config.get("physics_definitions.glass", "PillarSupportMass", 2200);
        config.get("physics_definitions.glass", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.glass", "SlideChanceOnLanded", 0.6499999761581421D);
        config.get("physics_definitions.glass", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.glass", "SupportMass", 800);
        // RequiresNeighbourUpdate is true here, as it is for leaves, log, mushroom, netherrack and
        // ore.
        config.get("physics_definitions.glowstone", "Blocks", new String[] { "minecraft:glowstone" });
        config.get("physics_definitions.glowstone", "BreakChance", 0.80D);
        config.get("physics_definitions.glowstone", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.glowstone", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.glowstone", "FloatsOnWater", false);
        config.get("physics_definitions.glowstone", "HurtsEntities", true);
        config.get("physics_definitions.glowstone", "IsAttachable", true);
        config.get("physics_definitions.glowstone", "Mass", 600);
        config.get("physics_definitions.glowstone", "PillarSupportMass", 2200);
        config.get("physics_definitions.glowstone", "RequiresNeighbourUpdate", true);
        config.get("physics_definitions.glowstone", "SlideChanceOnLanded", 0.800000011920929D);
        config.get("physics_definitions.glowstone", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.glowstone", "SupportMass", 1450);
        // Plain and stained hardened clay share these values: Mass 1600, SupportMass 3600.
        config.get("physics_definitions.hardened_clay", "Blocks",
                new String[] { "minecraft:hardened_clay", "minecraft:stained_hardened_clay" });
        config.get("physics_definitions.hardened_clay", "BreakChance", 0.10D);
        config.get("physics_definitions.hardened_clay", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.hardened_clay", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.hardened_clay", "FloatsOnWater", false);
        config.get("physics_definitions.hardened_clay", "HurtsEntities", true);
        config.get("physics_definitions.hardened_clay", "IsAttachable", true);
        config.get("physics_definitions.hardened_clay", "Mass", 1600);
        config.get("physics_definitions.hardened_clay", "PillarSupportMass", -1);
        config.get("physics_definitions.hardened_clay", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.hardened_clay", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.hardened_clay", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.hardened_clay", "SupportMass", 3600);
        // Hopper and observer keep IsAttachable true, while the other zero-BreakChance blocks set
        // it to false.
        config.get("physics_definitions.hopper", "Blocks", new String[] { "minecraft:hopper" });
        config.get("physics_definitions.hopper", "BreakChance", 0.00D);
        config.get("physics_definitions.hopper", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.hopper", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.hopper", "FloatsOnWater", false);
        config.get("physics_definitions.hopper", "HurtsEntities", true);
        config.get("physics_definitions.hopper", "IsAttachable", true);
        config.get("physics_definitions.hopper", "Mass", 850);
        config.get("physics_definitions.hopper", "PillarSupportMass", -1);
        config.get("physics_definitions.hopper", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.hopper", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.hopper", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.hopper", "SupportMass", 2700);
        // The only default with FloatsOnWater set to true.
        config.get("physics_definitions.ice", "Blocks", new String[] { "minecraft:ice", "minecraft:packed_ice" });
        config.get("physics_definitions.ice", "BreakChance", 0.85D);
        config.get("physics_definitions.ice", "BreakMinVelocity", 0.45D);
        config.get("physics_definitions.ice", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.ice", "FloatsOnWater", true);
        config.get("physics_definitions.ice", "HurtsEntities", true);
        config.get("physics_definitions.ice", "IsAttachable", true);
        config.get("physics_definitions.ice", "Mass", 900);
        config.get("physics_definitions.ice", "PillarSupportMass", -1);
        config.get("physics_definitions.ice", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.ice", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.ice", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.ice", "SupportMass", 2100);
        // Jukebox and note block share one category; IsAttachable is false and SupportMass is 0.
        config.get("physics_definitions.jukebox", "Blocks",
                new String[] { "minecraft:jukebox", "minecraft:noteblock" });
        config.get("physics_definitions.jukebox", "BreakChance", 0.60D);
        config.get("physics_definitions.jukebox", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.jukebox", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.jukebox", "FloatsOnWater", false);
        config.get("physics_definitions.jukebox", "HurtsEntities", true);
        config.get("physics_definitions.jukebox", "IsAttachable", false);
        config.get("physics_definitions.jukebox", "Mass", 200);
        config.get("physics_definitions.jukebox", "PillarSupportMass", -1);
        config.get("physics_definitions.jukebox", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.jukebox", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.jukebox", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.jukebox", "SupportMass", 0);
        // HurtsEntities is false here and, among the defaults, only in sponge and web. Leaves also
        // need a neighbour update.
        config.get("physics_definitions.leaves", "Blocks", new String[] { "minecraft:leaves", "minecraft:leaves2" });
        config.get("physics_definitions.leaves", "BreakChance", 0.40D);
        config.get("physics_definitions.leaves", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.leaves", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.leaves", "FloatsOnWater", false);
        config.get("physics_definitions.leaves", "HurtsEntities", false);
        config.get("physics_definitions.leaves", "IsAttachable", true);
        config.get("physics_definitions.leaves", "Mass", 80);
        config.get("physics_definitions.leaves", "PillarSupportMass", 1400);
        config.get("physics_definitions.leaves", "RequiresNeighbourUpdate", true);
        config.get("physics_definitions.leaves", "SlideChanceOnLanded", 0.70D);
        config.get("physics_definitions.leaves", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.leaves", "SupportMass", 380);
        // Covers both 'minecraft:log' and 'minecraft:log2' with RequiresNeighbourUpdate already
        // true. With untouched defaults, the AcaciaCheat override sets a value log2 already has;
        // it only makes a difference when a user turns this key off.
        config.get("physics_definitions.log", "Blocks", new String[] { "minecraft:log", "minecraft:log2" });
        config.get("physics_definitions.log", "BreakChance", 0.15D);
        config.get("physics_definitions.log", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.log", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.log", "FloatsOnWater", false);
        config.get("physics_definitions.log", "HurtsEntities", true);
        config.get("physics_definitions.log", "IsAttachable", true);
        config.get("physics_definitions.log", "Mass", 750);
        config.get("physics_definitions.log", "PillarSupportMass", -1);
        config.get("physics_definitions.log", "RequiresNeighbourUpdate", true);
        config.get("physics_definitions.log", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.log", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.log", "SupportMass", 2850);
        // Magma is not attachable, yet its SupportMass is 850.
        config.get("physics_definitions.magma", "Blocks", new String[] { "minecraft:magma" });
        config.get("physics_definitions.magma", "BreakChance", 0.10D);
        config.get("physics_definitions.magma", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.magma", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.magma", "FloatsOnWater", false);
        config.get("physics_definitions.magma", "HurtsEntities", true);
        config.get("physics_definitions.magma", "IsAttachable", false);
        config.get("physics_definitions.magma", "Mass", 1200);
        config.get("physics_definitions.magma", "PillarSupportMass", -1);
        config.get("physics_definitions.magma", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.magma", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.magma", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.magma", "SupportMass", 850);
        // Zero BreakChance, not attachable, SupportMass 0.
        config.get("physics_definitions.mob_spawner", "Blocks", new String[] { "minecraft:mob_spawner" });
        config.get("physics_definitions.mob_spawner", "BreakChance", 0.00D);
        config.get("physics_definitions.mob_spawner", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.mob_spawner", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.mob_spawner", "FloatsOnWater", false);
        config.get("physics_definitions.mob_spawner", "HurtsEntities", true);
        config.get("physics_definitions.mob_spawner", "IsAttachable", false);
        config.get("physics_definitions.mob_spawner", "Mass", 350);
        config.get("physics_definitions.mob_spawner", "PillarSupportMass", -1);
        config.get("physics_definitions.mob_spawner", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.mob_spawner", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.mob_spawner", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.mob_spawner", "SupportMass", 0);
        // Both mushroom block IDs wait for a neighbour update before their physics are checked.
        config.get("physics_definitions.mushroom", "Blocks",
                new String[] { "minecraft:brown_mushroom_block", "minecraft:red_mushroom_block" });
        config.get("physics_definitions.mushroom", "BreakChance", 0.30D);
        config.get("physics_definitions.mushroom", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.mushroom", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.mushroom", "FloatsOnWater", false);
        config.get("physics_definitions.mushroom", "HurtsEntities", true);
        config.get("physics_definitions.mushroom", "IsAttachable", true);
        config.get("physics_definitions.mushroom", "Mass", 400);
        config.get("physics_definitions.mushroom", "PillarSupportMass", -1);
        config.get("physics_definitions.mushroom", "RequiresNeighbourUpdate", true);
        config.get("physics_definitions.mushroom", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.mushroom", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.mushroom", "SupportMass", 1200);
        // Exempt in 'the_nether' through DimensionsBlacklist and needs a neighbour update.
        // PillarSupportMass 6500 enables pillar sliding.
        config.get("physics_definitions.netherrack", "Blocks", new String[] { "minecraft:netherrack" });
        config.get("physics_definitions.netherrack", "BreakChance", 0.30D);
        config.get("physics_definitions.netherrack", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.netherrack", "DimensionsBlacklist", new String[] { "the_nether" });
        config.get("physics_definitions.netherrack", "FloatsOnWater", false);
        config.get("physics_definitions.netherrack", "HurtsEntities", true);
        config.get("physics_definitions.netherrack", "IsAttachable", true);
        config.get("physics_definitions.netherrack", "Mass", 1000);
        config.get("physics_definitions.netherrack", "PillarSupportMass", 6500);
        config.get("physics_definitions.netherrack", "RequiresNeighbourUpdate", true);
        config.get("physics_definitions.netherrack", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.netherrack", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.netherrack", "SupportMass", 2500);
        // Zero BreakChance like the containers, but attachable.
        config.get("physics_definitions.observer", "Blocks", new String[] { "minecraft:observer" });
        config.get("physics_definitions.observer", "BreakChance", 0.00D);
        config.get("physics_definitions.observer", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.observer", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.observer", "FloatsOnWater", false);
        config.get("physics_definitions.observer", "HurtsEntities", true);
        config.get("physics_definitions.observer", "IsAttachable", true);
        config.get("physics_definitions.observer", "Mass", 800);
        config.get("physics_definitions.observer", "PillarSupportMass", -1);
        config.get("physics_definitions.observer", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.observer", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.observer", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.observer", "SupportMass", 0);
        // Two dimension names share one list, and applyPhysicsTo converts it with arrayToList.
        // BreakChance 0.05 is among the lowest non-zero chances.
        config.get("physics_definitions.obsidian", "Blocks", new String[] { "minecraft:obsidian" });
        config.get("physics_definitions.obsidian", "BreakChance", 0.05D);
        config.get("physics_definitions.obsidian", "BreakMinVelocity", 0.6D);
        config.get("physics_definitions.obsidian", "DimensionsBlacklist", new String[] { "the_nether", "the_end" });
        config.get("physics_definitions.obsidian", "FloatsOnWater", false);
        config.get("physics_definitions.obsidian", "HurtsEntities", true);
        config.get("physics_definitions.obsidian", "IsAttachable", true);
        config.get("physics_definitions.obsidian", "Mass", 2400);
        config.get("physics_definitions.obsidian", "PillarSupportMass", -1);
        config.get("physics_definitions.obsidian", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.obsidian", "SlideChanceOnLanded", 0.655D);
        config.get("physics_definitions.obsidian", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.obsidian", "SupportMass", 6500);
        // Nine ore IDs, including the lit redstone ore, all need a neighbour update.
        // SlideChanceOnLanded 0.655 matches obsidian.
        config.get("physics_definitions.ore", "Blocks", new String[] { "minecraft:coal_ore", "minecraft:iron_ore",
                "minecraft:gold_ore", "minecraft:lapis_ore", "minecraft:redstone_ore", "minecraft:lit_redstone_ore",
                "minecraft:diamond_ore", "minecraft:emerald_ore", "minecraft:quartz_ore" });
        config.get("physics_definitions.ore", "BreakChance", 0.30D);
        config.get("physics_definitions.ore", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.ore", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.ore", "FloatsOnWater", false);
        config.get("physics_definitions.ore", "HurtsEntities", true);
        config.get("physics_definitions.ore", "IsAttachable", true);
        config.get("physics_definitions.ore", "Mass", 1250);
        config.get("physics_definitions.ore", "PillarSupportMass", -1);
        config.get("physics_definitions.ore", "RequiresNeighbourUpdate", true);
        config.get("physics_definitions.ore", "SlideChanceOnLanded", 0.655D);
        config.get("physics_definitions.ore", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.ore", "SupportMass", 2500);
        // Piston and sticky_piston use separate categories with different Mass and SupportMass:
        // 400 and 3000 here, 850 and 5000 there.
        config.get("physics_definitions.piston", "Blocks", new String[] { "minecraft:piston" });
        config.get("physics_definitions.piston", "BreakChance", 0.40D);
        config.get("physics_definitions.piston", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.piston", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.piston", "FloatsOnWater", false);
        config.get("physics_definitions.piston", "HurtsEntities", true);
        config.get("physics_definitions.piston", "IsAttachable", false);
        config.get("physics_definitions.piston", "Mass", 400);
        config.get("physics_definitions.piston", "PillarSupportMass", -1);
        config.get("physics_definitions.piston", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.piston", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.piston", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.piston", "SupportMass", 3000);
        // The double wooden slab shares the plank values rather than the lighter values in the
        // slabs category.
        config.get("physics_definitions.planks", "Blocks",
                new String[] { "minecraft:planks", "minecraft:double_wooden_slab" });
        config.get("physics_definitions.planks", "BreakChance", 0.30D);
        config.get("physics_definitions.planks", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.planks", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.planks", "FloatsOnWater", false);
        config.get("physics_definitions.planks", "HurtsEntities", true);
        config.get("physics_definitions.planks", "IsAttachable", true);
        config.get("physics_definitions.planks", "Mass", 650);
        config.get("physics_definitions.planks", "PillarSupportMass", -1);
        config.get("physics_definitions.planks", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.planks", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.planks", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.planks", "SupportMass", 2850);
        // Mass 1250 with SupportMass 6000.
        config.get("physics_definitions.prismarine", "Blocks", new String[] { "minecraft:prismarine" });
        config.get("physics_definitions.prismarine", "BreakChance", 0.15D);
        config.get("physics_definitions.prismarine", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.prismarine", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.prismarine", "FloatsOnWater", false);
        config.get("physics_definitions.prismarine", "HurtsEntities", true);
        config.get("physics_definitions.prismarine", "IsAttachable", true);
        config.get("physics_definitions.prismarine", "Mass", 1250);
        config.get("physics_definitions.prismarine", "PillarSupportMass", -1);
        config.get("physics_definitions.prismarine", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.prismarine", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.prismarine", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.prismarine", "SupportMass", 6000);
        // Pumpkin, lit pumpkin, melon, hay and chorus flower share a Mass of 50 and a
        // PillarSupportMass of 1000.
        config.get("physics_definitions.pumpkin", "Blocks",
                new String[] { "minecraft:pumpkin", "minecraft:lit_pumpkin", "minecraft:melon_block",
                        "minecraft:hay_block", "minecraft:chorus_flower" });
        config.get("physics_definitions.pumpkin", "BreakChance", 0.65D);
        config.get("physics_definitions.pumpkin", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.pumpkin", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.pumpkin", "FloatsOnWater", false);
        config.get("physics_definitions.pumpkin", "HurtsEntities", true);
        config.get("physics_definitions.pumpkin", "IsAttachable", false);
        config.get("physics_definitions.pumpkin", "Mass", 50);
        config.get("physics_definitions.pumpkin", "PillarSupportMass", 1000);
        config.get("physics_definitions.pumpkin", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.pumpkin", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.pumpkin", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.pumpkin", "SupportMass", 0);
        // Block, pillar and double slab share Mass 1600 and SupportMass 5000.
        config.get("physics_definitions.purpur", "Blocks",
                new String[] { "minecraft:purpur_block", "minecraft:purpur_pillar", "minecraft:purpur_double_slab" });
        config.get("physics_definitions.purpur", "BreakChance", 0.15D);
        config.get("physics_definitions.purpur", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.purpur", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.purpur", "FloatsOnWater", false);
        config.get("physics_definitions.purpur", "HurtsEntities", true);
        config.get("physics_definitions.purpur", "IsAttachable", true);
        config.get("physics_definitions.purpur", "Mass", 1600);
        config.get("physics_definitions.purpur", "PillarSupportMass", -1);
        config.get("physics_definitions.purpur", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.purpur", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.purpur", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.purpur", "SupportMass", 5000);
        // Both lamp IDs share BreakChance 0.75 and BreakMinVelocity 0.40.
        config.get("physics_definitions.redstone_lamp", "Blocks",
                new String[] { "minecraft:redstone_lamp", "minecraft:lit_redstone_lamp" });
        config.get("physics_definitions.redstone_lamp", "BreakChance", 0.75D);
        config.get("physics_definitions.redstone_lamp", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.redstone_lamp", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.redstone_lamp", "FloatsOnWater", false);
        config.get("physics_definitions.redstone_lamp", "HurtsEntities", true);
        config.get("physics_definitions.redstone_lamp", "IsAttachable", true);
        config.get("physics_definitions.redstone_lamp", "Mass", 350);
        config.get("physics_definitions.redstone_lamp", "PillarSupportMass", -1);
        config.get("physics_definitions.redstone_lamp", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.redstone_lamp", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.redstone_lamp", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.redstone_lamp", "SupportMass", 1150);
        // The red sandstone double slab shares these values instead of those in the slabs
        // category.
        config.get("physics_definitions.sandstone", "Blocks",
                new String[] { "minecraft:sandstone", "minecraft:red_sandstone", "minecraft:double_stone_slab2" });
        config.get("physics_definitions.sandstone", "BreakChance", 0.20D);
        config.get("physics_definitions.sandstone", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.sandstone", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.sandstone", "FloatsOnWater", false);
        config.get("physics_definitions.sandstone", "HurtsEntities", true);
        config.get("physics_definitions.sandstone", "IsAttachable", true);
        config.get("physics_definitions.sandstone", "Mass", 1400);
        config.get("physics_definitions.sandstone", "PillarSupportMass", -1);
        config.get("physics_definitions.sandstone", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.sandstone", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.sandstone", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.sandstone", "SupportMass", 3800);
        // BreakChance 0.45, Mass 450, SupportMass 1150.
        config.get("physics_definitions.sea_lantern", "Blocks", new String[] { "minecraft:sea_lantern" });
        config.get("physics_definitions.sea_lantern", "BreakChance", 0.45D);
        config.get("physics_definitions.sea_lantern", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.sea_lantern", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.sea_lantern", "FloatsOnWater", false);
        config.get("physics_definitions.sea_lantern", "HurtsEntities", true);
        config.get("physics_definitions.sea_lantern", "IsAttachable", true);
        config.get("physics_definitions.sea_lantern", "Mass", 450);
        config.get("physics_definitions.sea_lantern", "PillarSupportMass", -1);
        config.get("physics_definitions.sea_lantern", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.sea_lantern", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.sea_lantern", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.sea_lantern", "SupportMass", 1150);
        // Sixteen colour IDs, each stored under its own key with identical values.
        config.get("physics_definitions.shulker_box", "Blocks",
                new String[] { "minecraft:white_shulker_box", "minecraft:orange_shulker_box",
                        "minecraft:magenta_shulker_box", "minecraft:light_blue_shulker_box",
                        "minecraft:yellow_shulker_box", "minecraft:lime_shulker_box", "minecraft:pink_shulker_box",
                        "minecraft:gray_shulker_box", "minecraft:silver_shulker_box", "minecraft:cyan_shulker_box",
                        "minecraft:purple_shulker_box", "minecraft:blue_shulker_box", "minecraft:brown_shulker_box",
                        "minecraft:green_shulker_box", "minecraft:red_shulker_box", "minecraft:black_shulker_box" });
        // BreakChance is given as an int 0 here. applyPhysicsTo reads it with getDouble, which
        // gives 0.0.
        config.get("physics_definitions.shulker_box", "BreakChance", 0);
        config.get("physics_definitions.shulker_box", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.shulker_box", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.shulker_box", "FloatsOnWater", false);
        config.get("physics_definitions.shulker_box", "HurtsEntities", true);
        config.get("physics_definitions.shulker_box", "IsAttachable", false);
        config.get("physics_definitions.shulker_box", "Mass", 850);
        config.get("physics_definitions.shulker_box", "PillarSupportMass", -1);
        config.get("physics_definitions.shulker_box", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.shulker_box", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.shulker_box", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.shulker_box", "SupportMass", 0);
        // Mass 35, with pillar and support masses of 0.
        config.get("physics_definitions.skull", "Blocks", new String[] { "minecraft:skull" });
        config.get("physics_definitions.skull", "BreakChance", 0.60D);
        config.get("physics_definitions.skull", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.skull", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.skull", "FloatsOnWater", false);
        config.get("physics_definitions.skull", "HurtsEntities", true);
        config.get("physics_definitions.skull", "IsAttachable", true);
        config.get("physics_definitions.skull", "Mass", 35);
        config.get("physics_definitions.skull", "PillarSupportMass", 0);
        config.get("physics_definitions.skull", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.skull", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.skull", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.skull", "SupportMass", 0);
        // Single slabs live here, while double slabs are listed under planks, purpur, sandstone
        // and stone and get those heavier values.
        config.get("physics_definitions.slabs", "Blocks",
                new String[] { "minecraft:stone_slab", "minecraft:stone_slab2", "minecraft:wooden_slab",
                        "minecraft:purpur_slab" });
        config.get("physics_definitions.slabs", "BreakChance", 0.20D);
        config.get("physics_definitions.slabs", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.slabs", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.slabs", "FloatsOnWater", false);
        config.get("physics_definitions.slabs", "HurtsEntities", true);
        config.get("physics_definitions.slabs", "IsAttachable", true);
        config.get("physics_definitions.slabs", "Mass", 400);
        config.get("physics_definitions.slabs", "PillarSupportMass", 0);
        config.get("physics_definitions.slabs", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.slabs", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.slabs", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.slabs", "SupportMass", 1650);
        // Slime has the highest SlideChanceOnLanded among the defaults, 0.90, and a
        // SlideChanceOnPlaced of 0.15, the only non-zero default for that key.
        config.get("physics_definitions.slime", "Blocks", new String[] { "minecraft:slime" });
        config.get("physics_definitions.slime", "BreakChance", 0.35D);
        config.get("physics_definitions.slime", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.slime", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.slime", "FloatsOnWater", false);
        config.get("physics_definitions.slime", "HurtsEntities", true);
        config.get("physics_definitions.slime", "IsAttachable", true);
        config.get("physics_definitions.slime", "Mass", 400);
        config.get("physics_definitions.slime", "PillarSupportMass", -1);
        config.get("physics_definitions.slime", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.slime", "SlideChanceOnLanded", 0.90D);
        config.get("physics_definitions.slime", "SlideChanceOnPlaced", 0.15D);
        config.get("physics_definitions.slime", "SupportMass", 1350);
        // Mass 100 with PillarSupportMass 1250 and SupportMass 450.
        config.get("physics_definitions.snow", "Blocks", new String[] { "minecraft:snow" });
        config.get("physics_definitions.snow", "BreakChance", 0.60D);
        config.get("physics_definitions.snow", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.snow", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.snow", "FloatsOnWater", false);
        config.get("physics_definitions.snow", "HurtsEntities", true);
        config.get("physics_definitions.snow", "IsAttachable", true);
        config.get("physics_definitions.snow", "Mass", 100);
        config.get("physics_definitions.snow", "PillarSupportMass", 1250);
        config.get("physics_definitions.snow", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.snow", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.snow", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.snow", "SupportMass", 450);
        // Soul sand is not attachable, yet its SupportMass is 1350.
        config.get("physics_definitions.soul_sand", "Blocks", new String[] { "minecraft:soul_sand" });
        config.get("physics_definitions.soul_sand", "BreakChance", 0.20D);
        config.get("physics_definitions.soul_sand", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.soul_sand", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.soul_sand", "FloatsOnWater", false);
        config.get("physics_definitions.soul_sand", "HurtsEntities", true);
        config.get("physics_definitions.soul_sand", "IsAttachable", false);
        config.get("physics_definitions.soul_sand", "Mass", 550);
        config.get("physics_definitions.soul_sand", "PillarSupportMass", -1);
        config.get("physics_definitions.soul_sand", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.soul_sand", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.soul_sand", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.soul_sand", "SupportMass", 1350);
        // Mass 10, SupportMass 35, and HurtsEntities false.
        config.get("physics_definitions.sponge", "Blocks", new String[] { "minecraft:sponge" });
        config.get("physics_definitions.sponge", "BreakChance", 0.05D);
        config.get("physics_definitions.sponge", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.sponge", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.sponge", "FloatsOnWater", false);
        config.get("physics_definitions.sponge", "HurtsEntities", false);
        config.get("physics_definitions.sponge", "IsAttachable", true);
        config.get("physics_definitions.sponge", "Mass", 10);
        config.get("physics_definitions.sponge", "PillarSupportMass", 400);
        config.get("physics_definitions.sponge", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.sponge", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.sponge", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.sponge", "SupportMass", 35);
        // Fourteen stair IDs share Mass 800 and SupportMass 1800.
        config.get("physics_definitions.stairs", "Blocks",
                new String[] { "minecraft:oak_stairs", "minecraft:stone_stairs", "minecraft:brick_stairs",
                        "minecraft:stone_brick_stairs", "minecraft:nether_brick_stairs", "minecraft:sandstone_stairs",
                        "minecraft:spruce_stairs", "minecraft:birch_stairs", "minecraft:jungle_stairs",
                        "minecraft:acacia_stairs", "minecraft:dark_oak_stairs", "minecraft:quartz_stairs",
                        "minecraft:red_sandstone_stairs", "minecraft:purpur_stairs" });
        config.get("physics_definitions.stairs", "BreakChance", 0.35D);
        config.get("physics_definitions.stairs", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.stairs", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.stairs", "FloatsOnWater", false);
        config.get("physics_definitions.stairs", "HurtsEntities", true);
        config.get("physics_definitions.stairs", "IsAttachable", true);
        config.get("physics_definitions.stairs", "Mass", 800);
        config.get("physics_definitions.stairs", "PillarSupportMass", -1);
        config.get("physics_definitions.stairs", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.stairs", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.stairs", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.stairs", "SupportMass", 1800);
        // Heavier and stronger than the plain piston category, and also not attachable.
        config.get("physics_definitions.sticky_piston", "Blocks", new String[] { "minecraft:sticky_piston" });
        config.get("physics_definitions.sticky_piston", "BreakChance", 0.40D);
        config.get("physics_definitions.sticky_piston", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.sticky_piston", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.sticky_piston", "FloatsOnWater", false);
        config.get("physics_definitions.sticky_piston", "HurtsEntities", true);
        config.get("physics_definitions.sticky_piston", "IsAttachable", false);
        config.get("physics_definitions.sticky_piston", "Mass", 850);
        config.get("physics_definitions.sticky_piston", "PillarSupportMass", -1);
        config.get("physics_definitions.sticky_piston", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.sticky_piston", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.sticky_piston", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.sticky_piston", "SupportMass", 5000);
        // Includes 'minecraft:monster_egg' alongside stone, stone bricks and the stone double
        // slab.
        config.get("physics_definitions.stone", "Blocks",
                new String[] { "minecraft:stone", "minecraft:stonebrick", "minecraft:double_stone_slab",
                        "minecraft:monster_egg" });
        config.get("physics_definitions.stone", "BreakChance", 0.20D);
        config.get("physics_definitions.stone", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.stone", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.stone", "FloatsOnWater", false);
        config.get("physics_definitions.stone", "HurtsEntities", true);
        config.get("physics_definitions.stone", "IsAttachable", true);
        config.get("physics_definitions.stone", "Mass", 1600);
        config.get("physics_definitions.stone", "PillarSupportMass", -1);
        config.get("physics_definitions.stone", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.stone", "SlideChanceOnLanded", 0.80D);
        config.get("physics_definitions.stone", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.stone", "SupportMass", 6500);
        // TNT is not attachable and has SupportMass 0.
        config.get("physics_definitions.tnt", "Blocks", new String[] { "minecraft:tnt" });
        config.get("physics_definitions.tnt", "BreakChance", 0.35D);
        config.get("physics_definitions.tnt", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.tnt", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.tnt", "FloatsOnWater", false);
        config.get("physics_definitions.tnt", "HurtsEntities", true);
        config.get("physics_definitions.tnt", "IsAttachable", false);
        config.get("physics_definitions.tnt", "Mass", 400);
        config.get("physics_definitions.tnt", "PillarSupportMass", -1);
        config.get("physics_definitions.tnt", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.tnt", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.tnt", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.tnt", "SupportMass", 0);
        // Wooden and iron trapdoors share one category with the same values.
        config.get("physics_definitions.trapdoor", "Blocks",
                new String[] { "minecraft:trapdoor", "minecraft:iron_trapdoor" });
        config.get("physics_definitions.trapdoor", "BreakChance", 0.40D);
        config.get("physics_definitions.trapdoor", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.trapdoor", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.trapdoor", "FloatsOnWater", false);
        config.get("physics_definitions.trapdoor", "HurtsEntities", true);
        config.get("physics_definitions.trapdoor", "IsAttachable", true);
        config.get("physics_definitions.trapdoor", "Mass", 200);
        config.get("physics_definitions.trapdoor", "PillarSupportMass", -1);
        config.get("physics_definitions.trapdoor", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.trapdoor", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.trapdoor", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.trapdoor", "SupportMass", 0);
        // Mass 750 and SupportMass 1800, matching stairs in SupportMass.
        config.get("physics_definitions.wall", "Blocks", new String[] { "minecraft:cobblestone_wall" });
        config.get("physics_definitions.wall", "BreakChance", 0.25D);
        config.get("physics_definitions.wall", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.wall", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.wall", "FloatsOnWater", false);
        config.get("physics_definitions.wall", "HurtsEntities", true);
        config.get("physics_definitions.wall", "IsAttachable", true);
        config.get("physics_definitions.wall", "Mass", 750);
        config.get("physics_definitions.wall", "PillarSupportMass", -1);
        config.get("physics_definitions.wall", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.wall", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.wall", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.wall", "SupportMass", 1800);
        // Web shares Mass 5 and SupportMass 20 with chorus_plant, and also has HurtsEntities
        // false.
        config.get("physics_definitions.web", "Blocks", new String[] { "minecraft:web" });
        config.get("physics_definitions.web", "BreakChance", 0.25D);
        config.get("physics_definitions.web", "BreakMinVelocity", 0.40D);
        config.get("physics_definitions.web", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.web", "FloatsOnWater", false);
        config.get("physics_definitions.web", "HurtsEntities", false);
        config.get("physics_definitions.web", "IsAttachable", true);
        config.get("physics_definitions.web", "Mass", 5);
        config.get("physics_definitions.web", "PillarSupportMass", 100);
        config.get("physics_definitions.web", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.web", "SlideChanceOnLanded", 0.65D);
        config.get("physics_definitions.web", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.web", "SupportMass", 20);
        // Wool is attachable, with Mass 400 and SupportMass 1000.
        config.get("physics_definitions.wool", "Blocks", new String[] { "minecraft:wool" });
        config.get("physics_definitions.wool", "BreakChance", 0.30D);
        config.get("physics_definitions.wool", "BreakMinVelocity", 0.60D);
        config.get("physics_definitions.wool", "DimensionsBlacklist", new String[] {});
        config.get("physics_definitions.wool", "FloatsOnWater", false);
        config.get("physics_definitions.wool", "HurtsEntities", true);
        config.get("physics_definitions.wool", "IsAttachable", true);
        config.get("physics_definitions.wool", "Mass", 400);
        config.get("physics_definitions.wool", "PillarSupportMass", -1);
        config.get("physics_definitions.wool", "RequiresNeighbourUpdate", false);
        config.get("physics_definitions.wool", "SlideChanceOnLanded", 0.60D);
        config.get("physics_definitions.wool", "SlideChanceOnPlaced", 0.0D);
        config.get("physics_definitions.wool", "SupportMass", 1000);
    }

    /**
     * Helper function for checking if a block has a defined physics entry.
     * 
     * @param blockID
     *            The ID of the block checked.
     * @return Whether or not the block exists in the HashMap.
     */
    public static final boolean blockHasPhysics(String blockID)
    {
        // The key must match exactly: 'minecraft:dirt' finds the definition, while 'dirt' or
        // 'Minecraft:Dirt' does not. Before init has filled the map, every ID returns false.
        return physicsDefs.containsKey(blockID);
    }

    /**
     * Helper function for checking if a block has a defined physics entry.
     * 
     * @param block
     *            The block checked.
     * @return Whether or not the block's resource location exists in the HashMap.
     */
    public static final boolean blockHasPhysics(Block block)
    {
        // Builds the key in the same 'namespace:path' form as the string overload, so both
        // overloads agree for one block.
        return physicsDefs.containsKey(block.getRegistryName().toString());
    }

    /**
     * Gets the physics definition for a block with the ID provided.
     * 
     * @param blockID
     *            Resource location string of the block, e.g. 'minecraft:dirt'.
     * @return The PhysicsDef assigned to the block with the matching resource
     *         location.
     */
    public static final PhysicsDef getPhysicsDefFor(String blockID)
    {
        // Returns null when the ID has no entry, so callers must check the result. After init,
        // 'minecraft:air' gives null because init removes that key.
        return physicsDefs.get(blockID);
    }

    /**
     * Gets the physics definition for the block provided.
     * 
     * @param block
     *            Reference to the block.
     * @return The PhysicsDef assigned to the block.
     */
    public static final PhysicsDef getPhysicsDefFor(Block block)
    {
        // Delegates through the registry-name string, so a Block and its ID string yield the same
        // stored object.
        return getPhysicsDefFor(block.getRegistryName().toString());
    }

    /**
     * Gets the physics definition for the block state provided.
     * 
     * @param blockState
     *            Reference to the block's state.
     * @return The PhysicsDef assigned to the block.
     */
    public static final PhysicsDef getPhysicsDefFor(IBlockState blockState)
    {
        // Only the block behind the state supplies the key, so all states of one block share one
        // PhysicsDef.
        return getPhysicsDefFor(blockState.func_177230_c().getRegistryName().toString());
    }

    /**
     * Gets the physics definition for the block at the position provided.
     * 
     * @param worldIn
     *            Reference to the world.
     * @param pos
     *            Block-position being checked.
     * @return The PhysicsDef assigned to the block at the position checked.
     */
    public static final PhysicsDef getPhysicsDefFor(World worldIn, BlockPos pos)
    {
        // Passes the state returned by worldIn.func_180495_p(pos) to the state overload. A
        // position holding 'minecraft:air' therefore returns null.
        return getPhysicsDefFor(worldIn.func_180495_p(pos));
    }

    /**
     * Takes the smaller of value and max, then the larger of that and min. For clampInt(150, 0,
     * 100): Math.min(100, 150) = 100, then Math.max(0, 100) = 100. If min is above max, the result
     * is min.
     */
    private static final int clampInt(int value, int min, int max)
    {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Same rule for doubles: clampDouble(1.5, 0.0, 1.0) gives 1.0. A NaN input stays NaN, because
     * Math.min and Math.max return NaN when either argument is NaN.
     */
    private static final double clampDouble(double value, double min, double max)
    {
        return Math.max(min, Math.min(max, value));
    }

}
