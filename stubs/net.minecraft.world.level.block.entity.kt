// Minecraft stand-in.
package net.minecraft.world.level.block.entity

import net.minecraft.core.*
import net.minecraft.nbt.CompoundTag
import net.minecraft.world.level.block.state.BlockState

abstract class BlockEntity(type: BlockEntityType<*>, pos: BlockPos, state: BlockState) {
  /**
   * Empty here, while Minecraft flags the chunk for saving.
   */
  fun setChanged() {}
  protected open fun saveAdditional(tag: CompoundTag, registries: HolderLookup.Provider?) {}
  protected open fun loadAdditional(tag: CompoundTag, registries: HolderLookup.Provider?) {}
  fun saveWithoutMetadata(registries: HolderLookup.Provider?) = CompoundTag().also { saveAdditional(it, registries) }
  fun loadWithComponents(tag: CompoundTag, registries: HolderLookup.Provider?) = loadAdditional(tag, registries)
}

class BlockEntityType<T : BlockEntity> {
  fun interface BlockEntitySupplier<T : BlockEntity> {
    fun create(pos: BlockPos, state: BlockState): T
  }

  class Builder<T : BlockEntity> {
    fun build(dataFixerType: Any?) = BlockEntityType<T>()

    companion object {
      // The factory and blocks are ignored here, unlike Minecraft's builder.
      @JvmStatic fun <T : BlockEntity> of(factory: BlockEntitySupplier<out T>, vararg blocks: net.minecraft.world.level.block.Block) = Builder<T>()
    }
  }
}
