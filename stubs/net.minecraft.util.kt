// Minecraft stand-in.
package net.minecraft.util

fun interface RandomSource {
  fun nextInt(bound: Int): Int

  companion object {
    fun create() = RandomSource(java.util.Random()::nextInt)
  }
}
