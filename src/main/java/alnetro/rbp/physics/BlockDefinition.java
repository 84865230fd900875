/*
 * Holds the physical settings of one block kind under a fixed name: mass, support mass, beam
 * strength, break and slide chances, damage to entities, and several update and attachment flags.
 * Each field starts at its DEFAULT_ constant and can be changed through setters that return the
 * same object, so a definition is built in one chained expression. Getters only read the fields,
 * except getMass(BlockState), which doubles the mass for a double slab. Instances are mutable and
 * may be shared, so a setter called after setup changes the values every holder sees.
 */
package alnetro.rbp.physics;

import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.state.properties.SlabType;

import alnetro.rbp.util.MathUtil;

public class BlockDefinition {
	/**
	 * These defaults hold for any definition whose setter is never called; the name-only
	 * constructor also leaves mass at 650 and support mass at 3000.
	 */
	public static final double DEFAULT_BEAM_STRENGTH = 0.0D;
	public static final double DEFAULT_BREAK_CHANCE_ON_LANDED = 0.2D;
	public static final boolean DEFAULT_BREAK_ON_FALLING = false;
	public static final double DEFAULT_BREAK_VELOCITY_MIN_ON_LANDED = 0.5D;
	public static final double DEFAULT_ENTITY_DAMAGE = 2.0D;
	public static final boolean DEFAULT_FAKE_FULL_BLOCK = false;
	public static final boolean DEFAULT_FLOATS_ON_WATER = false;
	public static final int DEFAULT_MASS = 650;
	public static final boolean DEFAULT_IS_ATTACHABLE = true;
	public static final boolean DEFAULT_IS_HANGABLE = true;
	public static final boolean DEFAULT_RECEIVES_NEIGHBOUR_UPDATES = true;
	public static final boolean DEFAULT_RECEIVES_CHUNK_UPDATES = true;
	public static final double DEFAULT_SLIDE_CHANCE_ON_LANDED = 0.6D;
	public static final double DEFAULT_SLIDE_CHANCE_ON_PLACED = 0.0D;
	public static final int DEFAULT_SUPPORT_MASS = 3000;

	private final String name;
	private double beamStrength = DEFAULT_BEAM_STRENGTH;
	private double breakChanceOnLanded = DEFAULT_BREAK_CHANCE_ON_LANDED;
	private boolean breakOnFalling = DEFAULT_BREAK_ON_FALLING;
	private double breakVelocityMinOnLanded = DEFAULT_BREAK_VELOCITY_MIN_ON_LANDED;
	private boolean fakeFullBlock = DEFAULT_FAKE_FULL_BLOCK;
	private boolean floatsOnWater = DEFAULT_FLOATS_ON_WATER;
	private double entityDamage = DEFAULT_ENTITY_DAMAGE;
	private boolean isAttachable = DEFAULT_IS_ATTACHABLE;
	private boolean isHangable = DEFAULT_IS_HANGABLE;
	private int mass = DEFAULT_MASS;
	private boolean receivesNeighbourUpdates = DEFAULT_RECEIVES_NEIGHBOUR_UPDATES;
	private boolean receivesChunkUpdates = DEFAULT_RECEIVES_CHUNK_UPDATES;
	private double slideChanceOnLanded = DEFAULT_SLIDE_CHANCE_ON_LANDED;
	private double slideChanceOnPlaced = DEFAULT_SLIDE_CHANCE_ON_PLACED;
	private int supportMass = DEFAULT_SUPPORT_MASS;

	/**
	 * Keeps every field at its default, mass and support mass included.
	 */
	public BlockDefinition(String name) {
		this.name = name;
	}

	/**
	 * Mass and support mass go through MathUtil.clampInt with lower bounds 1 and 0 and upper bound
	 * Integer.MAX_VALUE. setMass and setSupportMass instead store their argument unchanged.
	 */
	public BlockDefinition(String name, int mass, int supportMass) {
		this.name = name;
		this.mass = MathUtil.clampInt(mass, 1, Integer.MAX_VALUE);
		this.supportMass = MathUtil.clampInt(supportMass, 0, Integer.MAX_VALUE);
	}

	public double getBeamStrength() {
		return this.beamStrength;
	}

	/**
	 * Like every setter here, this stores the value with no range check and returns this so that
	 * calls can be chained.
	 */
	public BlockDefinition setBeamStrength(double beamStrength) {
		this.beamStrength = beamStrength;
		return this;
	}

