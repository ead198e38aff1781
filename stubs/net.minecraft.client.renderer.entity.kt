// Minecraft stand-in.
package net.minecraft.client.renderer.entity

fun interface EntityRendererProvider<T> {
  fun create(context: Context): Any

  class Context
}

/**
 * Ignores its context and renders nothing, unlike Minecraft's thrown item renderer.
 */
class ThrownItemRenderer<T>(context: EntityRendererProvider.Context)
