/*
 * Sets up the mod and holds the physics configuration and handlers for each dimension. Common
 * setup writes default TOML config trees under config/rbp when their folders are absent, and it
 * picks the physics engine. Client setup registers the falling-block renderer. The first
 * server-side chunk load in a world builds that dimension's WorldDefinition and a map from block
 * registry IDs to BlockDefinition, using the config files and the block registry. It then creates,
 * registers and starts a PhysicsHandler, which receives that chunk event and the later ones, and
 * world unload tears the handler down again.
 */
package alnetro.rbp;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import alnetro.rbp.entity.ModEntityTypes;
import alnetro.rbp.entity.RBPFallingBlockEntity;
import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.WorldDefinition;
import alnetro.rbp.physics.engine.PhysicsEngine;
import alnetro.rbp.physics.engine.PhysicsEngines;
import alnetro.rbp.renderer.RBPFallingBlockRenderer;
import alnetro.rbp.util.ArrayConverter;
import alnetro.rbp.util.FileUtil;
import alnetro.rbp.util.GeneralUtil;
import alnetro.rbp.util.config.ModConfig;
import alnetro.rbp.util.config.ModConfigBlock;
import alnetro.rbp.util.config.ModConfigMain;
import alnetro.rbp.util.config.ModConfigWorld;

/**
 * All state is static. Handlers are keyed by World instance, world definitions by dimension ID
 * string such as minecraft:overworld, and block definition maps by the WorldDefinition object
 * itself, so dimension IDs sharing one definition also share one block map. The static event
 * methods reach the Forge bus through the subscriber annotation, while the constructor adds the
 * two setup listeners to the mod bus. Common setup must run before any chunk load, because it sets
 * physicsEngine and registers the rbp-common config that world setup reads.
 */
@Mod(RealisticBlockPhysics.MOD_ID)
@Mod.EventBusSubscriber(modid = RealisticBlockPhysics.MOD_ID)
public class RealisticBlockPhysics {

	// A reference to the mod id
	public static final String MOD_ID = "rbp";
	
	// Mod info
	public static final String NAME = "Realistic Block Physics";
	public static final String VERSION = "1.0.1";
	
	// The range of accepted Minecraft versions for this version of Realistic Block Physics
	public static final String ACCEPTED_MINECRAFT_VERSIONS = "[1.16, 1.16.5]";
	
	// Main class path for the ClientProxy
	@Deprecated
	public static final String CLIENT_PROXY = "alnetro.rbp.proxy.ClientProxy";
	
	// Main class path for the ServerProxy
	@Deprecated
	public static final String SERVER_PROXY = "alnetro.rbp.proxy.ServerProxy";
	
	// Store the active physics handlers for each world
	private static final HashMap<World, PhysicsHandler> physicsHandlers = new HashMap<World, PhysicsHandler>();
	
	// Store the active block definitions for each world (definition)
	private static final HashMap<WorldDefinition, HashMap<String, BlockDefinition>> blockDefinitions = new HashMap<WorldDefinition, HashMap<String, BlockDefinition>>();
	
	// Store the active world definitions for each world (dimension ID)
	private static final HashMap<String, WorldDefinition> worldDefinitions = new HashMap<String, WorldDefinition>();
	
	// The active physics engine used for the physics simulation
	private static PhysicsEngine physicsEngine;
	
	// Constructor
	public RealisticBlockPhysics() {
		// Register registries
		ModEntityTypes.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onCommonSetup);
		
