/*
 * Declares the preset physical definitions for materials and block shapes. Each is built with the
 * three-argument BlockDefinition constructor and then tuned by chained setters in its own
 * initialiser. Any property left unset keeps its BlockDefinition default, for example entity
 * damage 2.0, beam strength 0.0, break chance on landed 0.2 and slide chance on landed 0.6. Shape
 * variants scale their full block: slabs keep the beam strength and halve support mass, stairs
 * take three quarters of support mass and beam strength, and walls take half of both. The fields
 * are final references to mutable objects, so a setter called on one changes it for every user.
 */
package alnetro.rbp.physics;

public class BlockDefinitions {
	/**
	 * Full-block stone uses mass 1600, support mass 12000 and beam strength 0.7; the stone slab,
	 * stairs and wall below are derived from these numbers.
	 */
	public static final BlockDefinition STONE = new BlockDefinition("stone", 1600, 12000).setBeamStrength(0.7D);
	// Shares double mass with Stone full block
	public static final BlockDefinition STONE_SLAB = new BlockDefinition("stone_slab", 800, 6000).setBeamStrength(0.7D);
	/**
	 * Stairs take three quarters of the full block: 1600 * 0.75 = 1200 mass, 12000 * 0.75 = 9000
	 * support mass and 0.7 * 0.75 = 0.525 beam strength.
	 */
	public static final BlockDefinition STONE_STAIRS = new BlockDefinition("stone_stairs", 1200, 9000).setBeamStrength(0.525D);
	/**
	 * The wall halves the full block's mass, support mass and beam strength, giving 800, 6000 and
	 * 0.35.
	 */
	public static final BlockDefinition STONE_WALL = new BlockDefinition("stone_wall", 800, 6000).setBeamStrength(0.35D);

	public static final BlockDefinition COBBLESTONE = new BlockDefinition("cobblestone", 1300, 9000).setBeamStrength(0.6D);
	// Shares double mass with Cobblestone full block
	public static final BlockDefinition COBBLESTONE_SLAB = new BlockDefinition("cobblestone_slab", 650, 4500).setBeamStrength(0.6D);
	public static final BlockDefinition COBBLESTONE_STAIRS = new BlockDefinition("cobblestone_stairs", 975, 6750).setBeamStrength(0.45D);
	public static final BlockDefinition COBBLESTONE_WALL = new BlockDefinition("cobblestone_wall", 650, 4500).setBeamStrength(0.3D);

	public static final BlockDefinition BRICK = new BlockDefinition("brick", 1800, 14000).setBeamStrength(0.7D);
	public static final BlockDefinition BRICK_SLAB = new BlockDefinition("brick_slab", 900, 7000).setBeamStrength(0.7D);
	public static final BlockDefinition BRICK_STAIRS = new BlockDefinition("brick_stairs", 1350, 10500).setBeamStrength(0.525D);
	public static final BlockDefinition BRICK_WALL = new BlockDefinition("brick_wall", 900, 7000).setBeamStrength(0.35D);
	/**
	 * The fence takes three tenths of the brick mass and support mass (1800 * 0.3 = 540, 14000 *
	 * 0.3 = 4200) and half of its beam strength.
	 */
	public static final BlockDefinition BRICK_FENCE = new BlockDefinition("brick_fence", 540, 4200).setBeamStrength(0.35D);

	public static final BlockDefinition PRISMARINE = new BlockDefinition("prismarine", 1250, 6000).setBeamStrength(0.5D);
	public static final BlockDefinition PRISMARINE_SLAB = new BlockDefinition("prismarine_slab", 600, 3000).setBeamStrength(0.5D);
	public static final BlockDefinition PRISMARINE_STAIRS = new BlockDefinition("prismarine_stairs", 900, 4500).setBeamStrength(0.375D);
	public static final BlockDefinition PRISMARINE_WALL = new BlockDefinition("prismarine_wall", 600, 3000).setBeamStrength(0.25D);

