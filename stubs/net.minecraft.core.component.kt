// Minecraft stand-in.
package net.minecraft.core.component

/**
 * Carries no codec, unlike Minecraft's component type.
 */
class DataComponentType<T>

object DataComponents {
  @JvmField val CUSTOM_NAME = DataComponentType<net.minecraft.network.chat.Component>()
}
