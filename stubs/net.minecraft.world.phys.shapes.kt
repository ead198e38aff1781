// Minecraft stand-in.
package net.minecraft.world.phys.shapes

class VoxelShape

object Shapes {
  /**
   * Returns the first shape and drops the others, while Minecraft joins them all.
   */
  @JvmStatic fun or(first: VoxelShape, vararg others: VoxelShape) = first
}

interface CollisionContext
