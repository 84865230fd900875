/*
 * Checks how the common setup and the world start turn settings into per-world state: which
 * physics engine a world's handler gets, which world definition a dimension gets, which blocks get
 * definitions and with what mass, and how far neighbour updates reach. Each test loads its
 * settings through TestHost.load or Example.setConfigValue before it asks TestHost for a world.
 */
package alnetro.rbp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import alnetro.rbp.example.Example;
import alnetro.rbp.physics.BlockDefinition;
import alnetro.rbp.physics.PhysicsHandler;
import alnetro.rbp.physics.update.EnumPhysicsUpdate;

/**
 * The rules of the common setup and the world start: the engine, the world definitions and the
 * block definitions each world gets.
 */
class WorldStartTest {
	@AfterEach
	void cleanUp() {
		TestHost.cleanUp();
	}

	/**
	 * Looks a block up by its default state only; a null result is how the tests below check that
	 * the world gave a block no definition.
	 */
	static BlockDefinition definition(World world, Block block) {
		return RealisticBlockPhysics.getBlockDefinition(world, block.func_176223_P());
	}

	// A value above the setting's range 0 to 2 is brought to its maximum, 2.
	@ParameterizedTest
	@CsvSource({ "0, DefaultEngine", "1, LegacyEngine", "2, SimpleEngine", "7, SimpleEngine" })
	void commonSetupPicksTheEngine(int setting, String engine) throws Exception {
		TestHost.load("main.PhysicsEngine", setting);
		World world = TestHost.world("minecraft:overworld");
		// The engine is matched by its simple class name, so renaming an engine class breaks this
		// test.
		assertEquals(engine, RealisticBlockPhysics.getPhysicsHandler(world).getPhysicsEngine().getClass().getSimpleName());
	}

	@Test
	void worldFilesMatchByNameAndListTheirDimensionsElseTheDefaultWorldApplies() throws Exception {
		// othermod:caves is on the default-worlds blacklist, so it is expected to get no
		// definition even with default worlds applied.
		TestHost.load("defaults.ApplyDefaultWorlds", true, "defaults.ApplyDefaultWorldsBlacklist", TestHost.list("othermod:caves"));
		// Pointing mining.toml at othermod:mining is what gives that dimension the mining
		// definition checked below.
		Example.setConfigValue("world_definitions/mining.toml", "mining.Dimensions", TestHost.list("othermod:mining"));

		// overworld.toml matches by name but lists only minecraft:overworld, and the default world is not tried
		World namedOverworld = TestHost.world("othermod:overworld");
		assertNull(RealisticBlockPhysics.getWorldDefinition(namedOverworld));
		// A world with no world definition is also expected to get no physics handler.
		assertNull(RealisticBlockPhysics.getPhysicsHandler(namedOverworld));
		assertEquals("mining", RealisticBlockPhysics.getWorldDefinition(TestHost.world("othermod:mining")).getName());
		assertEquals("deep", RealisticBlockPhysics.getWorldDefinition(TestHost.world("othermod:deep")).getName());
		assertNull(RealisticBlockPhysics.getWorldDefinition(TestHost.world("othermod:caves")));
	}

	@Test
	void defaultBlocksSkipThePrefixBlacklistAndThePhysicsBlacklistRemovesIdsAndDefinitionNames() throws Exception {
		Block marble = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F));
		ForgeRegistries.BLOCKS.register(marble.setRegistryName(new ResourceLocation("othermod:marble")));
		// Marble is expected to get the default mass of 700, while stone keeps 1600, so the
		// default block does not replace stone's own value.
		TestHost.load("defaults.ApplyDefaultBlocks", true, "defaults.ApplyDefaultBlocksBlacklist", TestHost.list(), "defaults.default_block.Mass", 700);
		// The blacklist mixes a block id, minecraft:sand, with a definition name, cobblestone;
		// both blocks are expected to lose their definitions while dirt keeps one.
		Example.setConfigValue("world_definitions/overworld.toml", "overworld.PhysicsBlacklist", TestHost.list("minecraft:sand", "cobblestone"));
		World world = TestHost.world("minecraft:overworld");

		assertEquals("othermod:marble", definition(world, marble).getName());
		assertEquals(700, definition(world, marble).getMass());
		assertEquals(1600, definition(world, Blocks.field_150348_b).getMass());
		// Bedrock, the dandelion and water are expected to get no definition even though default
		// blocks are applied.
		assertNull(definition(world, Blocks.field_150357_h));
		assertNull(definition(world, Blocks.field_196605_bc));
		assertNull(definition(world, Blocks.field_150355_j));
		assertNull(definition(world, Blocks.field_150354_m));
		assertNull(definition(world, Blocks.field_150347_e));
		assertNotNull(definition(world, Blocks.field_150346_d));

		TestHost.unload(world);
		// othermod:mar is a prefix of othermod:marble, so with this blacklist the rebuilt
		// overworld is expected to give marble no definition.
		TestHost.load("defaults.ApplyDefaultBlocks", true, "defaults.ApplyDefaultBlocksBlacklist", TestHost.list("othermod:mar"));
		assertNull(definition(TestHost.world("minecraft:overworld"), marble));
	}

	@Test
	void neighbourUpdatesStayWithinTheWorldsAltitudes() throws Exception {
		TestHost.load("performance.ChunkUpdateMode", 3);
		// With min and max both 6, only y = 6 lies inside the update range.
		Example.setConfigValue("world_definitions/overworld.toml", "overworld.NeighbourUpdateAltitudeMin", 6);
		Example.setConfigValue("world_definitions/overworld.toml", "overworld.NeighbourUpdateAltitudeMax", 6);
		World world = TestHost.overworld();
		PhysicsHandler handler = TestHost.stoppedHandler(world);
		PlayerEntity player = Example.addPlayer(world, 0.5D, 5.0D, 0.5D);
		BlockState cobble = Blocks.field_150347_e.func_176223_P();
		TestHost.build(world, cobble, new BlockPos(3, 5, 3), new BlockPos(3, 6, 3), new BlockPos(2, 6, 3), new BlockPos(3, 7, 3));

		Example.breakBlock(world, player, new BlockPos(3, 6, 3));
		// Breaking (3,6,3) should queue FALL only for (2,6,3), its one neighbour at y 6; the
		// neighbours at y 5 and y 7 fall outside 6 to 6.
		assertTrue(JobsTest.physicsQueued(handler, new BlockPos(2, 6, 3), cobble, EnumPhysicsUpdate.FALL, 1));
		assertFalse(JobsTest.physicsQueued(handler, new BlockPos(3, 5, 3), cobble, EnumPhysicsUpdate.FALL, 1));
		assertFalse(JobsTest.physicsQueued(handler, new BlockPos(3, 7, 3), cobble, EnumPhysicsUpdate.FALL, 1));
	}
}
