// Stand-in for Minecraft 1.16.5's World on the server (SRG names): it stores block states in chunks,
// keeps and ticks entities, and posts Forge's events for entities joining, block changes and
// explosions. The physics thread reads it while the game thread changes it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.BlockEvent;

public class World implements IWorld {
	/** OVERWORLD */
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));

	/** isRemote */
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private final Map<ChunkPos, Chunk> chunks = new ConcurrentHashMap<ChunkPos, Chunk>();
	private final List<Entity> entities = new CopyOnWriteArrayList<Entity>();
	private final List<PlayerEntity> players = new CopyOnWriteArrayList<PlayerEntity>();

	public World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	/** getDimensionKey */
	public RegistryKey<World> func_234923_W_() {
		return this.dimension;
	}

	@Override
	public boolean func_201670_d() {
		return this.field_72995_K;
	}

	/** getChunk: a chunk not yet made is made empty */
	public Chunk func_212866_a_(int chunkX, int chunkZ) {
		return this.chunks.computeIfAbsent(new ChunkPos(chunkX, chunkZ), pos -> new Chunk(this, pos));
	}

	/** getChunk */
	public IChunk func_217349_x(BlockPos pos) {
		return this.func_175726_f(pos);
	}

	/** getChunkAt */
	public Chunk func_175726_f(BlockPos pos) {
		return this.func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	/** chunkExists */
	public boolean func_217354_b(int chunkX, int chunkZ) {
		return this.chunks.containsKey(new ChunkPos(chunkX, chunkZ));
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		// A chunk not yet made reads as air and is not made, unlike Minecraft, which loads or
		// generates it.
		Chunk chunk = this.chunks.get(new ChunkPos(pos));
		return chunk == null ? Blocks.field_150350_a.func_176223_P() : chunk.func_180495_p(pos);
	}

	/** isAirBlock */
	public boolean func_175623_d(BlockPos pos) {
		return this.func_180495_p(pos).func_185904_a() == Material.field_151579_a;
	}

	/** setBlockState: flag 1 tells the neighbours, which posts NeighborNotifyEvent with the new state */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (this.func_175726_f(pos).func_177436_a(pos, state, false) == null) {
			return false;
		}
		if (!this.field_72995_K && (flags & 1) != 0) {
			// Only the event is posted; no neighbour gets a block update, unlike Minecraft.
			MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, state));
		}
		return true;
	}

	/** setBlockState */
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return this.func_180501_a(pos, state, 3);
	}

	/** removeBlock */
	public boolean func_217377_a(BlockPos pos, boolean isMoving) {
		// Always air, with isMoving ignored; Minecraft leaves the block's fluid in place.
		return this.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** destroyBlock: drops the block's item when asked */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = this.func_180495_p(pos);
		if (state.func_185904_a() == Material.field_151579_a) {
			return false;
		}
		if (dropBlock) {
			Block.func_220075_c(state, this, pos);
		}
		return this.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** addEntity: not added when EntityJoinWorldEvent is cancelled; an added one enters its chunk */
	public boolean func_217376_c(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
			return false;
		}
		entity.field_70176_ah = entity.func_233580_cy_().func_177958_n() >> 4;
		entity.field_70164_aj = entity.func_233580_cy_().func_177952_p() >> 4;
		this.entities.add(entity);
		if (entity instanceof PlayerEntity) {
			this.players.add((PlayerEntity) entity);
		}
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EnteringChunk(entity));
		return true;
	}

	/** getPlayers */
	public List<? extends PlayerEntity> func_217369_A() {
		return this.players;
	}

	/** getEntitiesWithinAABB */
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
		List<T> found = new ArrayList<T>();
		for (Entity entity : this.entities) {
			if (clazz.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) {
				found.add(clazz.cast(entity));
			}
		}
		return found;
	}

	/** tick: ticks each entity, posts EnteringChunk when one moved into another chunk, drops removed ones */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		for (Entity entity : this.entities) {
			if (!entity.field_70128_L) {
				entity.func_70071_h_();
			}
			int chunkX = entity.func_233580_cy_().func_177958_n() >> 4;
			int chunkZ = entity.func_233580_cy_().func_177952_p() >> 4;
			if (!entity.field_70128_L && (chunkX != entity.field_70176_ah || chunkZ != entity.field_70164_aj)) {
				MinecraftForge.EVENT_BUS.post(new EntityEvent.EnteringChunk(entity));
				entity.field_70176_ah = chunkX;
				entity.field_70164_aj = chunkZ;
			}
			if (entity.field_70128_L) {
				this.entities.remove(entity);
				this.players.remove(entity);
			}
		}
	}

	/** createExplosion */
	public Explosion func_217385_a(Entity entity, double x, double y, double z, float size, Explosion.Mode mode) {
		Explosion explosion = new Explosion(this, entity, x, y, z, size, mode);
		// No ExplosionEvent.Start is posted first, unlike Forge, so nothing can cancel the
		// explosion.
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	/** playSound: the stand-in has no client to play it to */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}
}
