// Stand-in for Forge 1.16.5's RenderingRegistry: keeps the renderer factory given for each entity type
// and makes the renderers when the client loads them.
package net.minecraftforge.fml.client.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> entityRenderers = new ConcurrentHashMap<EntityType<?>, IRenderFactory<?>>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		entityRenderers.put(entityClass, renderFactory);
	}

	public static void loadEntityRenderers(EntityRendererManager manager) {
		for (Map.Entry<EntityType<?>, IRenderFactory<?>> entry : entityRenderers.entrySet()) {
			manager.field_78729_o.put(entry.getKey(), entry.getValue().createRenderFor(manager));
		}
	}
}
