/*
 * Holds one block type's physics settings, each starting from its public DEFAULT_ constant and
 * changed through setters that return this, so calls can be chained. Physics reads mass,
 * supportMass, pillarSupportMass, stackability, floatsOnWater, attachability, the neighbour-update
 * flag and the dimension blacklist. The break, crush, hurt and slide-chance values are not read
 * there.
 */
package alnetro.rbp;

import java.util.ArrayList;
import java.util.List;

public class PhysicsDef {
	public static final double DEFAULT_BREAK_CHANCE = 0.1;
	public static final double DEFAULT_BREAK_MIN_VELOCITY = 0.5;
	public static final int DEFAULT_CRUSH_MASS = 2000;
	/**
	 * One list object is shared by every instance that keeps the default. The getter returns it
	 * directly, so adding to it changes the blacklist of all such definitions.
	 */
	public static final List<String> DEFAULT_DIMENSIONS_BLACKLIST = new ArrayList<String>();
	public static final boolean DEFAULT_FLOATS_ON_WATER = false;
	public static final boolean DEFAULT_HURTS_ENTITIES = true;
	public static final boolean DEFAULT_IS_ATTACHABLE = true;
	/**
	 * Physics subtracts this once for each block in a support span and adds it to the running load
	 * down a pillar.
	 */
	public static final int DEFAULT_MASS = 500;
	/**
	 * A value of -1 means no limit. Physics treats a column block with this value as bearing any
	 * load and stops weighing there.
	 */
	public static final int DEFAULT_PILLAR_SUPPORT_MASS = -1;
	public static final boolean DEFAULT_REQUIRES_NEIGHBOUR_UPDATE = false;
	public static final double DEFAULT_SLIDE_CHANCE_ON_LANDED = 0.6;
	public static final double DEFAULT_SLIDE_CHANCE_ON_PLACED = 0.0;
	/**
	 * Compared against the number of adjacent blocks on top of this type. At 0 that number can
	 * never be lower, so the stackability slide never happens.
	 */
	public static final int DEFAULT_STACKABILITY = 0;
	/**
	 * With the default mass of 500, a support stays positive across five blocks between (3000 - 5
	 * * 500 = 500) and reaches 0 at the sixth, which no longer counts.
	 */
	public static final int DEFAULT_SUPPORT_MASS = 3000;

	private double breakChance = DEFAULT_BREAK_CHANCE;
	private double breakMinVelocity = DEFAULT_BREAK_MIN_VELOCITY;
	private int crushMass = DEFAULT_CRUSH_MASS;
	private List<String> dimensionsBlacklist = DEFAULT_DIMENSIONS_BLACKLIST;
	private boolean floatsOnWater = DEFAULT_FLOATS_ON_WATER;
	private boolean hurtsEntities = DEFAULT_HURTS_ENTITIES;
	private boolean isAttachable = DEFAULT_IS_ATTACHABLE;
	private int mass = DEFAULT_MASS;
	private int pillarSupportMass = DEFAULT_PILLAR_SUPPORT_MASS;
	private boolean requiresNeighbourUpdate = DEFAULT_REQUIRES_NEIGHBOUR_UPDATE;
	private double slideChanceOnLanded = DEFAULT_SLIDE_CHANCE_ON_LANDED;
	private double slideChanceOnPlaced = DEFAULT_SLIDE_CHANCE_ON_PLACED;
	private int stackability = DEFAULT_STACKABILITY;
	private int supportMass = DEFAULT_SUPPORT_MASS;

	public double getBreakChance() {
		return breakChance;
	}

	public PhysicsDef setBreakChance(double breakChance) {
		this.breakChance = breakChance;
		return this;
	}

	public double getBreakMinVelocity() {
		return breakMinVelocity;
	}

	public PhysicsDef setBreakMinVelocity(double breakMinVelocity) {
		this.breakMinVelocity = breakMinVelocity;
		return this;
	}

	public int getCrushMass() {
		return crushMass;
	}

	public PhysicsDef setCrushMass(int crushMass) {
		this.crushMass = crushMass;
		return this;
	}

	public List<String> getDimensionsBlacklist() {
		return dimensionsBlacklist;
	}

	/**
	 * Stores the given list itself. Physics calls contains on it, so it must not be null.
	 */
	public PhysicsDef setDimensionsBlacklist(List<String> dimensionsBlacklist) {
		this.dimensionsBlacklist = dimensionsBlacklist;
		return this;
	}

	public boolean isFloatsOnWater() {
		return floatsOnWater;
	}

	public PhysicsDef setFloatsOnWater(boolean floatsOnWater) {
		this.floatsOnWater = floatsOnWater;
		return this;
	}

	public boolean isHurtsEntities() {
		return hurtsEntities;
	}

	public PhysicsDef setHurtsEntities(boolean hurtsEntities) {
		this.hurtsEntities = hurtsEntities;
		return this;
	}

	public boolean isAttachable() {
		return isAttachable;
	}

	/**
	 * false stops Physics from looking for sideways supports, so the block falls unless it is held
	 * from beneath, floats, or is in a blacklisted dimension.
	 */
	public PhysicsDef setAttachable(boolean isAttachable) {
		this.isAttachable = isAttachable;
		return this;
	}

	public int getMass() {
		return mass;
	}

	public PhysicsDef setMass(int mass) {
		this.mass = mass;
		return this;
	}

	public int getPillarSupportMass() {
		return pillarSupportMass;
	}

	public PhysicsDef setPillarSupportMass(int pillarSupportMass) {
		this.pillarSupportMass = pillarSupportMass;
		return this;
	}

	public boolean isRequiresNeighbourUpdate() {
		return requiresNeighbourUpdate;
	}

	/**
	 * true makes Physics's sideways fall search stop at this block with no result.
	 */
	public PhysicsDef setRequiresNeighbourUpdate(boolean requiresNeighbourUpdate) {
		this.requiresNeighbourUpdate = requiresNeighbourUpdate;
		return this;
	}

	public double getSlideChanceOnLanded() {
		return slideChanceOnLanded;
	}

	public PhysicsDef setSlideChanceOnLanded(double slideChanceOnLanded) {
		this.slideChanceOnLanded = slideChanceOnLanded;
		return this;
	}

	public double getSlideChanceOnPlaced() {
		return slideChanceOnPlaced;
	}

	public PhysicsDef setSlideChanceOnPlaced(double slideChanceOnPlaced) {
		this.slideChanceOnPlaced = slideChanceOnPlaced;
		return this;
	}

	public int getStackability() {
		return stackability;
	}

	public PhysicsDef setStackability(int stackability) {
		this.stackability = stackability;
		return this;
	}

	public int getSupportMass() {
		return supportMass;
	}

	public PhysicsDef setSupportMass(int supportMass) {
		this.supportMass = supportMass;
		return this;
	}

}
