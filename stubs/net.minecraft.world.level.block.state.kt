// Minecraft stand-in.
package net.minecraft.world.level.block.state

import net.minecraft.core.BlockPos
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraft.world.phys.shapes.*

abstract class BlockBehaviour {
  // Defaults to an empty shape here, while Minecraft's default is a full block.
  protected open fun getShape(state: BlockState, level: BlockGetter, pos: BlockPos, context: CollisionContext) = VoxelShape()
  protected open fun onRemove(state: BlockState, level: Level, pos: BlockPos, newState: BlockState, movedByPiston: Boolean) {}
  internal fun remove(state: BlockState, level: Level, pos: BlockPos, newState: BlockState) = onRemove(state, level, pos, newState, false)

  class Properties {
    var sound = SoundType.STONE
    var replaceable = false
    var liquid = false
    // Strength and occlusion are not stored here, unlike Minecraft.
    fun strength(strength: Float) = this
    fun noOcclusion() = this
    fun sound(sound: SoundType) = apply { this.sound = sound }
    fun replaceable() = apply { replaceable = true }
    fun liquid() = apply { liquid = true }

    companion object {
      @JvmStatic fun of() = Properties()
    }
  }
}

class BlockState(val block: Block, val properties: BlockBehaviour.Properties) {
  fun `is`(tag: net.minecraft.tags.TagKey<Block>) = net.minecraft.server.packs.resources.ResourceManager.inTag(block, tag.location)
  fun canBeReplaced() = properties.replaceable
  fun getFluidState() = FluidState(!properties.liquid)
  fun getSoundType(level: Level, pos: BlockPos, entity: net.minecraft.world.entity.Entity?) = properties.sound

  class FluidState(val isEmpty: Boolean)
}
