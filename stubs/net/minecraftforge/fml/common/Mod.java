// Stand-in for Forge 1.16.5's Mod annotation: marks the class Forge constructs for a mod id, and the
// classes whose static @SubscribeEvent methods go on the game bus.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		/**
		 * Forge's annotation gives modid a default and also takes sides and bus.
		 */
		String modid();
	}
}