	public static final BlockDefinition SANDSTONE = new BlockDefinition("sandstone", 1400, 9000).setBeamStrength(0.6D);
	public static final BlockDefinition SANDSTONE_SLAB = new BlockDefinition("sandstone_slab", 700, 4500).setBeamStrength(0.6D);
	public static final BlockDefinition SANDSTONE_STAIRS = new BlockDefinition("sandstone_stairs", 1050, 6750).setBeamStrength(0.45D);
	public static final BlockDefinition SANDSTONE_WALL = new BlockDefinition("sandstone_wall", 700, 4500).setBeamStrength(0.3D);

	/**
	 * Quartz and purpur share mass 1500 and support mass 8000 and differ only in beam strength,
	 * 0.6 against 0.4; neither has a wall definition here.
	 */
	public static final BlockDefinition QUARTZ = new BlockDefinition("quartz", 1500, 8000).setBeamStrength(0.6D);
	public static final BlockDefinition QUARTZ_SLAB = new BlockDefinition("quartz_slab", 750, 4000).setBeamStrength(0.6D);
	public static final BlockDefinition QUARTZ_STAIRS = new BlockDefinition("quartz_stairs", 1125, 6000).setBeamStrength(0.45D);

	public static final BlockDefinition PURPUR = new BlockDefinition("purpur", 1500, 8000).setBeamStrength(0.4D);
	public static final BlockDefinition PURPUR_SLAB = new BlockDefinition("purpur_slab", 750, 4000).setBeamStrength(0.4D);
	public static final BlockDefinition PURPUR_STAIRS = new BlockDefinition("purpur_stairs", 1125, 6000).setBeamStrength(0.3D);

	/**
	 * End stone doubles the default break chance on landed, from 0.2 to 0.4.
	 */
	public static final BlockDefinition END_STONE = new BlockDefinition("end_stone", 1000, 4500).setBeamStrength(0.45D)
			.setBreakChanceOnLanded(0.4D);

	/**
	 * Netherrack matches end stone's mass, support mass and break chance, but has beam strength
	 * 0.5 instead of 0.45.
	 */
	public static final BlockDefinition NETHERRACK = new BlockDefinition("netherrack", 1000, 4500).setBeamStrength(0.5D)
			.setBreakChanceOnLanded(0.4D);
	/**
	 * Glowstone turns chunk updates off and lowers entity damage from 2.0 to 1.25. With no
	 * setBeamStrength call, its beam strength stays at 0.0.
	 */
	public static final BlockDefinition GLOWSTONE = new BlockDefinition("glowstone", 650, 2000).setReceivesChunkUpdates(false).setEntityDamage(1.25D);

	/**
	 * Ore blocks are the heaviest preset at 3500 mass, above their own support mass of 2000, and
	 * keep every other default.
	 */
	public static final BlockDefinition ORE_BLOCK = new BlockDefinition("ore_block", 3500, 2000);
	public static final BlockDefinition OBSIDIAN = new BlockDefinition("obsidian", 2600, 10000).setBeamStrength(0.7D);
	public static final BlockDefinition BONE_BLOCK = new BlockDefinition("bone_block", 50, 250).setEntityDamage(1.0);
	public static final BlockDefinition TERRACOTTA = new BlockDefinition("terracotta", 1400, 8000).setBeamStrength(0.45D);
	/**
	 * Concrete has the highest support mass here, 20000, and the highest entity damage, 3.0.
	 */
	public static final BlockDefinition CONCRETE = new BlockDefinition("concrete", 2600, 20000).setBeamStrength(0.7D).setEntityDamage(3.0D);
	public static final BlockDefinition GLAZED_TERRACOTTA = new BlockDefinition("glazed_terracotta", 1400, 4000);

