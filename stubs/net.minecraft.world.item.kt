// Minecraft stand-in.
package net.minecraft.world.item

import net.minecraft.core.Registry
import net.minecraft.core.component.DataComponentType
import net.minecraft.core.registries.Registries
import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.*

open class Item(properties: Properties?) {
  open fun use(level: net.minecraft.world.level.Level, player: net.minecraft.world.entity.player.Player, hand: InteractionHand) =
    InteractionResultHolder(player.getItemInHand(hand))

  class Properties
}

class ItemStack @JvmOverloads constructor(val item: Item?, var count: Int = 1) {
  val components = HashMap<DataComponentType<*>, Any?>()
  /**
   * Checks the count only; Minecraft also treats an air stack as empty.
   */
  fun isEmpty() = count <= 0
  fun `is`(item: Item) = this.item === item
  fun <T> get(type: DataComponentType<out T>) = components[type] as T?
  fun <T> set(type: DataComponentType<in T>, value: T?) = components.put(type, value) as T?
  fun copy() = ItemStack(item, count).also { it.components.putAll(components) }
  fun consume(amount: Int, entity: net.minecraft.world.entity.LivingEntity) { if (!entity.hasInfiniteMaterials()) count -= amount }

  companion object {
    val EMPTY = ItemStack(null, 0)
    /**
     * Encode queues a copy of the stack object and decode takes it back, with no bytes written as
     * in Minecraft.
     */
    @JvmField val STREAM_CODEC = object : net.minecraft.network.codec.StreamCodec<RegistryFriendlyByteBuf, ItemStack> {
      override fun decode(buffer: RegistryFriendlyByteBuf) = buffer.remove() as ItemStack
      override fun encode(buffer: RegistryFriendlyByteBuf, value: ItemStack) = buffer.add(value.copy()).let {}
    }
  }
}

object Items {
  @JvmField val PAPER = Registry.of(Registries.ITEM).register(ResourceLocation.withDefaultNamespace("paper"), Item(null))
}
