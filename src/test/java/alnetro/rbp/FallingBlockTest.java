/*
 * Tests where the mod's falling block ends up when it lands: broken into an item, set down, moved
 * up above another block, or set down in place of a block it crushes. Each test first calls start,
 * which loads the mod with chunk update mode 3, fixes the cobblestone chances at 0 or 1 so results
 * are certain, makes the overworld and stops its handler. Then drop or dropTwoTogether releases
 * blocks, and landAll ticks until none is still falling.
 */
package alnetro.rbp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import alnetro.rbp.entity.RBPFallingBlockEntity;
import alnetro.rbp.example.Example;

/**
 * What the mod's falling block does where it lands, with the chances in the files at 0 or 1.
 */
class FallingBlockTest {
	static final BlockState COBBLE = Blocks.field_150347_e.func_176223_P();

	/**
	 * Set by start, so every helper below needs start to have run first.
	 */
	World world;

	@AfterEach
	void cleanUp() {
		TestHost.cleanUp();
	}

	/** Cobblestone that never slides, breaking by the chance given when it lands at 0.3 or faster */
	void start(double breakChance, Object... settings) throws Exception {
		// Appends the pair "performance.ChunkUpdateMode", 3 after the caller's path-value pairs;
		// the array is two longer so the pairing that load reads holds, e.g. two caller entries
		// become four.
		Object[] all = new Object[settings.length + 2];
		System.arraycopy(settings, 0, all, 0, settings.length);
		all[settings.length] = "performance.ChunkUpdateMode";
		all[settings.length + 1] = 3;
		TestHost.load(all);
		// These writes come after load because load deletes config/rbp before loading the mod.
		Example.setConfigValue("block_definitions/cobblestone.toml", "cobblestone.BreakChanceOnLanded", breakChance);
		Example.setConfigValue("block_definitions/cobblestone.toml", "cobblestone.BreakVelocityMinOnLanded", 0.3D);
		Example.setConfigValue("block_definitions/cobblestone.toml", "cobblestone.SlideChanceOnLanded", 0.0D);
		this.world = TestHost.overworld();
		// With its thread stopped the handler queues nothing on its own, so only the blocks
		// dropped here move.
		TestHost.stoppedHandler(this.world);
	}

	void drop(int x, int y, int z) {
		// The block is placed without telling anyone and then summoned from that same position, so
		// summonFallingBlock finds it there.
		TestHost.build(this.world, COBBLE, new BlockPos(x, y, z));
		RealisticBlockPhysics.summonFallingBlock(this.world, new BlockPos(x, y, z), COBBLE);
	}

	void landAll() {
		// Fails the test if any falling block remains after 200 ticks.
		TestHost.tickUntil(this.world, () -> TestHost.entities(this.world, RBPFallingBlockEntity.class).isEmpty(), 200);
	}

	int items() {
		return TestHost.entities(this.world, ItemEntity.class).size();
	}

	@Test
	void aFastLandingBreaksAtChanceOneAndASlowOneIsSetDown() throws Exception {
		start(1.0D, "main.FallingBlockItemDropChance", 1.0D);
		// From y 9 this block falls four blocks to y 5, fast enough to break; the one from y 6
		// falls a single block, under 0.3, and is set down.
		drop(2, 9, 2);
		drop(6, 6, 6);
		landAll();
		assertTrue(this.world.func_175623_d(new BlockPos(2, 5, 2)));
		// The one item is the broken block's drop, since the drop chance is 1.
		assertEquals(1, items());
		assertEquals(COBBLE, this.world.func_180495_p(new BlockPos(6, 5, 6)));
	}

	/** Two falling blocks on the same spot, already out of the world, land in the same tick */
	void dropTwoTogether() {
		// Spawned straight into the world rather than summoned, so no block has to be built at the
		// start point.
		for (int i = 0; i < 2; i++) {
			RBPFallingBlockEntity entity = new RBPFallingBlockEntity(this.world, 3.5D, 9.0D, 3.5D, COBBLE);
			entity.field_145812_b = 1;
			this.world.func_217376_c(entity);
		}
		landAll();
	}

	@Test
	void aBlockLandingWhereAnotherJustLandedIsRelocatedAboveOrBroken() throws Exception {
		// No block breaks from speed here, so any item can only come from a block that found no
		// place.
		start(0.0D, "main.FallingBlockItemDropChance", 1.0D);
		dropTwoTogether();
		assertEquals(COBBLE, this.world.func_180495_p(new BlockPos(3, 5, 3)));
		assertEquals(COBBLE, this.world.func_180495_p(new BlockPos(3, 6, 3)));
		assertEquals(0, items());

		// Unloads the first world before start deletes the config folder and loads again.
		TestHost.cleanUp();
		start(0.0D, "main.FallingBlockItemDropChance", 1.0D, "main.FallingBlockRelocation", false);
		dropTwoTogether();
		assertEquals(COBBLE, this.world.func_180495_p(new BlockPos(3, 5, 3)));
		assertTrue(this.world.func_175623_d(new BlockPos(3, 6, 3)));
		// Without relocation the second block gets no place above and turns into the single item.
		assertEquals(1, items());
	}

	@Test
	void aFallingBlockCrushesABottomSlabAndHurtsThePlayerItLandsOn() throws Exception {
		start(0.0D, "main.CrushedBlockItemDropChance", 1.0D);
		// The block to be crushed sits at the landing spot, with the player standing in the same
		// cell.
		TestHost.build(this.world, Blocks.field_222410_ao.func_176223_P(), new BlockPos(3, 5, 3));
		PlayerEntity player = Example.addPlayer(this.world, 3.5D, 5.0D, 3.5D);
		drop(3, 8, 3);
		landAll();
		// With break chance 0 the cobble is set down in the crushed block's place, and the crushed
		// block yields the one item.
		assertEquals(COBBLE, this.world.func_180495_p(new BlockPos(3, 5, 3)));
		assertEquals(1, items());
		assertEquals(18.0F, player.func_110143_aJ());
	}
}
