// NeoForge stand-in.
package net.neoforged.neoforge.client.event

import net.minecraft.client.renderer.entity.EntityRendererProvider
import net.minecraft.world.entity.*

abstract class EntityRenderersEvent : net.neoforged.bus.api.Event() {
  class RegisterRenderers : EntityRenderersEvent() {
    fun <T : Entity> registerEntityRenderer(type: EntityType<out T>, provider: EntityRendererProvider<T>) { PROVIDERS[type] = provider }

    companion object {
      /**
       * Shared by every event instance and never cleared.
       */
      val PROVIDERS = HashMap<EntityType<*>, EntityRendererProvider<*>>()
    }
  }
}
