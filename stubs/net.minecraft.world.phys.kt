// Minecraft stand-in.
package net.minecraft.world.phys

import net.minecraft.core.*

abstract class HitResult {
  abstract fun getType(): Type

  enum class Type { BLOCK, ENTITY }
}

/**
 * Keeps no hit location, unlike Minecraft.
 */
class BlockHitResult(val direction: Direction, val blockPos: BlockPos) : HitResult() {
  override fun getType() = Type.BLOCK
}

class EntityHitResult(val entity: net.minecraft.world.entity.Entity) : HitResult() {
  override fun getType() = Type.ENTITY
}