        // Register the client setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientSetup);
	}
	
	/**
	 * When setting up, create and register mod config files and settings
	 */
	@SuppressWarnings("deprecation")
	private final void onCommonSetup(FMLCommonSetupEvent event) {
		// Generate any mod config files needed
		File fileRBP = new File("config/" + MOD_ID);
		// Only this last folder is created here; the block and world definition folders below are
		// then made inside it.
		if (!fileRBP.exists()) {
			fileRBP.mkdir();
		}
		
		// Common.toml
		ModConfig.registerModConfig("rbp-common", new ModConfigMain.Common(new File("config/" + MOD_ID + "/" + "rbp-common.toml")).init());
		
		// $/block_definitions/
		File fileBlockDefinitions = new File("config/" + MOD_ID + "/" + "block_definitions");
		// Defaults are written only when the whole block_definitions folder is absent; if the
		// folder exists this block is skipped entirely, so a single deleted file is not recreated.
		if (!fileBlockDefinitions.exists()) {
			fileBlockDefinitions.mkdir();
			
			// These subfolder names follow the form initLoadedWorld builds by joining a dimension
			// ID's parts with a dot, so minecraft:the_nether looks in minecraft.the_nether. They
			// start empty; TOML files placed in one apply to that dimension only, after the global
			// files.
			File fileMinecraftDimensions = new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "minecraft.overworld");
			fileMinecraftDimensions.mkdir();
			fileMinecraftDimensions = new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "minecraft.the_end");
			fileMinecraftDimensions.mkdir();
			fileMinecraftDimensions = new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "minecraft.the_nether");
			fileMinecraftDimensions.mkdir();
			
			// Each init writes one global block definition file. Its base name, here bed, is later
			// the prefix of every key readBlockDefinition reads (bed.Blocks, bed.Mass), and it is
			// the name given to the BlockDefinition handed to the config.
			new ModConfigBlock.Beehive(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "beehive.toml")).init();
			new ModConfigBlock.Bed(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "bed.toml")).init();
			new ModConfigBlock.BoneBlock(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "bone_block.toml")).init();
			new ModConfigBlock.Bookshelf(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "bookshelf.toml")).init();
			new ModConfigBlock.BrewingStand(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "brewing_stand.toml")).init();
			new ModConfigBlock.Brick(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "brick.toml")).init();
			new ModConfigBlock.BrickSlab(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "brick_slab.toml")).init();
			new ModConfigBlock.BrickStairs(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "brick_stairs.toml")).init();
			new ModConfigBlock.BrickFence(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "brick_fence.toml")).init();
			new ModConfigBlock.BrickWall(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "brick_wall.toml")).init();
			new ModConfigBlock.Campfire(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "campfire.toml")).init();
			new ModConfigBlock.Carpet(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "carpet.toml")).init();
			new ModConfigBlock.Chain(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "chain.toml")).init();
			new ModConfigBlock.Chest(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "chest.toml")).init();
			new ModConfigBlock.ChorusPlant(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "chorus_plant.toml")).init();
			new ModConfigBlock.Cobblestone(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "cobblestone.toml")).init();
			new ModConfigBlock.CobblestoneSlab(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "cobblestone_slab.toml")).init();
			new ModConfigBlock.CobblestoneStairs(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "cobblestone_stairs.toml")).init();
			new ModConfigBlock.CobblestoneWall(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "cobblestone_wall.toml")).init();
			new ModConfigBlock.Concrete(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "concrete.toml")).init();
			new ModConfigBlock.Conduit(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "conduit.toml")).init();
			new ModConfigBlock.CoralBlock(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "coral_block.toml")).init();
			new ModConfigBlock.DaylightDetector(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "daylight_detector.toml")).init();
			new ModConfigBlock.Dirt(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "dirt.toml")).init();
			new ModConfigBlock.Door(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "door.toml")).init();
			new ModConfigBlock.EndRod(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "end_rod.toml")).init();
			new ModConfigBlock.EndStone(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "end_stone.toml")).init();
			new ModConfigBlock.GlassBlock(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "glass_block.toml")).init();
			new ModConfigBlock.GlassPane(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "glass_pane.toml")).init();
			new ModConfigBlock.GlazedTerracotta(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "glazed_terracotta.toml")).init();
			new ModConfigBlock.Glowstone(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "glowstone.toml")).init();
			new ModConfigBlock.Hopper(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "hopper.toml")).init();
			new ModConfigBlock.Ice(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "ice.toml")).init();
			new ModConfigBlock.IronBars(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "iron_bars.toml")).init();
			new ModConfigBlock.Ladder(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "ladder.toml")).init();
			new ModConfigBlock.Lamp(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "lamp.toml")).init();
			new ModConfigBlock.Leaves(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "leaves.toml")).init();
			new ModConfigBlock.Magma(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "magma.toml")).init();
			new ModConfigBlock.Mushroom(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "mushroom.toml")).init();
			new ModConfigBlock.Netherrack(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "netherrack.toml")).init();
			new ModConfigBlock.Obsidian(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "obsidian.toml")).init();
			new ModConfigBlock.OreBlock(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "ore_block.toml")).init();
			new ModConfigBlock.Piston(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "piston.toml")).init();
			new ModConfigBlock.PistonHead(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "piston_head.toml")).init();
			new ModConfigBlock.Prismarine(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "prismarine.toml")).init();
			new ModConfigBlock.PrismarineSlab(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "prismarine_slab.toml")).init();
			new ModConfigBlock.PrismarineStairs(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "prismarine_stairs.toml")).init();
			new ModConfigBlock.PrismarineWall(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "prismarine_wall.toml")).init();
			new ModConfigBlock.Produce(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "produce.toml")).init();
			new ModConfigBlock.Purpur(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "purpur.toml")).init();
			new ModConfigBlock.PurpurSlab(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "purpur_slab.toml")).init();
			new ModConfigBlock.PurpurStairs(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "purpur_stairs.toml")).init();
			new ModConfigBlock.Quartz(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "quartz.toml")).init();
			new ModConfigBlock.QuartzSlab(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "quartz_slab.toml")).init();
			new ModConfigBlock.QuartzStairs(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "quartz_stairs.toml")).init();
			new ModConfigBlock.Sand(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "sand.toml")).init();
			new ModConfigBlock.Sandstone(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "sandstone.toml")).init();
			new ModConfigBlock.SandstoneSlab(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "sandstone_slab.toml")).init();
			new ModConfigBlock.SandstoneStairs(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "sandstone_stairs.toml")).init();
			new ModConfigBlock.SandstoneWall(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "sandstone_wall.toml")).init();
			new ModConfigBlock.ShulkerBox(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "shulker_box.toml")).init();
			new ModConfigBlock.Skull(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "skull.toml")).init();
			new ModConfigBlock.Slime(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "slime.toml")).init();
			new ModConfigBlock.Snow(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "snow.toml")).init();
			new ModConfigBlock.Sponge(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "sponge.toml")).init();
			new ModConfigBlock.Stone(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "stone.toml")).init();
			new ModConfigBlock.StoneSlab(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "stone_slab.toml")).init();
			new ModConfigBlock.StoneStairs(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "stone_stairs.toml")).init();
			new ModConfigBlock.StoneWall(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "stone_wall.toml")).init();
            new ModConfigBlock.Terracotta(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "terracotta.toml")).init();
			new ModConfigBlock.TNT(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "tnt.toml")).init();
			new ModConfigBlock.Trapdoor(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "trapdoor.toml")).init();
			new ModConfigBlock.Tripwire(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "tripwire.toml")).init();
			new ModConfigBlock.Utility(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "utility.toml")).init();
			new ModConfigBlock.Web(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "web.toml")).init();
			new ModConfigBlock.Wood(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "wood.toml")).init();
            new ModConfigBlock.WoodenFence(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "wooden_fence.toml")).init();
            new ModConfigBlock.WoodenSlab(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "wooden_slab.toml")).init();
            new ModConfigBlock.WoodenStairs(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "wooden_stairs.toml")).init();
			// All files in this top folder are read for every dimension that ends up with a world
			// definition.
			new ModConfigBlock.Wool(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + "wool.toml")).init();
		}
		
		// $/world_definitions/
		File fileWorldDefinitions = new File("config/" + MOD_ID + "/" + "world_definitions");
		// World definition defaults follow the same rule: they are written only when the folder
		// itself does not exist.
		if (!fileWorldDefinitions.exists()) {
			fileWorldDefinitions.mkdir();
			
			// initLoadedWorld finds these files by comparing the file name without extension to
			// dimensionName, not to the full dimension ID string.
			new ModConfigWorld.Overworld(new File("config/" + MOD_ID + "/" + "world_definitions" + "/" + "overworld.toml")).init();
			new ModConfigWorld.TheEnd(new File("config/" + MOD_ID + "/" + "world_definitions" + "/" + "the_end.toml")).init();
			new ModConfigWorld.TheNether(new File("config/" + MOD_ID + "/" + "world_definitions" + "/" + "the_nether.toml")).init();
		}
		
		// The value selects the engine: 0 gives DEFAULT, 1 gives LEGACY, and any other value, such
		// as 2 or -1, falls through to SIMPLE. Handlers take the engine stored here when they are
		// constructed.
		if (ModConfig.getModConfig("rbp-common").getIntValue("main.PhysicsEngine").get() == 0) {
			physicsEngine = PhysicsEngines.DEFAULT;
		}
		else if (ModConfig.getModConfig("rbp-common").getIntValue("main.PhysicsEngine").get() == 1) {
			physicsEngine = PhysicsEngines.LEGACY;
		}
		else {
			physicsEngine = PhysicsEngines.SIMPLE;
		}
    }

	/**
	 * Registers a factory so every renderer the client creates for the mod's falling block entity
	 * type is an RBPFallingBlockRenderer.
	 */
	private final void onClientSetup(FMLClientSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.FALLING_BLOCK.get(), new IRenderFactory<RBPFallingBlockEntity>() {
			public EntityRenderer<? super RBPFallingBlockEntity> createRenderFor(EntityRendererManager manager) {
				return new RBPFallingBlockRenderer(manager);
			}
		});
    }
	
	/**
	 * Reads a block definition config and applies it to the listed blocks of the given world definition
	 */
	private static final void readBlockDefinition(String name, ModConfigBlock config, WorldDefinition worldDef) {
		// Reads every value from one block config into a single BlockDefinition, then stores that
		// same instance under each accepted block ID, so all blocks listed in one file share one
		// definition object. The value getters run only after init. A put for an ID already in the
		// world's map replaces the old entry, which is how a dimension-folder file read after the
		// global files takes over.
		config.init();
		
        // Block Definition values
		List<String> blocks = config.getStringListValue(name + ".Blocks").get();
		double beamStrength = config.getDoubleValue(name + ".BeamStrength").get();
		double breakChanceOnLanded = config.getDoubleValue(name + ".BreakChanceOnLanded").get();
		boolean breakOnFalling = config.getBooleanValue(name + ".BreakOnFalling").get();
		double breakVelocityMinOnLanded = config.getDoubleValue(name + ".BreakVelocityMinOnLanded").get();
		double entityDamage = config.getDoubleValue(name + ".EntityDamage").get();
		boolean fakeFullBlock = config.getBooleanValue(name + ".FakeFullBlock").get();
		boolean floatsOnWater = config.getBooleanValue(name + ".FloatsOnWater").get();
		boolean isAttachable = config.getBooleanValue(name + ".IsAttachable").get();
		boolean isHangable = config.getBooleanValue(name + ".IsHangable").get();
		int mass = config.getIntValue(name + ".Mass").get();
		boolean receivesChunkUpdates = config.getBooleanValue(name + ".ReceivesChunkUpdates").get();
		boolean receivesNeighbourUpdates = config.getBooleanValue(name + ".ReceivesNeighbourUpdates").get();
		double slideChanceOnLanded = config.getDoubleValue(name + ".SlideChanceOnLanded").get();
		double slideChanceOnPlaced = config.getDoubleValue(name + ".SlideChanceOnPlaced").get();
		int supportMass = config.getIntValue(name + ".SupportMass").get();
		
		// Generate and apply the config entries
		BlockDefinition physicsDef = new BlockDefinition(config.getDefinition().getName(), mass, supportMass);
		// The setters cover every value except the two masses, which the constructor above already
		// received.
		physicsDef.setBeamStrength(beamStrength);
		physicsDef.setBreakChanceOnLanded(breakChanceOnLanded);
		physicsDef.setBreakOnFalling(breakOnFalling);
		physicsDef.setBreakVelocityMinOnLanded(breakVelocityMinOnLanded);
		physicsDef.setEntityDamage(entityDamage);
		physicsDef.setFakeFullBlock(fakeFullBlock);
		physicsDef.setFloatsOnWater(floatsOnWater);
		physicsDef.setAttachable(isAttachable);
		physicsDef.setHangable(isHangable);
		physicsDef.setReceivesChunkUpdates(receivesChunkUpdates);
		physicsDef.setReceivesNeighbourUpdates(receivesNeighbourUpdates);
		physicsDef.setSlideChanceOnLanded(slideChanceOnLanded);
		physicsDef.setSlideChanceOnPlaced(slideChanceOnPlaced);
		// An ID is kept only if it has exactly one colon: minecraft:stone passes, while stone or
		// a:b:c are skipped. The registry must then return a block, and its state must pass all
		// three material checks on the next lines.
		for (String blockId : blocks) {
			String[] split = blockId.split(":");
			if (split.length == 2) {
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockId));
				if (block != null) {
					BlockState blockState = block.func_176223_P();
					if ((!blockState.func_185904_a().equals(Material.field_151579_a)) && (!blockState.func_185904_a().func_76224_d()) && (!blockState.func_185904_a().func_76222_j())) {
						// The world's map must already exist here; readWorldDefinition or the
						// default-world branch puts an empty one in before any block file is read.
						blockDefinitions.get(worldDef).put(blockId, physicsDef);
					}
				}
			}
		}
	}
	
	/**
	 * Reads a world definition config and registers it for each of its dimensions
	 */
	private static final void readWorldDefinition(String name, ModConfigWorld config) {
		// Builds one WorldDefinition from the file and registers it under every dimension ID in
		// its Dimensions list. This need not include the dimension whose chunk triggered the read;
		// if the list leaves it out, nothing is registered for that dimension, and
		// initLoadedWorld's null check then ends setup.
		config.init();
		
		List<String> dimensions = config.getStringListValue(name + ".Dimensions").get();
		// The blacklist is stored as an array; initLoadedWorld turns it back into a list for its
		// contains checks.
		String[] physicsBlacklist = config.getStringListValue(name + ".PhysicsBlacklist").get().toArray(new String[]{});
		int chunkUpdateAltitudeMax = config.getIntValue(name + ".ChunkUpdateAltitudeMax").get();
		int chunkUpdateAltitudeMin = config.getIntValue(name + ".ChunkUpdateAltitudeMin").get();
		int neighbourUpdateAltitudeMax = config.getIntValue(name + ".NeighbourUpdateAltitudeMax").get();
		int neighbourUpdateAltitudeMin = config.getIntValue(name + ".NeighbourUpdateAltitudeMin").get();
		
		WorldDefinition worldDef = new WorldDefinition(config.getDefinition().getName());
		worldDef.setPhysicsBlacklist(physicsBlacklist);
		worldDef.setChunkUpdateAltitudeMax(chunkUpdateAltitudeMax);
		worldDef.setChunkUpdateAltitudeMin(chunkUpdateAltitudeMin);
		worldDef.setNeighbourUpdateAltitudeMax(neighbourUpdateAltitudeMax);
		worldDef.setNeighbourUpdateAltitudeMin(neighbourUpdateAltitudeMin);
		
		// The same worldDef goes under each listed ID, so those dimensions share its settings.
		// Each loop pass also puts a fresh empty map under that one key, so with several IDs the
		// later puts replace the earlier maps and a single empty map remains.
		for (String dimensionId : dimensions) {
			worldDefinitions.put(dimensionId, worldDef);
			blockDefinitions.put(worldDef, new HashMap<String, BlockDefinition>());
		}
	}
	
	/**
	 * Initialises the given world for physics blocks, if the world is valid
	 */
	@SuppressWarnings("deprecation")
	private static final void initLoadedWorld(World worldIn) {
		// dimensionName is compared with world definition file names. dimensionId, the full string
		// form, keys worldDefinitions and the default-world blacklist, and with its colon turned
		// into a dot it names the per-dimension block folder.
		String dimensionName = worldIn.func_234923_W_().func_240901_a_().func_110623_a();
		String dimensionId = worldIn.func_234923_W_().func_240901_a_().toString();
		
		// Stays false unless a world file matched or the default world was applied; it gates steps
		// 3 and 4 below.
		boolean definitionAdded = false;
		
		// [1] Try and read a world definition for this world
		for (File file : new File("config/" + MOD_ID + "/" + "world_definitions").listFiles()) {
			if (!file.isDirectory()) {
				String fileName = FileUtil.stripExtension(file.getName());
				// The match is exact and case-sensitive, since String.equals is used.
				if (fileName.equals(dimensionName)) {
					ModConfigWorld config = new ModConfigWorld(new File("config/" + MOD_ID + "/" + "world_definitions" + "/" + fileName + ".toml"), new WorldDefinition(fileName), new String[] {});
					
					readWorldDefinition(fileName, config);
					
					definitionAdded = true;
				}
			}
		}
		
		// [2] Apply the default world definition, if applicable
		if (!definitionAdded) {
			// Reached only when no world file matched. If ApplyDefaultWorlds is on and the
			// dimension ID is not blacklisted, a WorldDefinition named after dimensionName is
			// registered with an empty block map and no setters applied.
			if (ModConfig.getModConfig("rbp-common").getBooleanValue("defaults.ApplyDefaultWorlds").get()) {
				List<String> applyDefaultWorldsBlacklist = ModConfig.getModConfig("rbp-common").getStringListValue("defaults.ApplyDefaultWorldsBlacklist").get();
				// This list is checked with contains, so entries must be whole IDs like
				// minecraft:the_end, unlike the prefix match used for the block blacklist below.
				if (!applyDefaultWorldsBlacklist.contains(dimensionId)) {
					
					WorldDefinition worldDef = new WorldDefinition(dimensionName);
					worldDefinitions.put(dimensionId, worldDef);
					blockDefinitions.put(worldDef, new HashMap<String, BlockDefinition>());
					
					definitionAdded = true;
				}
			}
		}
		
		// Check if the world has a valid definition
		if (definitionAdded) {
			// A helper utility that makes converting arrays to lists easier
			ArrayConverter<String> arrayConverter = new ArrayConverter<String>();
			
			// Get the simulated world's world definition
			WorldDefinition worldDef = getWorldDefinition(worldIn);
			
			// A matched world file can still leave this null when its Dimensions list omits this
			// dimension's ID. Returning here leaves the world without a definition, so onChunkLoad
			// creates no handler.
			if (worldDef == null) {
				return;
			}
			
			// [3] Try and read block definitions for this world
			// Lets check for global overrides first
			for (File file : new File("config/" + MOD_ID + "/" + "block_definitions").listFiles()) {
				// Global pass: every .toml file in the top folder is read into this world's map,
				// so these definitions apply in all dimensions unless a dimension file replaces an
				// entry.
				if (!file.isDirectory()) {
					if (file.getName().endsWith(".toml")) {
						String fileName = FileUtil.stripExtension(file.getName());
						
						ModConfigBlock config = new ModConfigBlock(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + fileName + ".toml"), new BlockDefinition(fileName), new String[] {});
						
						readBlockDefinition(fileName, config, worldDef);
					}
				}
			}
			// Then lets check for dimension specific block overrides
			File folder = new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + String.join(".", dimensionId.split(":")));
			// For minecraft:overworld this is block_definitions/minecraft.overworld. Its files are
			// read after the global ones, so for a block ID listed in both, the dimension file's
			// definition replaces the global one.
			if (folder.exists() && folder.isDirectory()) {
				for (File file : folder.listFiles()) {
					if (!file.isDirectory()) {
						if (file.getName().endsWith(".toml")) {
							String fileName = FileUtil.stripExtension(file.getName());
							
							ModConfigBlock config = new ModConfigBlock(new File("config/" + MOD_ID + "/" + "block_definitions" + "/" + String.join(".", dimensionId.split(":")) + "/" + fileName + ".toml"), new BlockDefinition(fileName), new String[] {});
							
							readBlockDefinition(fileName, config, worldDef);
						}
					}
				}
			}
			
			// [4] Apply the default block definition, if applicable
			if (ModConfig.getModConfig("rbp-common").getBooleanValue("defaults.ApplyDefaultBlocks").get()) {
				// Defaults are built only for registered blocks that still have no definition
				// after step 3, so file-based definitions always take precedence.
				List<String> applyDefaultBlocksBlacklist = ModConfig.getModConfig("rbp-common").getStringListValue("defaults.ApplyDefaultBlocksBlacklist").get();
				
				Set<ResourceLocation> registeredBlocks = ForgeRegistries.BLOCKS.getKeys();
				for (ResourceLocation location : registeredBlocks) {
					String blockID = location.toString();
					boolean applyPhysics = true;
					Block block = ForgeRegistries.BLOCKS.getValue(location);
					BlockState blockState = block.func_176223_P();
					Material material = blockState.func_185904_a();
					
					// The hardness call is given null arguments. If it throws
					// NullPointerException, hardness stays 0.0F and the block still passes the !=
					// -1.0F test; only a returned -1.0F excludes it.
					float blockHardness = 0.0F;
                    try {
                        blockHardness = blockState.func_185887_b(null, null);
                    }
                    catch (NullPointerException e) {}
					
                    // Check if the block is 'physics-able'
					if ((!blockState.func_177230_c().equals(Blocks.field_150350_a)) && (!material.func_76224_d()) && (!material.func_76222_j()) && (blockHardness != -1.0F) && (!(block instanceof BushBlock))) {
						// Check if the block is blacklisted
						for (String blacklistedID : applyDefaultBlocksBlacklist) {
							// Entries are prefixes: minecraft:stone also excludes
							// minecraft:stone_slab and minecraft:stone_bricks, and minecraft:
							// alone excludes the whole namespace.
							if (blockID.startsWith(blacklistedID)) {
								applyPhysics = false;
								break;
							}
						}
						// Check if there exists a block definition for this block
						if (getBlockDefinition(worldIn, blockState) != null) {
							applyPhysics = false;
						}
						// If allowed, apply a default block definition
						if (applyPhysics) {
							// Each block gets its own instance, named after its block ID. Unlike
							// readBlockDefinition, mass and support mass are set through setters,
							// and every value comes from the defaults.default_block section of
							// rbp-common.
							BlockDefinition blockDef = new BlockDefinition(location.toString());
							blockDef.setBeamStrength(ModConfig.getModConfig("rbp-common").getDoubleValue("defaults.default_block.BeamStrength").get());
							blockDef.setBreakChanceOnLanded(ModConfig.getModConfig("rbp-common").getDoubleValue("defaults.default_block.BreakChanceOnLanded").get());
							blockDef.setBreakOnFalling(ModConfig.getModConfig("rbp-common").getBooleanValue("defaults.default_block.BreakOnFalling").get());
							blockDef.setBreakVelocityMinOnLanded(ModConfig.getModConfig("rbp-common").getDoubleValue("defaults.default_block.BreakVelocityMinOnLanded").get());
							blockDef.setEntityDamage(ModConfig.getModConfig("rbp-common").getDoubleValue("defaults.default_block.EntityDamage").get());
							blockDef.setFakeFullBlock(ModConfig.getModConfig("rbp-common").getBooleanValue("defaults.default_block.FakeFullBlock").get());
							blockDef.setFloatsOnWater(ModConfig.getModConfig("rbp-common").getBooleanValue("defaults.default_block.FloatsOnWater").get());
							blockDef.setAttachable(ModConfig.getModConfig("rbp-common").getBooleanValue("defaults.default_block.IsAttachable").get());
							blockDef.setHangable(ModConfig.getModConfig("rbp-common").getBooleanValue("defaults.default_block.IsHangable").get());
							blockDef.setMass(ModConfig.getModConfig("rbp-common").getIntValue("defaults.default_block.Mass").get());
							blockDef.setReceivesChunkUpdates(ModConfig.getModConfig("rbp-common").getBooleanValue("defaults.default_block.ReceivesChunkUpdates").get());
							blockDef.setReceivesNeighbourUpdates(ModConfig.getModConfig("rbp-common").getBooleanValue("defaults.default_block.ReceivesNeighbourUpdates").get());
							blockDef.setSlideChanceOnLanded(ModConfig.getModConfig("rbp-common").getDoubleValue("defaults.default_block.SlideChanceOnLanded").get());
							blockDef.setSlideChanceOnPlaced(ModConfig.getModConfig("rbp-common").getDoubleValue("defaults.default_block.SlideChanceOnPlaced").get());
							blockDef.setSupportMass(ModConfig.getModConfig("rbp-common").getIntValue("defaults.default_block.SupportMass").get());
							
							blockDefinitions.get(worldDef).put(location.toString(), blockDef);
						}
					}
				}
			}
			
			// Remove any blacklisted keys from the block definition
			for (String blockId : new HashSet<String>(blockDefinitions.get(worldDef).keySet())) {
				// The key set is copied into a new HashSet first, because removing from the map
				// while iterating its live key set would throw ConcurrentModificationException. An
				// entry is dropped when the blacklist holds its block ID or its definition's name.
				// Listing a file-based definition's name therefore removes every block stored with
				// it, while a default entry's name is its block ID.
				BlockDefinition blockDef = blockDefinitions.get(worldDef).get(blockId);
				// Blacklist entries that match the block ID or block definition name
				boolean blockIdBlacklisted = arrayConverter.arrayToList(worldDef.getPhysicsBlacklist()).contains(blockId);
				boolean blockDefBlacklisted = arrayConverter.arrayToList(worldDef.getPhysicsBlacklist()).contains(blockDef.getName());
				if (blockIdBlacklisted || blockDefBlacklisted) {
					blockDefinitions.get(worldDef).remove(blockId);
				}
			}
		}
	}
	
	/**
	 * On a server unload the handler is taken off the event bus before stop(), so a stopped
	 * handler gets no further events, and then its map entry is removed. The world definition
	 * entry is removed even when there was no handler, so a later chunk load in that dimension
	 * rebuilds it from the files.
	 */
	@SubscribeEvent
	public static final void onWorldUnload(WorldEvent.Unload event) {
		// Only handle this on the server
		if (event.getWorld().func_201670_d()) {
			return;
		}
		
		// When a world is unloaded, stop the physics handler
		PhysicsHandler physicsHandler = getPhysicsHandler((World) event.getWorld());
		if (physicsHandler != null) {
			MinecraftForge.EVENT_BUS.unregister(physicsHandler);
			physicsHandler.stop();
			physicsHandlers.remove(event.getWorld());
		}
		
		// Remove this world from the world definitions list
		worldDefinitions.remove(((World) event.getWorld()).func_234923_W_().func_240901_a_().toString());
	}
	
	/**
	 * Handlers are created lazily. The first server-side chunk load in a world without a handler
	 * runs initLoadedWorld, and only if that left a world definition is a PhysicsHandler built
	 * with the engine from common setup. It is then registered, stored, started and given this
	 * same chunk event. With no definition the method returns early, and each later chunk load in
	 * that world repeats the setup attempt.
	 */
	@SubscribeEvent
	public static final void onChunkLoad(ChunkEvent.Load event) {
		// Only handle this on the server
		if (event.getWorld() != null && !event.getWorld().func_201670_d()) {
			PhysicsHandler handler = getPhysicsHandler((World) event.getWorld());
			if (handler == null) {
				initLoadedWorld((World) event.getWorld());
				
				if (getWorldDefinition((World) event.getWorld()) == null) {
					return;
				}
				
				handler = new PhysicsHandler((World) event.getWorld(), physicsEngine);
				MinecraftForge.EVENT_BUS.register(handler);
				physicsHandlers.put((World) event.getWorld(), handler);
				handler.start();
			}
			handler.onChunkLoad(event);
		}
	}
	
	/**
	 * Chunk unloads reach only worlds that already have a handler; worlds whose setup found no
	 * definition never get one, so their unloads are ignored.
	 */
	@SubscribeEvent
	public static final void onChunkUnload(ChunkEvent.Unload event) {
		// Only handle this on the server
		if (event.getWorld().func_201670_d()) {
			return;
		}
		
		// When a chunk is unloaded remove its data, if needed
		PhysicsHandler physicsHandler = getPhysicsHandler((World) event.getWorld());
		if (physicsHandler != null) {
			physicsHandler.onChunkUnload(event);
		}
	}
	
	/**
	 * When OverrideVanillaPhysics is on, each server-side FallingBlockEntity other than the mod's
	 * subclass is cancelled and never joins the world; the instanceof exclusion keeps the mod's
	 * own entities from being cancelled too.
	 */
	@SubscribeEvent
	public static final void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// Only handle this on the server
		if (event.getWorld().func_201670_d()) {
			return;
		}
		
		// Override vanilla falling block entities if needed; the mod's own falling blocks extend them
		if (event.getEntity() instanceof FallingBlockEntity && !(event.getEntity() instanceof RBPFallingBlockEntity)) {
			if (ModConfig.getModConfig("rbp-common").getBooleanValue("main.OverrideVanillaPhysics").get()) {
				event.setCanceled(true);
			}
		}
	}
	
	/**
	 * Same as the full overload with all three motion values at 0.0.
	 */
	public static final RBPFallingBlockEntity summonFallingBlock(World worldIn, BlockPos pos, BlockState blockState) {
		return summonFallingBlock(worldIn, pos, blockState, 0.0, 0.0, 0.0);
	}
	
	/**
	 * Returns null when the state has no block definition in this world or when the world rejects
	 * the entity; otherwise it returns the spawned entity. The position adds 0.5 to the first and
	 * third coordinates and passes the second unchanged, so a block at 10, 64, -3 gives 10.5, 64,
	 * -2.5. Motion is set before the entity is added.
	 */
	public static final RBPFallingBlockEntity summonFallingBlock(World worldIn, BlockPos pos, BlockState blockState, double motionX, double motionY, double motionZ) {
		if (getBlockDefinition(worldIn, blockState) == null) {
			return null;
		}
		
		RBPFallingBlockEntity entity = new RBPFallingBlockEntity(worldIn, (pos.func_177958_n() + 0.5F), pos.func_177956_o(), (pos.func_177952_p() + 0.5F), blockState);
		entity.func_213293_j(motionX, motionY, motionZ);
		if (worldIn.func_217376_c(entity)) {
			return entity;
		}
		
		return null;
	}
	
	/**
	 * Returns the active physics handler for the given world
	 */
	public static final PhysicsHandler getPhysicsHandler(World worldIn) {
		// Null for a World instance with no stored handler, such as one whose setup found no
		// definition or one already unloaded.
		return physicsHandlers.get(worldIn);
	}
	
	/**
	 * Returns the block definition for the given block state
	 */
	public static final BlockDefinition getBlockDefinition(World worldIn, BlockState blockState) {
		// Two lookups: the dimension ID string gives the WorldDefinition, then the block's
		// registry name gives the BlockDefinition in that definition's map. Null when either
		// lookup misses; entries are stored under colon-form IDs such as minecraft:stone.
		WorldDefinition worldDefinition = getWorldDefinition(worldIn);
		if (worldDefinition != null) {
			return blockDefinitions.get(worldDefinition).get(GeneralUtil.getBlockRegistryName(blockState));
		}
		
		return null;
	}
	
	/**
	 * Returns the world definition for the given world
	 */
	public static final WorldDefinition getWorldDefinition(World worldIn) {
		// Keyed by the full dimension ID string, so any World instance of that dimension finds the
		// same definition. Null before that dimension's setup or after its unload.
		return worldDefinitions.get(worldIn.func_234923_W_().func_240901_a_().toString());
	}
	
	/**
	 * Returns true if the given block can receive neighbour updates based on its position and physics definition
	 */
	public static final boolean shouldBlockReceiveNeighbourUpdate(World worldIn, BlockPos pos, BlockState blockState) {
		// The world must have a definition, since the result is used without a null check. The
		// range is inclusive at both ends: with min 0 and max 255, a position value of 255
		// qualifies and 256 does not. A block without a definition, or with
		// ReceivesNeighbourUpdates off, always gives false.
		int maxNeighbourNotify = getWorldDefinition(worldIn).getNeighbourUpdateAltitudeMax();
		int minNeighbourNotify = getWorldDefinition(worldIn).getNeighbourUpdateAltitudeMin();
		
		BlockDefinition blockDef = getBlockDefinition(worldIn, blockState);
		
		return ((blockDef != null) && blockDef.isReceivesNeighbourUpdates() && (pos.func_177956_o() >= minNeighbourNotify) && (pos.func_177956_o() <= maxNeighbourNotify));
	}
}
