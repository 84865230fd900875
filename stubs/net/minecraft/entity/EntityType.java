// Stand-in for Minecraft 1.16.5's EntityType (SRG names): a kind of entity, its size and the factory
// that makes it.
package net.minecraft.entity;

import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** FALLING_BLOCK */
	public static final EntityType<FallingBlockEntity> field_200809_w = EntityType.Builder.<FallingBlockEntity>func_220322_a(FallingBlockEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F).func_206830_a("falling_block");
	/** ITEM */
	public static final EntityType<ItemEntity> field_200765_E = EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("item");
	/** PLAYER */
	public static final EntityType<PlayerEntity> field_200729_aH = EntityType.Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");

	/**
	 * The factory is kept but nothing here calls it; Minecraft's EntityType.create(World) makes
	 * entities through it.
	 */
	private final EntityType.IFactory<T> factory;
	private final float width;
	private final float height;

	public EntityType(EntityType.IFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	/** getWidth */
	public float func_220333_h() {
		return this.width;
	}

	/** getHeight */
	public float func_220334_j() {
		return this.height;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.IFactory<T> factory;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(EntityType.IFactory<T> factory) {
			this.factory = factory;
		}

		/** create */
		public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
			// The classification is dropped here; Minecraft's builder keeps it for the built type.
			return new EntityType.Builder<T>(factory);
		}

		/** create: for entities, such as players, that the game makes itself */
		public static <T extends Entity> EntityType.Builder<T> func_220319_a(EntityClassification classification) {
			return new EntityType.Builder<T>((type, world) -> null);
		}

		/** size */
		public EntityType.Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** build */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<T>(this.factory, this.width, this.height);
		}
	}
}