	/**
	 * Ice sets break chance on landed to 1.0 and lowers the break velocity minimum from 0.5 to
	 * 0.35. It also floats on water, and its slide chances rise from 0.6 to 0.8 on landing and
	 * from 0.0 to 0.2 on placement.
	 */
	public static final BlockDefinition ICE = new BlockDefinition("ice", 900, 2000).setBreakChanceOnLanded(1.0D)
			.setBreakVelocityMinOnLanded(0.35D).setFloatsOnWater(true).setSlideChanceOnLanded(0.8D).setSlideChanceOnPlaced(0.2D);
	public static final BlockDefinition LEAVES = new BlockDefinition("leaves", 50, 250).setReceivesChunkUpdates(false).setEntityDamage(0.25D);
	public static final BlockDefinition SNOW = new BlockDefinition("snow", 100, 500).setEntityDamage(1.0D);
	/**
	 * Sponge is the only preset with entity damage 0.0.
	 */
	public static final BlockDefinition SPONGE = new BlockDefinition("sponge", 15, 50).setEntityDamage(0.0D);
	public static final BlockDefinition MUSHROOM = new BlockDefinition("mushroom", 50, 350).setEntityDamage(1.25D).setReceivesChunkUpdates(false);
	public static final BlockDefinition HOPPER = new BlockDefinition("hopper", 400, 1500).setEntityDamage(1.5D);
	public static final BlockDefinition IRON_BARS = new BlockDefinition("iron_bars", 200, 1500);
	public static final BlockDefinition CHORUS_PLANT = new BlockDefinition("chorus_plant", 5, 25).setReceivesChunkUpdates(false).setEntityDamage(0.15D);
	public static final BlockDefinition CORAL_BLOCK = new BlockDefinition("coral_block", 1000, 3000);
	public static final BlockDefinition DIRT = new BlockDefinition("dirt", 650, 3000).setBeamStrength(0.35D).setFakeFullBlock(true);
	/**
	 * Sand keeps the default mass 650 like dirt, but it has support mass 0, is neither attachable
	 * nor hangable, and skips chunk updates. Both sand and dirt report a fake full block.
	 */
	public static final BlockDefinition SAND = new BlockDefinition("sand", 650, 0).setReceivesChunkUpdates(false).setAttachable(false)
			.setHangable(false).setEntityDamage(1.0D).setFakeFullBlock(true);
	/**
	 * Bed is the only preset that sets break on falling.
	 */
	public static final BlockDefinition BED = new BlockDefinition("bed", 75, 0).setAttachable(false).setHangable(false).setBreakOnFalling(true);
	public static final BlockDefinition WOOL = new BlockDefinition("wool", 100, 500).setEntityDamage(0.15D);
	/**
	 * Carpet uses mass 1, the constructor's lower bound, with zero support mass; since nothing
	 * else is set, its entity damage stays at 2.0.
	 */
	public static final BlockDefinition CARPET = new BlockDefinition("carpet", 1, 0);
	/**
	 * Slime raises the slide chance on landed from the default 0.6 to 1.0.
	 */
	public static final BlockDefinition SLIME = new BlockDefinition("slime", 150, 500).setSlideChanceOnLanded(1.0D);
	public static final BlockDefinition MAGMA = new BlockDefinition("magma", 800, 1000);
	public static final BlockDefinition CONDUIT = new BlockDefinition("conduit", 10, 0).setFakeFullBlock(true).setEntityDamage(0.25D);
	/**
	 * Wood and its slab, stairs and fence all use entity damage 1.5, but only the full wood block
	 * turns chunk updates off. The wooden fence scales mass and support by 0.3 (210, 1350), as
	 * BRICK_FENCE does.
	 */
	public static final BlockDefinition WOOD = new BlockDefinition("wood", 700, 4500).setBeamStrength(0.6D).setReceivesChunkUpdates(false)
			.setEntityDamage(1.5D);
	public static final BlockDefinition WOODEN_SLAB = new BlockDefinition("wooden_slab", 350, 2250).setBeamStrength(0.6D).setEntityDamage(1.5D);
	public static final BlockDefinition WOODEN_STAIRS = new BlockDefinition("wooden_stairs", 525, 3375).setBeamStrength(0.45D).setEntityDamage(1.5D);
	public static final BlockDefinition WOODEN_FENCE = new BlockDefinition("wooden_fence", 210, 1350).setBeamStrength(0.3D).setEntityDamage(1.5D);
	public static final BlockDefinition WEB = new BlockDefinition("web", 1, 5).setFakeFullBlock(true);
	public static final BlockDefinition LADDER = new BlockDefinition("ladder", 20, 0).setEntityDamage(0.5D);
	public static final BlockDefinition CHEST = new BlockDefinition("chest", 200, 0).setAttachable(false).setHangable(false).setFakeFullBlock(true)
			.setEntityDamage(1.25D);
	public static final BlockDefinition SHULKER_BOX = new BlockDefinition("shulker_box", 850, 0).setAttachable(false).setHangable(false);
	public static final BlockDefinition UTILITY = new BlockDefinition("utility", 100, 0).setAttachable(false).setHangable(false).setEntityDamage(1.5D);
	public static final BlockDefinition BEEHIVE = new BlockDefinition("beehive", 20, 50).setEntityDamage(1.0D);
	public static final BlockDefinition CAMPFIRE = new BlockDefinition("campfire", 15, 0).setAttachable(false).setHangable(false).setEntityDamage(0.5D);
	public static final BlockDefinition BREWING_STAND = new BlockDefinition("brewing_stand", 20, 0).setEntityDamage(1.0D);
	public static final BlockDefinition PRODUCE = new BlockDefinition("produce", 2, 0).setAttachable(false).setHangable(false).setBreakChanceOnLanded(1.0D)
			.setBreakVelocityMinOnLanded(0.4D).setEntityDamage(0.5D);
	public static final BlockDefinition TRAPDOOR = new BlockDefinition("trapdoor", 50, 0).setEntityDamage(1.5D);
	public static final BlockDefinition BOOKSHELF = new BlockDefinition("bookshelf", 50, 0).setHangable(false);
	public static final BlockDefinition END_ROD = new BlockDefinition("end_rod", 15, 0).setEntityDamage(0.25D).setBreakChanceOnLanded(0.6D);
	public static final BlockDefinition DAYLIGHT_DETECTOR = new BlockDefinition("daylight_detector", 35, 0).setEntityDamage(0.5D);
	public static final BlockDefinition TNT = new BlockDefinition("tnt", 1800, 0).setAttachable(false).setHangable(false);
	/**
	 * Piston and piston head share support mass 3000 and are not hangable, but only the piston
	 * body reports a fake full block.
	 */
	public static final BlockDefinition PISTON = new BlockDefinition("piston", 300, 3000).setHangable(false).setFakeFullBlock(true);
	public static final BlockDefinition PISTON_HEAD = new BlockDefinition("piston_head", 50, 3000).setHangable(false).setEntityDamage(1.0D);
	/**
	 * Glass blocks and glass panes both set break chance on landed to 1.0; the pane has the lower
	 * velocity minimum, 0.25 against 0.35.
	 */
	public static final BlockDefinition GLASS_BLOCK = new BlockDefinition("glass_block", 450, 1000).setBreakChanceOnLanded(1.0D)
			.setBreakVelocityMinOnLanded(0.35D);
	public static final BlockDefinition GLASS_PANE = new BlockDefinition("glass_pane", 200, 800).setBreakChanceOnLanded(1.0D)
			.setBreakVelocityMinOnLanded(0.25D);
	public static final BlockDefinition SKULL = new BlockDefinition("skull", 1, 0).setAttachable(false).setHangable(false);
	public static final BlockDefinition LAMP = new BlockDefinition("lamp", 100, 500).setEntityDamage(1.0D);
	public static final BlockDefinition DOOR = new BlockDefinition("door", 100, 0).setAttachable(false).setHangable(false);
	public static final BlockDefinition TRIPWIRE = new BlockDefinition("tripwire", 1, 0).setAttachable(false).setHangable(false);
	/**
	 * Chain pairs mass 5 with support mass 10000 and is not attachable, yet it keeps the default
	 * hangable flag of true.
	 */
	public static final BlockDefinition CHAIN = new BlockDefinition("chain", 5, 10000).setAttachable(false);
}
