package alnetro.rbp.example;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;

import alnetro.rbp.RealisticBlockPhysics;
import alnetro.rbp.entity.RBPFallingBlockEntity;
import alnetro.rbp.eventhandler.RBPFallingBlockEvent;
import alnetro.rbp.physics.PhysicsHandler;

/**
 * Does Forge's and the game's part on the stand-in host in stubs/: it loads the mod, makes the
 * overworld around a player, loads the client's entity renderers, builds a beam out from a pillar
 * with sand on top, places a block, breaks the pillar's base, sets off an explosion and ticks the
 * world while the physics thread runs, then unloads a chunk and the world. Every decision is the
 * mod's; this prints what came back. The one argument is main.PhysicsEngine: 0 Default, 1 Legacy,
 * 2 Simple.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// With no argument engine 0 is used. An argument that is not a number throws before any
		// file is written.
		int engine = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		// Written before loadMod, so the chosen engine is already in the file when the mod loads.
		setConfigValue("rbp-common.toml", "main.PhysicsEngine", engine);
		System.out.println("main.PhysicsEngine set to " + engine + " in config/rbp/rbp-common.toml");

		loadMod();
		printFiles(new File("config/rbp"), "");

		// A radius of 2 gives 5 x 5 chunks, -2 to 2, which covers blocks -32 to 47 on x and z.
		World world = makeOverworld(2);
		// The ground's top layer is y 4, so at y 5 the player stands on it.
		PlayerEntity player = addPlayer(world, 0.5D, 5.0D, 0.5D);
		PhysicsHandler handler = RealisticBlockPhysics.getPhysicsHandler(world);
		System.out.println("Engine: " + handler.getPhysicsEngine().getClass().getSimpleName());
		// The client's part after its setup: it loads the entity renderers the mod registered
		EntityRendererManager renderers = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderers);
		// This entity is built only to look up its renderer and never joins the world. Its
		// constructor needs the entity type, which loadMod's registry event made.
		System.out.println("Client renders the mod's falling block with " + renderers.func_78713_a(new RBPFallingBlockEntity(world, 0.5D, 9.0D, 0.5D, Blocks.field_150354_m.func_176223_P())).getClass().getSimpleName());
		// Registered before the building starts, so its handlers report every fall and landing
		// that follows.
		MinecraftForge.EVENT_BUS.register(new Example());

		// A cobblestone pillar at x 4, a beam from its top out to x 7, sand on the beam's end
		for (int y = 5; y <= 8; y++) {
			world.func_175656_a(new BlockPos(4, y, 4), Blocks.field_150347_e.func_176223_P());
		}
		for (int x = 5; x <= 7; x++) {
			world.func_175656_a(new BlockPos(x, 8, 4), Blocks.field_150347_e.func_176223_P());
		}
		world.func_175656_a(new BlockPos(7, 9, 4), Blocks.field_150354_m.func_176223_P());
		// 60 ticks at 50 ms each give the physics thread three seconds before the structure is
		// printed.
		tickFor(world, 60);
		printStructure(world, "Structure built");

		System.out.println("Player places sand in the air at (1, 8, 1)");
		// Nothing is under (1, 8, 1) from y 5 to 7, so this sand has no support.
		placeBlock(world, player, new BlockPos(1, 8, 1), Blocks.field_150354_m.func_176223_P());
		System.out.println("Player breaks the pillar's base at (4, 5, 4)");
		// Once the base is gone, the rest of the pillar from y 6 to 8, the beam and the sand no
		// longer touch the ground.
		breakBlock(world, player, new BlockPos(4, 5, 4));
		tickFor(world, 100);
		printStructure(world, "Structure after");

		// Placed at x and z -3.5, away from the structure at z 4, so its fall cannot touch it.
		boolean added = world.func_217376_c(new FallingBlockEntity(world, -3.5D, 9.0D, -3.5D, Blocks.field_150354_m.func_176223_P()));
		System.out.println("Vanilla falling block " + (added ? "joined the world" : "kept out of the world"));

		Explosion explosion = world.func_217385_a(null, -7.5D, 4.5D, -7.5D, 2.0F, Explosion.Mode.BREAK);
		// The printed position is the block holding the centre: -7.5 rounds down to -8, and 4.5 to
		// 4.
		System.out.println("Explosion at (-8, 4, -8) destroys " + explosion.func_180343_e().size() + " blocks");
		System.out.println("Player hits the block at (2, 4, 2)");
		// Only the event is posted. The block at (2, 4, 2) stays, whatever the listeners do.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, new BlockPos(2, 4, 2)));
		tickFor(world, 40);

		// Chunk 2, 2 covers blocks 32 to 47 on x and z, the far corner of the area made.
		Chunk chunk = world.func_212866_a_(2, 2);
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(chunk));
		System.out.println("Chunk [2, 2] unloaded, its ChunkData " + (handler.getChunkDataFromChunkCoords(chunk.func_76632_l()) == null ? "dropped" : "kept"));
		// The world goes last, after its chunk.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
		System.out.println("World unloaded, handler " + (RealisticBlockPhysics.getPhysicsHandler(world) == null ? "stopped and unregistered" : "still registered"));
	}

	/** As a user edits a file in config/rbp/ */
	public static void setConfigValue(String fileName, String path, Object value) {
		// The folder is made first, so the file can be written into it.
		new File("config/rbp").mkdirs();
		CommentedFileConfig config = CommentedFileConfig.builder(new File("config/rbp/" + fileName)).build();
		config.load();
		config.set(path, value);
		config.save();
		// save has written the value by this point. close releases the file.
		config.close();
	}

	/**
	 * Forge's part: makes the config folder, constructs the mod with its mod bus, puts its event bus
	 * subscriber on the game bus, and fires the registries and the common and client setup.
	 */
	public static FMLModContainer loadMod() throws ReflectiveOperationException {
		// Makes one level only. config/rbp already exists by this point, because setConfigValue
		// made it.
		new File("config").mkdir();
		FMLModContainer container = new FMLModContainer(RealisticBlockPhysics.class);
		// Registering the class puts its static @SubscribeEvent methods on the game bus.
		if (RealisticBlockPhysics.class.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
			MinecraftForge.EVENT_BUS.register(RealisticBlockPhysics.class);
		}
		// Entity types are registered before both setups, so anything built from then on can get
		// FALLING_BLOCK.
		container.getEventBus().post(new RegistryEvent.Register<EntityType<?>>(ForgeRegistries.ENTITIES));
		container.getEventBus().post(new FMLCommonSetupEvent());
		// The client setup runs last, after the common one.
		container.getEventBus().post(new FMLClientSetupEvent());
		return container;
	}

	/**
	 * The game's part: chunks around the origin with flat ground, bedrock at y 0, stone, dirt and
	 * grass at y 4, each loaded once made.
	 */
	public static World makeOverworld(int chunkRadius) {
		World world = new World(World.field_234918_g_, false);
		// Indexed by y, from 0 up to 4, so the top of the ground is y 4.
		Block[] ground = { Blocks.field_150357_h, Blocks.field_150348_b, Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_196658_i };
		for (int chunkX = -chunkRadius; chunkX <= chunkRadius; chunkX++) {
			for (int chunkZ = -chunkRadius; chunkZ <= chunkRadius; chunkZ++) {
				Chunk chunk = world.func_212866_a_(chunkX, chunkZ);
				for (int x = 0; x < 16; x++) {
					for (int z = 0; z < 16; z++) {
						for (int y = 0; y < ground.length; y++) {
							chunk.func_177436_a(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z), ground[y].func_176223_P(), false);
						}
					}
				}
				// Posted only once the chunk is filled, so listeners see the finished ground.
				MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
			}
		}
		return world;
	}

	public static PlayerEntity addPlayer(World world, double x, double y, double z) {
		PlayerEntity player = new PlayerEntity(world);
		player.func_70107_b(x, y, z);
		world.func_217376_c(player);
		return player;
	}

	/** The game's part of a tick of the world */
	public static void tick(World world) {
		// START is posted before the world's own tick and END after it. onWorldTick acts only on
		// END.
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
		world.func_72835_b(() -> true);
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
	}

	/** Ticks at the game's 20 ticks a second */
	public static void tickFor(World world, int ticks) throws InterruptedException {
		for (int i = 0; i < ticks; i++) {
			tick(world);
			Thread.sleep(50);
		}
	}

	/** A player places a block: it is set, then Forge posts the place event */
	public static void placeBlock(World world, PlayerEntity player, BlockPos pos, BlockState state) {
		// The block is set before the event is posted, so listeners find it already in place.
		world.func_175656_a(pos, state);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world, pos, state, player));
	}

	/** A player breaks a block: Forge posts the break event, and the block goes unless it was cancelled */
	public static void breakBlock(World world, PlayerEntity player, BlockPos pos) {
		// post returns true when a listener cancelled the event, and then the block stays.
		if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, world.func_180495_p(pos), player))) {
			world.func_217377_a(pos, false);
		}
	}

	/**
	 * Landings seen during the current tick. The list is emptied at every END.
	 */
	private final List<BlockPos> landings = new ArrayList<BlockPos>();

	@SubscribeEvent
	public void onFall(EntityJoinWorldEvent event) {
		if (event.getEntity() instanceof RBPFallingBlockEntity) {
			System.out.println("  falls: " + ((RBPFallingBlockEntity) event.getEntity()).getBlockState() + " from " + event.getEntity().func_233580_cy_());
		}
	}

	@SubscribeEvent
	public void onLanded(RBPFallingBlockEvent.Landed event) {
		System.out.println("  lands: " + ((RBPFallingBlockEntity) event.getEntity()).getBlockState() + " at " + event.getEntity().func_233580_cy_());
		this.landings.add(event.getEntity().func_233580_cy_());
	}

	@SubscribeEvent
	public void onSlid(RBPFallingBlockEvent.Slid event) {
		System.out.println("  slides: from " + event.getOldPos() + " to " + event.getEntity().func_233580_cy_());
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// At END the tick has run, so a landing spot that is now empty means the block broke or
		// slid. Each spot is checked once, then the list is cleared.
		if (event.phase == TickEvent.Phase.END) {
			for (BlockPos pos : this.landings) {
				if (event.world.func_175623_d(pos)) {
					System.out.println("  left " + pos + " (broke or slid)");
				}
			}
			this.landings.clear();
		}
	}

	private static void printFiles(File folder, String indent) {
		// listFiles gives null for a missing or unreadable folder, and Arrays.sort does not accept
		// null.
		File[] files = folder.listFiles();
		java.util.Arrays.sort(files);
		int blockFiles = 0;
		for (File file : files) {
			if (file.isDirectory()) {
				System.out.println(indent + file.getName() + "/");
				printFiles(file, indent + "  ");
			} else if (file.getParentFile().getName().equals("block_definitions")) {
				blockFiles++;
			} else {
				System.out.println(indent + file.getName());
			}
		}
		if (blockFiles > 0) {
			System.out.println(indent + blockFiles + " block definition files");
		}
	}

	/** The slice z = 4 from x 0 to 9, y 10 down to 4 */
	private static void printStructure(World world, String title) {
		System.out.println(title + " (z = 4; C cobblestone, S sand, # ground):");
		for (int y = 10; y >= 4; y--) {
			// The extra space pads the one-digit rows, so "y 9  " lines up with "y 10 ".
			StringBuilder line = new StringBuilder("  y " + y + (y < 10 ? "  " : " "));
			for (int x = 0; x <= 9; x++) {
				Block block = world.func_180495_p(new BlockPos(x, y, 4)).func_177230_c();
				// Every other block prints '#', whether it is ground or not.
				line.append(block == Blocks.field_150350_a ? '.' : block == Blocks.field_150347_e ? 'C' : block == Blocks.field_150354_m ? 'S' : '#');
			}
			System.out.println(line);
		}
	}
}
