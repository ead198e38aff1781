// Minecraft stand-in.
package net.minecraft.core

import net.minecraft.resources.*

data class BlockPos(val x: Int, val y: Int, val z: Int) {
  fun below() = relative(Direction.DOWN)
  fun relative(side: Direction) = BlockPos(x + side.stepX, y + side.stepY, z + side.stepZ)
}

enum class Direction(val stepX: Int, val stepY: Int, val stepZ: Int) {
  /**
   * Only four directions; Minecraft also has NORTH and SOUTH.
   */
  DOWN(0, -1, 0), UP(0, 1, 0), WEST(-1, 0, 0), EAST(1, 0, 0)
}

interface HolderLookup {
  interface Provider
}

class Registry<T> {
  val entries = HashMap<ResourceLocation, T>()
  fun <V : T> register(id: ResourceLocation, value: V) = value.also { entries[id] = it }
  fun get(id: ResourceLocation) = entries[id]
  fun getKey(value: T) = entries.keys.find { entries[it] === value }

  companion object {
    val ALL = HashMap<ResourceKey<*>, Registry<*>>()
    fun <T> of(key: ResourceKey<out Registry<T>>) = ALL.getOrPut(key) { Registry<T>() } as Registry<T>
  }
}
