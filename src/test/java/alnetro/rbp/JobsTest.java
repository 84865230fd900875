/*
 * Runs each job the mod does once, from mod loading and config writing through world start,
 * event-driven queuing, the background sweep, tick-driven falling, landing and sliding, to world
 * unload. Each test loads the mod through TestHost with a fresh config folder, and most make the
 * three-chunk overworld. Many stop the world's handler so that only the test's own calls and
 * events change its queues. physicsQueued and fallQueued build a new update from position, state
 * and type and ask the handler whether such an update is queued, so a step's effect can be checked
 * without holding the queued object. cleanUp runs after each test so worlds and listeners from one
 * test don't reach the next.
 */
package alnetro.rbp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;

import alnetro.rbp.entity.ModEntityTypes;
import alnetro.rbp.entity.RBPFallingBlockEntity;
import alnetro.rbp.example.Example;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.engine.DefaultEngine;
import alnetro.rbp.physics.update.BlockMovementUpdate;
import alnetro.rbp.physics.update.BlockPhysicsUpdate;
import alnetro.rbp.physics.update.EnumMovementUpdate;
import alnetro.rbp.physics.update.EnumPhysicsUpdate;
import alnetro.rbp.renderer.RBPFallingBlockRenderer;

/**
 * One test for each job the mod offers, through the mod as the example's host steps join it.
 */
class JobsTest {
	static final BlockState COBBLE = Blocks.field_150347_e.func_176223_P();
	static final BlockState SAND = Blocks.field_150354_m.func_176223_P();
	static final BlockState DIRT = Blocks.field_150346_d.func_176223_P();

	@AfterEach
	void cleanUp() {
		TestHost.cleanUp();
	}

	/**
	 * Checks one priority level only, so the same update queued at another priority gives false.
	 */
	static boolean physicsQueued(PhysicsHandler handler, BlockPos pos, BlockState state, EnumPhysicsUpdate type, int priority) {
		return handler.isBlockPhysicsUpdateQueued(new BlockPhysicsUpdate(pos, state, type), priority);
	}

	/**
	 * Movement updates are checked without a priority, and only for the FALL type.
	 */
	static boolean fallQueued(PhysicsHandler handler, BlockPos pos, BlockState state) {
		return handler.isBlockMovementUpdateQueued(new BlockMovementUpdate(pos, state, EnumMovementUpdate.FALL));
	}

	@Test
	void modLoadRegistersTheEntityTypesAndTheSetupListeners() throws Exception {
		// The common config file is deleted so that its presence at the end shows the setup event
		// wrote it.
		new File("config").mkdir();
		new File("config/rbp/rbp-common.toml").delete();
		FMLModContainer container = new FMLModContainer(RealisticBlockPhysics.class);
		// Null when nothing is present yet, so the assertNotSame below holds on a first run and
		// also when an earlier test already registered a type.
		EntityType<?> before = ModEntityTypes.FALLING_BLOCK.isPresent() ? ModEntityTypes.FALLING_BLOCK.get() : null;

		// Posted on the mod container's own bus, not on MinecraftForge.EVENT_BUS.
		container.getEventBus().post(new RegistryEvent.Register<EntityType<?>>(ForgeRegistries.ENTITIES));
		assertNotSame(before, ModEntityTypes.FALLING_BLOCK.get());
		// The registry entry for rbp:falling_block is the very object ModEntityTypes hands out.
		assertSame(ModEntityTypes.FALLING_BLOCK.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("rbp:falling_block")));

