// Stand-in for Minecraft 1.16.5's AbstractBlock (SRG names): the material, hardness, collision and
// sound that a block is made with.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	final Material material;
	final float hardness;
	final boolean canCollide;
	final SoundType soundType;

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.material = properties.material;
		this.hardness = properties.hardness;
		this.canCollide = properties.canCollide;
		this.soundType = properties.soundType;
	}

	public static class Properties {
		private final Material material;
		private float hardness = 0.0F;
		private boolean canCollide = true;
		private SoundType soundType = SoundType.field_185851_d;

		private Properties(Material material) {
			this.material = material;
			// Collision is taken from the material here; in Minecraft a block blocks movement
			// until doesNotBlockMovement is called, whatever its material.
			this.canCollide = material != Material.field_151579_a && !material.func_76224_d();
		}

		/** create */
		public static AbstractBlock.Properties func_200945_a(Material material) {
			return new AbstractBlock.Properties(material);
		}

		/** hardnessAndResistance */
		public AbstractBlock.Properties func_200948_a(float hardness, float resistance) {
			// The resistance is dropped in this stub; Minecraft keeps it.
			this.hardness = hardness;
			return this;
		}

		/** doesNotBlockMovement */
		public AbstractBlock.Properties func_200942_a() {
			this.canCollide = false;
			return this;
		}
	}
}
