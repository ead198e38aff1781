// Minecraft stand-in.
package net.minecraft.tags

import net.minecraft.resources.*

class TagKey<T>(val location: ResourceLocation) {
  companion object {
    /**
     * Drops the registry, which Minecraft's tag key keeps.
     */
    @JvmStatic fun <T> create(registry: ResourceKey<out net.minecraft.core.Registry<T>>, location: ResourceLocation) = TagKey<T>(location)
  }
}
