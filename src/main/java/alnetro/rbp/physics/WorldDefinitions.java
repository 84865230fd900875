package alnetro.rbp.physics;

/**
 * The default definitions of the vanilla dimensions. Each name is its world file's name, under which
 * the file's keys are read.
 */
public class WorldDefinitions {
	/**
	 * Shared single instances, made once when the class loads.
	 */
	public static final WorldDefinition OVERWORLD = new WorldDefinition("overworld");
	public static final WorldDefinition THE_END = new WorldDefinition("the_end");
	public static final WorldDefinition THE_NETHER = new WorldDefinition("the_nether");
}
