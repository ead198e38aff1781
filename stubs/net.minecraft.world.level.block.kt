// Minecraft stand-in.
package net.minecraft.world.level.block

import net.minecraft.core.BlockPos
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.block.state.BlockBehaviour.Properties

open class Block(properties: Properties) : BlockBehaviour() {
  val defaultState = BlockState(this, properties)
  fun defaultBlockState() = defaultState

  companion object {
    const val UPDATE_ALL = 3
    /**
     * All six coordinates are ignored and an empty shape returned, while Minecraft builds the box.
     */
    @JvmStatic fun box(x1: Double, y1: Double, z1: Double, x2: Double, y2: Double, z2: Double) = net.minecraft.world.phys.shapes.VoxelShape()
    /**
     * Spawns at the block centre with no client, empty-stack or drop-rule check, unlike Minecraft.
     */
    @JvmStatic fun popResource(level: net.minecraft.world.level.Level, pos: BlockPos, stack: ItemStack) =
      level.addFreshEntity(net.minecraft.world.entity.item.ItemEntity(level, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5, stack))
  }
}

object Blocks {
  val AIR = register("air", Properties.of().replaceable())
  val STONE = register("stone", Properties.of())
  val GLASS_PANE = register("glass_pane", Properties.of())
  val WATER = register("water", Properties.of().replaceable().liquid())
  fun register(name: String, properties: Properties) =
    net.minecraft.core.Registry.of(net.minecraft.core.registries.Registries.BLOCK).register(ResourceLocation.withDefaultNamespace(name), Block(properties))
}

interface EntityBlock {
  fun newBlockEntity(pos: BlockPos, state: BlockState): net.minecraft.world.level.block.entity.BlockEntity?
}

class SoundType(val placeSound: net.minecraft.sounds.SoundEvent) {
  companion object {
    @JvmField val STONE = SoundType(net.minecraft.sounds.SoundEvent("block.stone.place"))
    @JvmField val WOOL = SoundType(net.minecraft.sounds.SoundEvent("block.wool.place"))
  }
}