		container.getEventBus().post(new FMLCommonSetupEvent());
		assertTrue(new File("config/rbp/rbp-common.toml").isFile());
	}

	@Test
	void commonSetupWritesFormattedConfigFilesAndReadsAnExistingFolder() throws Exception {
		TestHost.load();
		// Only plain files are counted, so the three dimension folders checked next don't add to
		// the 80.
		File[] blockFiles = new File("config/rbp/block_definitions").listFiles(File::isFile);
		assertEquals(80, blockFiles.length);
		for (String dimension : new String[] { "minecraft.overworld", "minecraft.the_end", "minecraft.the_nether" }) {
			assertTrue(new File("config/rbp/block_definitions/" + dimension).isDirectory());
		}
		// Compared as sets because File.list gives names in no fixed order.
		assertEquals(new HashSet<String>(Arrays.asList("overworld.toml", "the_end.toml", "the_nether.toml")), new HashSet<String>(Arrays.asList(new File("config/rbp/world_definitions").list())));
		assertEquals(TestHost.list("minecraft:the_nether"), TestHost.read("world_definitions/the_nether.toml", "the_nether.Dimensions"));
		assertEquals(255, TestHost.read("world_definitions/overworld.toml", "overworld.ChunkUpdateAltitudeMax"));
		assertEquals(1600, TestHost.read("block_definitions/stone.toml", "stone.Mass"));

		List<File> files = new ArrayList<File>(Arrays.asList(blockFiles));
		files.add(new File("config/rbp/rbp-common.toml"));
		files.add(new File("config/rbp/world_definitions/overworld.toml"));
		for (File file : files) {
			String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			// Each file must start with a newline and have no two blank lines in a row, and if any
			// line ends in " = 0.0" the text must also hold such a line followed by a blank line;
			// a file with "x = 0.0" then "y" on the next line fails that last check. The file name
			// is the failure message.
			assertTrue(text.startsWith("\n") && !text.contains("\n\n\n") && text.contains(" = 0.0\n\n") == text.contains(" = 0.0\n"), file.getName());
		}

		// Edits one existing file and deletes another, then loads the mod again without
		// TestHost.load, so the folder is not cleared first.
		Example.setConfigValue("block_definitions/stone.toml", "stone.Mass", 1234);
		new File("config/rbp/block_definitions/cobblestone.toml").delete();
		Example.loadMod();
		// The edited mass survives the reload and the deleted file is not written again: an
		// existing folder is read rather than rewritten.
		assertEquals(1234, TestHost.read("block_definitions/stone.toml", "stone.Mass"));
		assertFalse(new File("config/rbp/block_definitions/cobblestone.toml").exists());
	}

	@Test
	void clientSetupRegistersTheFallingBlockRenderer() throws Exception {
		TestHost.load();
		World world = TestHost.overworld();
		EntityRendererManager manager = new EntityRendererManager();
		// Fills a new manager with the renderers registered during load, then asks it for the
		// renderer of a mod falling block.
		RenderingRegistry.loadEntityRenderers(manager);

		RBPFallingBlockEntity entity = new RBPFallingBlockEntity(world, 0.5D, 9.0D, 0.5D, SAND);
		assertTrue(manager.func_78713_a(entity) instanceof RBPFallingBlockRenderer);
	}

	@Test
	void worldStartReadsTheDefinitionsAndStartsTheHandler() throws Exception {
		TestHost.load();
		// An overworld-only stone definition listing just minecraft:stone with mass 999, written
		// before the world exists so world start can read it.
		Example.setConfigValue("block_definitions/minecraft.overworld/stone.toml", "stone.Blocks", TestHost.list("minecraft:stone"));
		Example.setConfigValue("block_definitions/minecraft.overworld/stone.toml", "stone.Mass", 999);
		World world = TestHost.overworld();

		assertEquals("overworld", RealisticBlockPhysics.getWorldDefinition(world).getName());
		// Stone takes the overworld file's 999 instead of the top-level 1600, cobble falls back to
		// the top-level 1300, and a block with no definition gives null.
		assertEquals(999, RealisticBlockPhysics.getBlockDefinition(world, Blocks.field_150348_b.func_176223_P()).getMass());
		assertEquals(1300, RealisticBlockPhysics.getBlockDefinition(world, COBBLE).getMass());
		assertNull(RealisticBlockPhysics.getBlockDefinition(world, Blocks.field_150357_h.func_176223_P()));
		PhysicsHandler handler = RealisticBlockPhysics.getPhysicsHandler(world);
		// The overworld is three chunks across, so (1, -1) has chunk data flagged for a chunk
		// update while (2, 0) has none.
		assertTrue(handler.getChunkDataFromChunkCoords(new ChunkPos(1, -1)).isRequiresChunkUpdate());
		assertNull(handler.getChunkDataFromChunkCoords(new ChunkPos(2, 0)));
	}

	@Test
	void blockEventsBecomeQueuedUpdates() throws Exception {
		// Mode 2 flags a chunk only on interaction, so the flag on chunk (0, 0) checked below
		// comes from the left click.
		TestHost.load("performance.ChunkUpdateMode", 2);
		World world = TestHost.overworld();
		PhysicsHandler handler = TestHost.stoppedHandler(world);
		PlayerEntity player = Example.addPlayer(world, 0.5D, 5.0D, 0.5D);
		// Placed without notification, so the handler's queues stay empty until the events below.
		TestHost.build(world, COBBLE, new BlockPos(3, 5, 3), new BlockPos(3, 6, 3), new BlockPos(5, 5, 5));

		// Breaking the base of the two-block stack queues both a FALL and an INTEGRITY update at
		// priority 1 for the block left above it.
		Example.breakBlock(world, player, new BlockPos(3, 5, 3));
		assertTrue(physicsQueued(handler, new BlockPos(3, 6, 3), COBBLE, EnumPhysicsUpdate.FALL, 1));
		assertTrue(physicsQueued(handler, new BlockPos(3, 6, 3), COBBLE, EnumPhysicsUpdate.INTEGRITY, 1));

		Example.placeBlock(world, player, new BlockPos(0, 8, 0), COBBLE);
		// With nothing built beneath it, the placed block goes straight to the movement queue as a
		// fall.
		assertTrue(fallQueued(handler, new BlockPos(0, 8, 0), COBBLE));

		// A left click on (5, 4, 5) queues the block above it, (5, 5, 5), at the higher priority
		// 2.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, new BlockPos(5, 4, 5)));
		assertTrue(physicsQueued(handler, new BlockPos(5, 5, 5), COBBLE, EnumPhysicsUpdate.FALL, 2));
		assertTrue(handler.getChunkDataFromChunkCoords(new ChunkPos(0, 0)).isRequiresChunkUpdate());

		// An explosion with Explosion.Mode.BREAK near (-7.5, 4.5, -7.5) queues the world's own
		// block at (-7, 4, -8) at priority 2.
		world.func_217385_a(null, -7.5D, 4.5D, -7.5D, 0.9F, Explosion.Mode.BREAK);
		assertTrue(physicsQueued(handler, new BlockPos(-7, 4, -8), Blocks.field_196658_i.func_176223_P(), EnumPhysicsUpdate.FALL, 2));
	}

	@ParameterizedTest
	@ValueSource(ints = { 0, 1, 2 })
	void physicsSweepQueuesTheBlocksThatLostTheirSupport(int engine) throws Exception {
		// Runs once for each engine number 0, 1 and 2; the handler is left running, so its own
		// thread does the sweep.
		TestHost.load("main.PhysicsEngine", engine);
		World world = TestHost.overworld();
		PlayerEntity player = Example.addPlayer(world, 0.5D, 5.0D, 0.5D);
		// A three-block pillar with a two-block arm from its top; breaking the base leaves the
		// other four unsupported.
		BlockPos[] structure = { new BlockPos(3, 5, 3), new BlockPos(3, 6, 3), new BlockPos(3, 7, 3), new BlockPos(4, 7, 3), new BlockPos(5, 7, 3) };
		TestHost.build(world, COBBLE, structure);
		// Left floating by world generation: only the chunk update finds it
		TestHost.build(world, COBBLE, new BlockPos(-3, 8, -3));
		Example.breakBlock(world, player, structure[0]);

		PhysicsHandler handler = RealisticBlockPhysics.getPhysicsHandler(world);
		// Polls every 20 ms for up to 10 seconds until the floating block and all four structure
		// blocks after the base are queued to fall.
		TestHost.waitFor(() -> fallQueued(handler, new BlockPos(-3, 8, -3), COBBLE)
				&& Arrays.stream(structure, 1, structure.length).allMatch(pos -> fallQueued(handler, pos, COBBLE)), 10000);
		// The ground block under the broken base must not be queued.
		assertFalse(fallQueued(handler, new BlockPos(3, 4, 3), Blocks.field_196658_i.func_176223_P()));
	}

	@Test
	void worldTickMakesQueuedBlocksFallAtTheFallRateOrBreak() throws Exception {
		TestHost.load("performance.FallingBlockFallRate", 1, "performance.ChunkUpdateMode", 3);
		// Dirt is set to break on falling, so its turn yields an item instead of an entity.
		Example.setConfigValue("block_definitions/dirt.toml", "dirt.BreakOnFalling", true);
		World world = TestHost.overworld();
		PhysicsHandler handler = TestHost.stoppedHandler(world);
		Example.addPlayer(world, 0.5D, 5.0D, 0.5D);
		TestHost.build(world, COBBLE, new BlockPos(2, 8, 2), new BlockPos(4, 8, 4));
		TestHost.build(world, DIRT, new BlockPos(6, 8, 6));
		// The checks below expect these handled in the order queued: the two cobble blocks in the
		// first tick, the dirt in the second.
		handler.queueBlockMovementUpdate(new BlockMovementUpdate(new BlockPos(2, 8, 2), COBBLE, EnumMovementUpdate.FALL));
		handler.queueBlockMovementUpdate(new BlockMovementUpdate(new BlockPos(4, 8, 4), COBBLE, EnumMovementUpdate.FALL));
		handler.queueBlockMovementUpdate(new BlockMovementUpdate(new BlockPos(6, 8, 6), DIRT, EnumMovementUpdate.FALL));

		// One fall at the start and one at the end of the tick
		Example.tick(world);
		// Fall rate 1 with two fall steps per tick gives two entities, and the dirt is still in
		// place.
		assertEquals(2, TestHost.entities(world, RBPFallingBlockEntity.class).size());
		assertEquals(DIRT, world.func_180495_p(new BlockPos(6, 8, 6)));

		Example.tick(world);
		assertTrue(world.func_175623_d(new BlockPos(2, 8, 2)) && world.func_175623_d(new BlockPos(4, 8, 4)) && world.func_175623_d(new BlockPos(6, 8, 6)));
		// The entity count stays at 2 because the dirt broke into the one item rather than
		// becoming an entity.
		assertEquals(2, TestHost.entities(world, RBPFallingBlockEntity.class).size());
		assertEquals(1, TestHost.entities(world, ItemEntity.class).size());
	}

	@Test
	void theFallRateIsSharedBetweenThePlayers() throws Exception {
		// Fall rate 2 is shared by two players 20 blocks apart, each with three queued blocks near
		// it.
		TestHost.load("performance.FallingBlockFallRate", 2, "performance.ChunkUpdateMode", 3);
		World world = TestHost.overworld();
		PhysicsHandler handler = TestHost.stoppedHandler(world);
		Example.addPlayer(world, 0.5D, 5.0D, 0.5D);
		Example.addPlayer(world, 20.5D, 5.0D, 20.5D);
		List<BlockPos> positions = Arrays.asList(new BlockPos(2, 8, 2), new BlockPos(4, 8, 4), new BlockPos(6, 8, 6),
				new BlockPos(18, 8, 18), new BlockPos(20, 8, 20), new BlockPos(22, 8, 22));
		for (BlockPos pos : positions) {
			TestHost.build(world, COBBLE, pos);
			handler.queueBlockMovementUpdate(new BlockMovementUpdate(pos, COBBLE, EnumMovementUpdate.FALL));
		}

		// Each player's share, one, at the start and at the end of the tick
		Example.tick(world);
		// Each player's share is 2 / 2 = 1 per fall step, with two steps per tick, so two of each
		// group's three blocks fall and exactly one stays queued.
		assertEquals(1, positions.subList(0, 3).stream().filter(pos -> fallQueued(handler, pos, COBBLE)).count());
		assertEquals(1, positions.subList(3, 6).stream().filter(pos -> fallQueued(handler, pos, COBBLE)).count());
	}

	/** Records what the handler hands to the engine */
	static class RecordingEngine extends DefaultEngine {
		/**
		 * Positions in the order the handler reported them; neither override calls the
		 * DefaultEngine version.
		 */
		final List<BlockPos> landed = new ArrayList<BlockPos>();
		final List<BlockPos> slid = new ArrayList<BlockPos>();

		@Override
		public void onFallingBlockLanded(PhysicsHandler handler, BlockPos pos, BlockState blockState) {
			this.landed.add(pos);
		}

		@Override
		public void onFallingBlockSlid(PhysicsHandler handler, BlockPos pos, BlockState blockState) {
			this.slid.add(pos);
		}
	}

	@Test
	void fallingBlockLandsAndSlidesAndTheHandlerHandsTheEventsToTheEngine() throws Exception {
		TestHost.load("performance.ChunkUpdateMode", 3);
		// Slide chance 1 makes every landing that can slide do so.
		Example.setConfigValue("block_definitions/cobblestone.toml", "cobblestone.SlideChanceOnLanded", 1.0D);
		World world = TestHost.overworld();
		// The world's own handler is stopped, and a second handler with the recording engine is
		// registered through listen so that cleanUp unregisters it.
		TestHost.stoppedHandler(world);
		RecordingEngine engine = new RecordingEngine();
		TestHost.listen(new PhysicsHandler(world, engine));
		// A one-block pillar top at (3, 5, 3) under the block to be summoned at (3, 9, 3).
		TestHost.build(world, COBBLE, new BlockPos(3, 5, 3), new BlockPos(3, 9, 3));

		assertNotNull(RealisticBlockPhysics.summonFallingBlock(world, new BlockPos(3, 9, 3), COBBLE));
		TestHost.tickUntil(world, () -> TestHost.entities(world, RBPFallingBlockEntity.class).isEmpty(), 200);

		// Landed on the pillar, slid off beside it and landed on the ground
		List<BlockPos> sides = Arrays.asList(new BlockPos(4, 6, 3), new BlockPos(2, 6, 3), new BlockPos(3, 6, 4), new BlockPos(3, 6, 2));
		// Two landings and one slide: first on the pillar at (3, 6, 3), then a slide to one of its
		// four sides at the same height, then a landing at the spot func_177977_b gives for the
		// slide position.
		assertEquals(2, engine.landed.size());
		assertEquals(new BlockPos(3, 6, 3), engine.landed.get(0));
		assertEquals(1, engine.slid.size());
		assertTrue(sides.contains(engine.slid.get(0)));
		assertEquals(engine.slid.get(0).func_177977_b(), engine.landed.get(1));
		assertEquals(COBBLE, world.func_180495_p(engine.landed.get(1)));
		assertTrue(world.func_175623_d(new BlockPos(3, 6, 3)));
	}

	@Test
	void vanillaFallingBlocksAreKeptOutWhenOverridden() throws Exception {
		TestHost.load();
		World world = TestHost.overworld();
		// With the default config the world refuses a vanilla FallingBlockEntity, while the mod's
		// own summon at (0, 9, 0) still works.
		assertFalse(world.func_217376_c(new FallingBlockEntity(world, 0.5D, 9.0D, 0.5D, SAND)));
		TestHost.build(world, COBBLE, new BlockPos(0, 9, 0));
		assertNotNull(RealisticBlockPhysics.summonFallingBlock(world, new BlockPos(0, 9, 0), COBBLE));

		// Reloading the config with the override off applies to the already-made world, which now
		// accepts a vanilla falling block.
		TestHost.load("main.OverrideVanillaPhysics", false);
		assertTrue(world.func_217376_c(new FallingBlockEntity(world, 2.5D, 9.0D, 0.5D, SAND)));
	}

	@Test
	void unloadDropsChunkDataAndStopsTheHandler() throws Exception {
		TestHost.load("performance.ChunkUpdateMode", 3);
		World world = TestHost.overworld();
		PhysicsHandler handler = RealisticBlockPhysics.getPhysicsHandler(world);
		Example.addPlayer(world, 0.5D, 5.0D, 0.5D);

		// Only chunk (1, 1) loses its data; chunk (0, 0), where the player stands, keeps it.
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(world.func_212866_a_(1, 1)));
		assertNull(handler.getChunkDataFromChunkCoords(new ChunkPos(1, 1)));
		assertNotNull(handler.getChunkDataFromChunkCoords(new ChunkPos(0, 0)));

		// After the world unloads, the mod holds neither a handler nor a world definition for it.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
		assertNull(RealisticBlockPhysics.getPhysicsHandler(world));
		assertNull(RealisticBlockPhysics.getWorldDefinition(world));
		// No longer on the bus, and its thread ends without running the update queued here
		world.func_175656_a(new BlockPos(0, 9, 0), COBBLE);
		assertFalse(physicsQueued(handler, new BlockPos(0, 9, 0), COBBLE, EnumPhysicsUpdate.FALL, 0));
		BlockPhysicsUpdate update = new BlockPhysicsUpdate(new BlockPos(0, 9, 0), COBBLE, EnumPhysicsUpdate.FALL);
		// Queued by hand straight onto the handler, which still accepts it.
		handler.queueBlockPhysicsUpdate(update, 2);
		// A fixed wait rather than waitFor, because the check is that nothing happens in that
		// time.
		Thread.sleep(2500);
		assertTrue(handler.isBlockPhysicsUpdateQueued(update, 2));
	}
}
