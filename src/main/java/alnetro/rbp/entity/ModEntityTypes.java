package alnetro.rbp.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import alnetro.rbp.RealisticBlockPhysics;

/**
 * The mod's entity types, made when the entity type registry event fires on the mod bus.
 */
public class ModEntityTypes {
	/**
	 * Entries are made only when the entity type registry event fires on the mod bus. Calling
	 * FALLING_BLOCK.get() before then fails.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, RealisticBlockPhysics.MOD_ID);

	// Sized as a vanilla falling block
	public static final RegistryObject<EntityType<RBPFallingBlockEntity>> FALLING_BLOCK = REGISTRY.register("falling_block",
			() -> EntityType.Builder.<RBPFallingBlockEntity>func_220322_a(RBPFallingBlockEntity::new, EntityClassification.MISC)
					.func_220321_a(0.98F, 0.98F).func_206830_a(RealisticBlockPhysics.MOD_ID + ":falling_block"));
}
