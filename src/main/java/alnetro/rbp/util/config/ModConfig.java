/*
 * Keeps, for each file-backed config, a Forge config spec and a TOML file bound together, plus
 * maps from dotted setting paths to typed value handles. A subclass defines its settings in
 * read(), using the shared builder and passing each result to addConfigValue. init() then runs
 * read(), builds the spec, loads the file and attaches it to the spec. Other code finds a config
 * by the name it was registered under, then finds a setting by its full dotted path, using the
 * getter that matches the value's type.
 */
package alnetro.rbp.util.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

import alnetro.rbp.util.FileFormatter;

public abstract class ModConfig
{
    /**
     * Shared by every ModConfig in the process; registering a second config under an existing name
     * replaces the first.
     */
    private final static HashMap<String, ModConfig> configurations = new HashMap<>();

    protected final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

    /**
     * One map per value type, keyed by the joined path, e.g. the path [performance,
     * FallingBlockTrackingRange] becomes "performance.FallingBlockTrackingRange"; a key sits only
     * in the map of its own type.
     */
    private final HashMap<String, ForgeConfigSpec.IntValue> valuesInt = new HashMap<>();
    private final HashMap<String, ForgeConfigSpec.DoubleValue> valuesDouble = new HashMap<>();
    private final HashMap<String, ForgeConfigSpec.BooleanValue> valuesBoolean = new HashMap<>();
    private final HashMap<String, ForgeConfigSpec.ConfigValue<List<String>>> valuesStringList = new HashMap<>();

    protected final File file;
    protected final boolean existed;
    protected ForgeConfigSpec configSpec;
    protected CommentedFileConfig configFile;

    public ModConfig(File file, net.minecraftforge.fml.config.ModConfig.Type type)
    {
        this.file = file;
        this.existed = file.exists();
    }

    public abstract void read();

    public final ModConfig init()
    {
        // read() must come first, because build() captures only the settings defined on the
        // builder up to this point.
        read();

        this.configSpec = this.builder.build();
        this.configFile = CommentedFileConfig.builder(this.file).sync().autosave().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();

        this.configFile.load();
        // Until init() reaches this point, getConfigSpec() and getConfigFile() return null.
        this.configSpec.setConfig(this.configFile);

        new FileFormatter.TOML().format(this.file);

        return this;
    }

    public final void addConfigValue(ForgeConfigSpec.IntValue value)
    {
        this.valuesInt.put(String.join(".", value.getPath()), value);
    }

    public final void addConfigValue(ForgeConfigSpec.DoubleValue value)
    {
        this.valuesDouble.put(String.join(".", value.getPath()), value);
    }

    public final void addConfigValue(ForgeConfigSpec.BooleanValue value)
    {
        this.valuesBoolean.put(String.join(".", value.getPath()), value);
    }

    public final void addConfigValue(ForgeConfigSpec.ConfigValue<List<String>> value)
    {
        this.valuesStringList.put(String.join(".", value.getPath()), value);
    }

    public final ForgeConfigSpec.IntValue getIntValue(String path)
    {
        return this.valuesInt.get(path);
    }

    public final ForgeConfigSpec.DoubleValue getDoubleValue(String path)
    {
        return this.valuesDouble.get(path);
    }

    public final ForgeConfigSpec.BooleanValue getBooleanValue(String path)
    {
        return this.valuesBoolean.get(path);
    }

    public final ForgeConfigSpec.ConfigValue<List<String>> getStringListValue(String path)
    {
        return this.valuesStringList.get(path);
    }

    public final ForgeConfigSpec getConfigSpec() {
        return this.configSpec;
    }

    public final CommentedFileConfig getConfigFile() {
        return this.configFile;
    }

    public final File getFile()
    {
        return this.file;
    }

    public static final ModConfig getModConfig(String name)
    {
        return ModConfig.configurations.get(name);
    }

    public static final void registerModConfig(String name, ModConfig config)
    {
        ModConfig.configurations.put(name, config);
    }
}
