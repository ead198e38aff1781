// NeoForge stand-in.
package net.neoforged.neoforge.network

import net.minecraft.network.protocol.common.custom.CustomPacketPayload

object PacketDistributor {
  /**
   * Calls the client handler at once and sends nothing.
   */
  @JvmStatic fun sendToPlayer(player: net.minecraft.server.level.ServerPlayer, payload: CustomPacketPayload, vararg payloads: CustomPacketPayload) {
    for (each in listOf(payload, *payloads)) net.neoforged.neoforge.network.registration.PayloadRegistrar.CLIENTBOUND[each.type().id]!!(each, player)
  }
}
