// Minecraft stand-in.
package net.minecraft.server.level

import net.minecraft.network.chat.Component
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.entity.projectile.ThrowableItemProjectile
import net.minecraft.world.item.ItemStack
import net.minecraft.world.phys.HitResult

class ServerLevel : net.minecraft.world.level.Level(false) {
  fun getEntity(id: java.util.UUID) = getAllEntities().find { it.getUUID() == id }

  // The level stands in for its server, and for their player list.
  fun getServer() = this
  fun getPlayerList() = this
  fun broadcastSystemMessage(message: Component, overlay: Boolean) = getAllEntities().filterIsInstance<ServerPlayer>().forEach { it.sendSystemMessage(message, overlay) }
}

class ServerPlayer(level: ServerLevel) : net.minecraft.world.entity.player.Player(level) {
  @JvmField val connection = Connection()
  val messages = ArrayList<Component>()
  fun sendSystemMessage(message: Component, overlay: Boolean) = messages.add(message)

  // Host side: a right click with the stack, then the hit of what it throws.
  fun throwAt(stack: ItemStack, hit: HitResult) = stack.item!!.use(level(), also { setItemInHand(MAIN_HAND, stack) }, MAIN_HAND)
    .let { level().getAllEntities().filterIsInstance<ThrowableItemProjectile>().single().also { it.deliverHit(hit) } }

  class Connection {
    val sent = ArrayList<Any>()
    fun send(packet: Any) = sent.add(packet)
  }
}
