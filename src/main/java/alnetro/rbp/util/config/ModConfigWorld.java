/*
 * Defines one common-side config per world definition. It holds the altitude limits for chunk and
 * neighbour updates, the dimension IDs the definition covers, and a physics blacklist. Every
 * default comes from the WorldDefinition given to the constructor, and every key sits under a
 * section named after that definition. The three nested classes bind the overworld, end and nether
 * definitions to one vanilla dimension ID each.
 */
package alnetro.rbp.util.config;

import java.io.File;

import alnetro.rbp.physics.WorldDefinition;
import alnetro.rbp.physics.WorldDefinitions;
import alnetro.rbp.util.ArrayConverter;

public class ModConfigWorld extends ModConfig
{
    private final WorldDefinition definition;

    private final String[] dimensions;

    public ModConfigWorld(File file, WorldDefinition definition, String[] dimensions)
    {
        super(file, net.minecraftforge.fml.config.ModConfig.Type.COMMON);
        this.definition = definition;
        this.dimensions = dimensions;
    }

    @Override
    public void read()
    {
        ArrayConverter<String> stringArrayConverter = new ArrayConverter<>();
        // Every key starts with this name, so lookups need it too: with a name of "x", the lower
        // chunk-update limit is stored under "x.ChunkUpdateAltitudeMin".
        String name = this.definition.getName();

        this.addConfigValue(this.builder
            .comment("The maximum altitude that chunk updates will occur on blocks in the dimension[s].")
            .defineInRange(name + ".ChunkUpdateAltitudeMax", this.definition.getChunkUpdateAltitudeMax(), 0, 255));

        this.addConfigValue(this.builder
            .comment("The minumum altitude that chunk updates will occur on blocks in the dimension[s].")
            .defineInRange(name + ".ChunkUpdateAltitudeMin", this.definition.getChunkUpdateAltitudeMin(), 0, 255));

        // The default list comes from the constructor's array, so each nested class's file starts
        // with its one vanilla dimension ID.
        this.addConfigValue(this.builder
            .comment("A list of dimension IDs to be affected by this definition.")
            .define(name + ".Dimensions", stringArrayConverter.arrayToList(this.dimensions)));

        this.addConfigValue(this.builder
            .comment("The maximum altitude that block neighbour updates will occur on blocks in the dimension[s].")
            .defineInRange(name + ".NeighbourUpdateAltitudeMax", this.definition.getNeighbourUpdateAltitudeMax(), 0, 255));

        this.addConfigValue(this.builder
            .comment("The minimum altitude that block neighbour updates will occur on blocks in the dimensions[s].")
            .defineInRange(name + ".NeighbourUpdateAltitudeMin", this.definition.getNeighbourUpdateAltitudeMin(), 0, 255));

        this.addConfigValue(this.builder
            .comment("A list of block Ids and block definition names which will be excluded from the dimension[s].")
            .define(name + ".PhysicsBlacklist", stringArrayConverter.arrayToList(this.definition.getPhysicsBlacklist())));
    }

    public final WorldDefinition getDefinition()
    {
        return this.definition;
    }

    /**
     * Returns the array given to the constructor, which served as the default; the value currently
     * in the file is read through getStringListValue with the definition name plus ".Dimensions".
     */
    public final String[] getDimensions()
    {
        return this.dimensions;
    }

    public static final class Overworld extends ModConfigWorld
    {
        public Overworld(File file)
        {
            super(file, WorldDefinitions.OVERWORLD, new String[] { "minecraft:overworld" });
        }
    }

    public static final class TheEnd extends ModConfigWorld
    {
        public TheEnd(File file)
        {
            super(file, WorldDefinitions.THE_END, new String[] { "minecraft:the_end" });
        }
    }

    public static final class TheNether extends ModConfigWorld
    {
        public TheNether(File file)
        {
            super(file, WorldDefinitions.THE_NETHER, new String[] { "minecraft:the_nether" });
        }
    }
}