	public double getBreakChanceOnLanded() {
		return this.breakChanceOnLanded;
	}

	public BlockDefinition setBreakChanceOnLanded(double breakChanceOnLanded) {
		this.breakChanceOnLanded = breakChanceOnLanded;
		return this;
	}

	public boolean getBreakOnFalling() {
		return this.breakOnFalling;
	}

	public BlockDefinition setBreakOnFalling(boolean breakOnFalling) {
		this.breakOnFalling = breakOnFalling;
		return this;
	}

	public double getBreakVelocityMinOnLanded() {
		return this.breakVelocityMinOnLanded;
	}

	public BlockDefinition setBreakVelocityMinOnLanded(double breakVelocityMinOnLanded) {
		this.breakVelocityMinOnLanded = breakVelocityMinOnLanded;
		return this;
	}

	public boolean isFakeFullBlock() {
		return this.fakeFullBlock;
	}

	public BlockDefinition setFakeFullBlock(boolean fakeFullBlock) {
		this.fakeFullBlock = fakeFullBlock;
		return this;
	}

	public boolean isFloatsOnWater() {
		return this.floatsOnWater;
	}

	public BlockDefinition setFloatsOnWater(boolean floatsOnWater) {
		this.floatsOnWater = floatsOnWater;
		return this;
	}

	public double getEntityDamage() {
		return this.entityDamage;
	}

	public BlockDefinition setEntityDamage(double entityDamage) {
		this.entityDamage = entityDamage;
		return this;
	}

	public boolean isAttachable() {
		return this.isAttachable;
	}

	public BlockDefinition setAttachable(boolean isAttachable) {
		this.isAttachable = isAttachable;
		return this;
	}

	public boolean isHangable() {
		return this.isHangable;
	}

	public BlockDefinition setHangable(boolean isHangable) {
		this.isHangable = isHangable;
		return this;
	}

	/**
	 * Gives the mass for a concrete block state. When func_177230_c() is a SlabBlock and its
	 * SlabType is DOUBLE, the stored mass is doubled, so a slab definition of 800 reports 1600.
	 * Top and bottom slabs and every other block return the stored mass. The product is int
	 * arithmetic and wraps for masses above Integer.MAX_VALUE / 2.
	 */
	public int getMass(BlockState blockState) {
		if (blockState.func_177230_c() instanceof SlabBlock) {
			SlabType type = blockState.func_177229_b(SlabBlock.field_196505_a);

			if (type.equals(SlabType.DOUBLE)) {
				return this.mass * 2;
			}
		}

		return this.mass;
	}

	/**
	 * Returns the stored mass without the double-slab rule, so for a double slab this is half of
	 * getMass(BlockState).
	 */
	public int getMass() {
		return this.mass;
	}

	/**
	 * The constructor's lower bound of 1 does not apply here, so zero or negative masses can be
	 * stored.
	 */
	public BlockDefinition setMass(int mass) {
		this.mass = mass;
		return this;
	}

	public boolean isReceivesNeighbourUpdates() {
		return this.receivesNeighbourUpdates;
	}

	public BlockDefinition setReceivesNeighbourUpdates(boolean receivesNeighbourUpdates) {
		this.receivesNeighbourUpdates = receivesNeighbourUpdates;
		return this;
	}

	public boolean isReceivesChunkUpdates() {
		return this.receivesChunkUpdates;
	}

	public BlockDefinition setReceivesChunkUpdates(boolean receivesChunkUpdates) {
		this.receivesChunkUpdates = receivesChunkUpdates;
		return this;
	}

	public double getSlideChanceOnLanded() {
		return this.slideChanceOnLanded;
	}

	public BlockDefinition setSlideChanceOnLanded(double slideChanceOnLanded) {
		this.slideChanceOnLanded = slideChanceOnLanded;
		return this;
	}

	public double getSlideChanceOnPlaced() {
		return this.slideChanceOnPlaced;
	}

	public BlockDefinition setSlideChanceOnPlaced(double slideChanceOnPlaced) {
		this.slideChanceOnPlaced = slideChanceOnPlaced;
		return this;
	}

	public int getSupportMass() {
		return this.supportMass;
	}

	/**
	 * Stores the value as given; the constructor's lower bound of 0 does not apply here.
	 */
	public BlockDefinition setSupportMass(int supportMass) {
		this.supportMass = supportMass;
		return this;
	}

	/**
	 * The name is fixed at construction and has no setter.
	 */
	public String getName() {
		return this.name;
	}
}
