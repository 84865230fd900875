package alnetro.rbp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.WorldEvent;

import alnetro.rbp.example.Example;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.util.ArrayConverter;

/**
 * Drives the mod through the example's host steps: a fresh config/rbp folder for each test, the mod
 * loaded, worlds started by loading their chunks, and everything unloaded after the test.
 */
final class TestHost {
	/**
	 * Worlds made during a test are unloaded by cleanUp.
	 */
	private static final List<World> worlds = new ArrayList<World>();
	private static final List<Object> listeners = new ArrayList<Object>();

	/** A fresh config folder, with rbp-common.toml settings given as path, value, ..., then the mod loaded */
	static void load(Object... settings) throws Exception {
		// The whole folder is deleted so the mod writes every file fresh. Settings must come in
		// path and value pairs, and an odd count fails on the last path.
		delete(new File("config/rbp"));
		for (int i = 0; i < settings.length; i += 2) {
			Example.setConfigValue("rbp-common.toml", (String) settings[i], settings[i + 1]);
		}
		Example.loadMod();
	}

	private static void delete(File file) {
		// This is null for a plain file or a missing path, so those are just deleted. A failed
		// delete is ignored.
		File[] files = file.listFiles();
		if (files != null) {
			for (File child : files) {
				delete(child);
			}
		}
		file.delete();
	}

	/** A value of a file in config/rbp/ */
	static Object read(String fileName, String path) {
		CommentedFileConfig config = CommentedFileConfig.builder(new File("config/rbp/" + fileName)).build();
		config.load();
		Object value = config.get(path);
		// The file is closed after each read, so later writes to it are not held open.
		config.close();
		return value;
	}

	static List<String> list(String... values) {
		return new ArrayConverter<String>().arrayToList(values);
	}

	/** The example's overworld, three chunks across */
	static World overworld() {
		World world = Example.makeOverworld(1);
		worlds.add(world);
		return world;
	}

	/** A world of another dimension, started by loading one empty chunk */
	static World world(String dimension) {
		World world = new World(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)), false);
		worlds.add(world);
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(world.func_212866_a_(0, 0)));
		return world;
	}

	/** The world's handler with its thread stopped before its first sweep, so only the test runs it */
	static PhysicsHandler stoppedHandler(World world) {
		PhysicsHandler handler = RealisticBlockPhysics.getPhysicsHandler(world);
		// This throws if the world has no handler, as happens after the world is unloaded.
		handler.stop();
		return handler;
	}

	/** Sets blocks as world generation does, telling no one */
	static void build(World world, BlockState state, BlockPos... positions) {
		for (BlockPos pos : positions) {
			// The final false sets the block straight in the chunk, so no neighbour or event is
			// told.
			world.func_175726_f(pos).func_177436_a(pos, state, false);
		}
	}

	static void listen(Object listener) {
		MinecraftForge.EVENT_BUS.register(listener);
		listeners.add(listener);
	}

	static <T extends Entity> List<T> entities(World world, Class<T> type) {
		// The box covers every position used in these tests.
		return world.func_217357_a(type, new AxisAlignedBB(-1000, -100, -1000, 1000, 400, 1000));
	}

	/** Ticks the world until done, failing after the given ticks */
	static void tickUntil(World world, BooleanSupplier done, int maxTicks) {
		// The condition is checked before each tick, so a done condition costs no ticks.
		for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++) {
			Example.tick(world);
		}
		assertTrue(done.getAsBoolean(), "not done after " + maxTicks + " ticks");
	}

	/** Waits for the physics thread, failing after the given time */
	static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// This polls every 20 ms, so it can overrun the limit by up to one sleep.
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertTrue(done.getAsBoolean(), "not done after " + millis + " ms");
	}

	static void unload(World world) {
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
		worlds.remove(world);
	}

	static void cleanUp() {
		// A copy is needed because unload removes from the list being walked.
		for (World world : new ArrayList<World>(worlds)) {
			unload(world);
		}
		// Listeners stay on the global bus across tests unless they are removed here.
		for (Object listener : listeners) {
			MinecraftForge.EVENT_BUS.unregister(listener);
		}
		listeners.clear();
	}
}
