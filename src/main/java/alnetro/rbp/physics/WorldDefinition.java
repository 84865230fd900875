package alnetro.rbp.physics;

/**
 * Per-world settings built by chaining the setters, each of which returns this.
 */
public class WorldDefinition {

	public static final String[] DEFAULT_PHYSICS_BLACKLIST = new String[0];

	/**
	 * Altitude bounds are inclusive, so the defaults cover y 0 to 255.
	 */
	public static final int DEFAULT_CHUNK_UPDATE_ALTITUDE_MIN = 0;
	public static final int DEFAULT_CHUNK_UPDATE_ALTITUDE_MAX = 255;
	public static final int DEFAULT_NEIGHBOUR_UPDATE_ALTITUDE_MIN = 0;
	public static final int DEFAULT_NEIGHBOUR_UPDATE_ALTITUDE_MAX = 255;

	private final String name;
	/**
	 * Every instance starts with the same shared empty array. setPhysicsBlacklist stores the given
	 * array itself, so later changes to that array show through.
	 */
	private String[] physicsBlacklist = DEFAULT_PHYSICS_BLACKLIST;
	private int chunkUpdateAltitudeMin = DEFAULT_CHUNK_UPDATE_ALTITUDE_MIN;
	private int chunkUpdateAltitudeMax = DEFAULT_CHUNK_UPDATE_ALTITUDE_MAX;
	private int neighbourUpdateAltitudeMin = DEFAULT_NEIGHBOUR_UPDATE_ALTITUDE_MIN;
	private int neighbourUpdateAltitudeMax = DEFAULT_NEIGHBOUR_UPDATE_ALTITUDE_MAX;

	public WorldDefinition(String name) {
		this.name = name;
	}

	/**
	 * Sets the minimum Y co-ordinate that a chunk update can occur in this world.
	 * 
	 * @param chunkUpdateAltitudeMin The minimum y-co-ordinate
	 */
	public WorldDefinition setChunkUpdateAltitudeMin(int chunkUpdateAltitudeMin) {

		// Min is not checked against max. When it is larger, doChunkUpdate visits no block.
		this.chunkUpdateAltitudeMin = chunkUpdateAltitudeMin;
		return this;
	}

	public int getChunkUpdateAltitudeMin() {

		return chunkUpdateAltitudeMin;
	}

	/**
	 * Sets the maximum Y co-ordinate that a chunk update can occur in this world.
	 * 
	 * @param chunkUpdateAltitudeMax The maximum y-co-ordinate
	 */
	public WorldDefinition setChunkUpdateAltitudeMax(int chunkUpdateAltitudeMax) {

		this.chunkUpdateAltitudeMax = chunkUpdateAltitudeMax;
		return this;
	}

	public int getChunkUpdateAltitudeMax() {

		return chunkUpdateAltitudeMax;
	}

	/**
	 * Sets the minimum Y co-ordinate that neighbour updates can notify blocks in this world.
	 * 
	 * @param neighbourUpdateAltitudeMin The minimum y-co-ordinate
	 */
	public WorldDefinition setNeighbourUpdateAltitudeMin(int neighbourUpdateAltitudeMin) {

		this.neighbourUpdateAltitudeMin = neighbourUpdateAltitudeMin;
		return this;
	}

	public int getNeighbourUpdateAltitudeMin() {

		return neighbourUpdateAltitudeMin;
	}

	/**
	 * Sets the maximum Y co-ordinate that neighbour updates can notify blocks in this world.
	 * 
	 * @param neighbourUpdateAltitudeMax The maximum y-co-ordinate
	 */
	public WorldDefinition setNeighbourUpdateAltitudeMax(int neighbourUpdateAltitudeMax) {

		this.neighbourUpdateAltitudeMax = neighbourUpdateAltitudeMax;
		return this;
	}

	public int getNeighbourUpdateAltitudeMax() {

		return neighbourUpdateAltitudeMax;
	}

	/**
	 * Sets the physics blacklist for this world.
	 * 
	 * @param physicsBlacklist The array of {@link String}'s to blacklist
	 */
	public WorldDefinition setPhysicsBlacklist(String[] physicsBlacklist) {

		this.physicsBlacklist = physicsBlacklist;
		return this;
	}

	public String[] getPhysicsBlacklist() {

		return physicsBlacklist;
	}

	public String getName() {

		return name;
	}
}
