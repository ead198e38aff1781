// Minecraft stand-in.
package net.minecraft.world

enum class InteractionHand { MAIN_HAND }

class InteractionResultHolder<T>(val `object`: T) {
  companion object {
    /**
     * isClientSide is ignored here and no result type is kept, unlike Minecraft.
     */
    @JvmStatic fun <T> sidedSuccess(value: T, isClientSide: Boolean) = InteractionResultHolder(value)
  }
}
