// Minecraft stand-in.
package net.minecraft.resources

data class ResourceKey<T>(val location: ResourceLocation) {
  companion object {
    @JvmStatic fun <T> create(registry: ResourceKey<out net.minecraft.core.Registry<T>>, location: ResourceLocation) = ResourceKey<T>(location)
  }
}

data class ResourceLocation(val namespace: String, val path: String) {
  override fun toString() = "$namespace:$path"

  companion object {
    @JvmStatic fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path)
    fun withDefaultNamespace(path: String) = ResourceLocation("minecraft", path)
    /**
     * Throws without a colon, where Minecraft assumes the minecraft namespace.
     */
    fun parse(id: String) = id.split(":").let { ResourceLocation(it[0], it[1]) }
  }
}
