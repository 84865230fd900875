/*
 * Defines the mod's general settings as two configs. The client config holds only the
 * falling-block tracking range. The common config holds the defaults for unlisted blocks and
 * worlds, the fallback block physics values, the main gameplay switches and the performance
 * limits. Each read() adds its settings to the inherited builder and registers every returned
 * handle, so that ModConfig.init() can build the spec and bind the file afterwards. Keys are
 * dotted paths whose leading parts become TOML sections, and within each section they are listed
 * alphabetically.
 */
package alnetro.rbp.util.config;

import java.io.File;

import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.util.ArrayConverter;

public abstract class ModConfigMain extends ModConfig
{
    public ModConfigMain(File file, net.minecraftforge.fml.config.ModConfig.Type type)
    {
        super(file, type);
    }

    /**
     * Client settings live in their own instance maps, so this
     * performance.FallingBlockTrackingRange does not collide with the common config's performance
     * keys.
     */
    public static final class Client extends ModConfigMain
    {
        public Client(File file)
        {
            super(file, net.minecraftforge.fml.config.ModConfig.Type.CLIENT);
        }

        @Override
        public void read()
        {
            // An int default with int bounds gives an IntValue, found with
            // getIntValue("performance.FallingBlockTrackingRange"); the range is 16 to 256 blocks,
            // with a default of 64.
            this.addConfigValue(this.builder
                .comment("The maximum distance, in blocks, falling blocks will be rendered and updated.\n\t+ Raise this value to see falling blocks from further away.\n\t- Lower this value to help improve performance.")
                .defineInRange("performance.FallingBlockTrackingRange", 64, 16, 256));
        }
    }

    public static final class Common extends ModConfigMain
    {
        public Common(File file)
        {
            super(file, net.minecraftforge.fml.config.ModConfig.Type.COMMON);
        }

