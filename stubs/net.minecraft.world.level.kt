// Minecraft stand-in.
package net.minecraft.world.level

import net.minecraft.core.BlockPos
import net.minecraft.world.entity.Entity
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.state.BlockState

interface BlockGetter {
  fun getBlockState(pos: BlockPos): BlockState
}

abstract class Level(@JvmField val isClientSide: Boolean) : BlockGetter {
  @JvmField val random = net.minecraft.util.RandomSource.create()
  val blocks = HashMap<BlockPos, BlockState>()
  val blockEntities = HashMap<BlockPos, BlockEntity?>()
  val entities = ArrayList<Entity>()
  override fun getBlockState(pos: BlockPos) = blocks[pos] ?: Blocks.AIR.defaultBlockState()
  fun getBlockEntity(pos: BlockPos) = blockEntities[pos]
  fun getAllEntities(): MutableList<Entity> = entities
  fun addFreshEntity(entity: Entity) = entities.add(entity)
  /**
   * Fixed here, while Minecraft takes it from the dimension type.
   */
  fun getMinBuildHeight() = -64
  fun playSound(player: net.minecraft.world.entity.player.Player?, pos: BlockPos, sound: net.minecraft.sounds.SoundEvent, source: net.minecraft.sounds.SoundSource, volume: Float, pitch: Float) {}
  fun broadcastEntityEvent(entity: Entity, event: Byte) {}

  /**
   * Flags are ignored and no neighbours are updated, unlike Minecraft.
   */
  fun setBlock(pos: BlockPos, state: BlockState, flags: Int): Boolean {
    val old = blocks.put(pos, state)
    if (old != null && old != state) old.block.remove(old, this, pos, state)
    blockEntities.remove(pos)
    (state.block as? EntityBlock)?.let { blockEntities[pos] = it.newBlockEntity(pos, state) }
    return old != state
  }

  fun destroyBlock(pos: BlockPos, dropBlock: Boolean): Boolean {
    if (dropBlock) net.minecraft.server.packs.resources.ResourceManager.loot(getBlockState(pos).block).forEach { Block.popResource(this, pos, it) }
    return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL)
  }
}
