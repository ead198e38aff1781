// Minecraft stand-in.
package net.minecraft.network.chat

class Component(val string: String, val args: Array<out Any?>?, val style: net.minecraft.ChatFormatting?) {
  /**
   * Returns the same object, unlike Minecraft, which makes a new one.
   */
  fun copy() = this
  fun withStyle(style: net.minecraft.ChatFormatting) = Component(string, args, style)

  companion object {
    @JvmStatic fun literal(text: String) = Component(text, null, null)
    @JvmStatic fun translatable(key: String, vararg args: Any?) = Component(key, args, null)
  }
}