        @Override
        public void read()
        {
            ArrayConverter<String> arrayConverter = new ArrayConverter<>();

            // The value type follows the default's type. A boolean gives a BooleanValue, a List
            // gives a list value, an int gives an IntValue, and a double such as 1.0D gives a
            // DoubleValue. Lookups must use the matching getter, so changing 1.0D to 1 would move
            // the key to getIntValue, and getDoubleValue would then return null.
            this.addConfigValue(this.builder
                .comment("Whether blocks without specified block definitions should be given one by default (helpful for applying physics to mod blocks automatically).")
                .define("defaults.ApplyDefaultBlocks", false));

            // The default list holds the single entry "minecraft", which the setting's comment
            // describes as a namespace ID rather than a single block ID.
            this.addConfigValue(this.builder
                .comment("A list of block IDs and namespace IDs which will be prevented from receiving a default physics definition.")
                .define("defaults.ApplyDefaultBlocksBlacklist", arrayConverter.arrayToList(new String[] { "minecraft" })));

            this.addConfigValue(this.builder
                .comment("Whether dimensions without specified world definitions should be given one by default (helpful for applying physics to mod dimensions automatically).")
                .define("defaults.ApplyDefaultWorlds", false));

            // An empty array gives an empty list default, so no dimension is blacklisted until the
            // file adds one.
            this.addConfigValue(this.builder
                .comment("A list of dimension IDs which will be prevented from receiving a default world definition.")
                .define("defaults.ApplyDefaultWorldsBlacklist", arrayConverter.arrayToList(new String[0])));

            // Settings under defaults.default_block take their defaults from BlockDefinition's
            // constants, so a fresh file matches those values. Which getter finds each key depends
            // on its constant's numeric type; the literal bounds 0 and 1 widen to double when the
            // constant is a double.
            this.addConfigValue(this.builder
                .comment("A reverse multiplier to apply to the vertical support mass of the block[s].")
                .defineInRange("defaults.default_block.BeamStrength", BlockDefinition.DEFAULT_BEAM_STRENGTH, 0, 1));

            this.addConfigValue(this.builder
                .comment("The chance of the block[s] breaking after falling and landing.")
                .defineInRange("defaults.default_block.BreakChanceOnLanded", BlockDefinition.DEFAULT_BREAK_CHANCE_ON_LANDED, 0, 1));

            this.addConfigValue(this.builder
                .comment("Whether the block[s] should break instead of falling.")
                .define("defaults.default_block.BreakOnFalling", BlockDefinition.DEFAULT_BREAK_ON_FALLING));

            // Double.MAX_VALUE is a double, so only the double overload of defineInRange fits, and
            // the result is a DoubleValue whatever the constant's numeric type; only negative
            // values fall outside the range.
            this.addConfigValue(this.builder
                .comment("The minimum velocity, in meters per tick, the block[s] must land at before they have a chance of breaking.")
                .defineInRange("defaults.default_block.BreakVelocityMinOnLanded", BlockDefinition.DEFAULT_BREAK_VELOCITY_MIN_ON_LANDED, 0, Double.MAX_VALUE));

            this.addConfigValue(this.builder
                .comment("The damage the block[s] will cause to entities after falling and landing on them.")
                .defineInRange("defaults.default_block.EntityDamage", BlockDefinition.DEFAULT_ENTITY_DAMAGE, 0, Double.MAX_VALUE));

            this.addConfigValue(this.builder
                .comment("Whether the block[s] should have a fake full-block collision box.")
                .define("defaults.default_block.FakeFullBlock", BlockDefinition.DEFAULT_FAKE_FULL_BLOCK));

            this.addConfigValue(this.builder
                .comment("Whether the block[s] should be allowed to float on water.")
                .define("defaults.default_block.FloatsOnWater", BlockDefinition.DEFAULT_FLOATS_ON_WATER));

            this.addConfigValue(this.builder
                .comment("Whether the block[s] should be allowed to attach to the side of other blocks.")
                .define("defaults.default_block.IsAttachable", BlockDefinition.DEFAULT_IS_ATTACHABLE));

            this.addConfigValue(this.builder
                .comment("Whether the block[s] should be allowed to attach to the bottom of other blocks.")
                .define("defaults.default_block.IsHangable", BlockDefinition.DEFAULT_IS_HANGABLE));

            // Mass must be at least 1, while SupportMass below allows 0.
            this.addConfigValue(this.builder
                .comment("The mass of the block[s], in kilograms.")
                .defineInRange("defaults.default_block.Mass", BlockDefinition.DEFAULT_MASS, 1, Integer.MAX_VALUE));

            this.addConfigValue(this.builder
                .comment("Whether the block[s] will receive chunk updates.")
                .define("defaults.default_block.ReceivesChunkUpdates", BlockDefinition.DEFAULT_RECEIVES_CHUNK_UPDATES));

            this.addConfigValue(this.builder
                .comment("Whether the block[s] will receive neighbouring block updates.")
                .define("defaults.default_block.ReceivesNeighbourUpdates", BlockDefinition.DEFAULT_RECEIVES_NEIGHBOUR_UPDATES));

            this.addConfigValue(this.builder
                .comment("The chance of the block[s] sliding after falling and landing.")
                .defineInRange("defaults.default_block.SlideChanceOnLanded", BlockDefinition.DEFAULT_SLIDE_CHANCE_ON_LANDED, 0, 1));

            this.addConfigValue(this.builder
                .comment("The chance of the block[s] sliding after being placed.")
                .defineInRange("defaults.default_block.SlideChanceOnPlaced", BlockDefinition.DEFAULT_SLIDE_CHANCE_ON_PLACED, 0, 1));

            this.addConfigValue(this.builder
                .comment("The maximum mass the block[s] can support horizontally and vertically.")
                .defineInRange("defaults.default_block.SupportMass", BlockDefinition.DEFAULT_SUPPORT_MASS, 0, Integer.MAX_VALUE));

            // 1.0D with bounds 0 and 1 gives a DoubleValue read through
            // getDoubleValue("main.CrushedBlockItemDropChance"), with the default at the top of
            // the range.
            this.addConfigValue(this.builder
                .comment("The chance of crushable blocks dropping their items when crushed.")
                .defineInRange("main.CrushedBlockItemDropChance", 1.0D, 0, 1));

            this.addConfigValue(this.builder
                .comment("The chance of falling blocks dropping their items when broken.")
                .defineInRange("main.FallingBlockItemDropChance", 1.0D, 0, 1));

            this.addConfigValue(this.builder
                .comment("Whether falling blocks that fall into the same position should be relocated instead of broken.")
                .define("main.FallingBlockRelocation", true));

            this.addConfigValue(this.builder
                .comment("Whether falling blocks should emit sounds.")
                .define("main.FallingBlockSounds", true));

            this.addConfigValue(this.builder
                .comment("Whether physics for vanilla falling blocks should be overridden.")
                .define("main.OverrideVanillaPhysics", true));

            // Stored as an int from 0 to 2, each number naming an engine listed in the comment;
            // the default 0 is the first entry, and the handle comes from
            // getIntValue("main.PhysicsEngine").
            this.addConfigValue(this.builder
                .comment("Specifies which physics engine to use for block physics calculations.\n\t0: Default\n\t1: Legacy\n\t2: Simple")
                .defineInRange("main.PhysicsEngine", 0, 0, 2));

            // The default 0 is the mode the comment marks as worst for performance, and 3 is the
            // highest value allowed.
            this.addConfigValue(this.builder
                .comment("Dictates the requirements for a chunk update (a full physics update on all its blocks).\n\t0: Chunks will update as they are loaded. (worst performance)\n\t1: Chunks will only update whenever the player enters or interacts with a chunk.\n\t2: Chunks will only update whenever the player interacts with a chunk.\n\t3: Chunks will not receive initial updates. (best performance)")
                .defineInRange("performance.ChunkUpdateMode", 0, 0, 3));

            // Measured in chunks, unlike the client tracking range, which is measured in blocks;
            // the default is 4, up to 32.
            this.addConfigValue(this.builder
                .comment("The maximum distance, in chunks, where block physics are updated.\n\t+ Raise this value to allow blocks to fall from further away.\n\t- Lower this value to help improve performance.")
                .defineInRange("performance.ChunkUpdateRange", 4, 0, 32));

            this.addConfigValue(this.builder
                .comment("The maximum amount of falling blocks, per update, which can be added to the world.\n\t+ Raise this value to allow for faster falling structures.\n\t- Lower this value to help improve performance.")
                .defineInRange("performance.FallingBlockFallRate", 2, 0, 100));

            // Allowed from 0 to 20 ticks; the default 0 adds no delay between movement updates.
            this.addConfigValue(this.builder
                .comment("The delay, in ticks, between movement update processing.\n\t+ Raise this value to help improve performance.\n\t- Lower this value to allow for faster falling structures.")
                .defineInRange("performance.TickSkips", 0, 0, 20));
        }
    }
}
