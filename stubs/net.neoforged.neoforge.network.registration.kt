// NeoForge stand-in.
package net.neoforged.neoforge.network.registration

import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.minecraft.world.entity.player.Player

class PayloadRegistrar {
  fun <T : CustomPacketPayload> playToClient(type: CustomPacketPayload.Type<T>, codec: net.minecraft.network.codec.StreamCodec<in RegistryFriendlyByteBuf, T>,
      handler: net.neoforged.neoforge.network.handling.IPayloadHandler<T>) = apply {
    // The handler runs at once on the sender's thread, with the target player as context.
    CLIENTBOUND[type.id] = { payload, player ->
      val buffer = RegistryFriendlyByteBuf()
      codec.encode(buffer, payload as T)
      handler.handle(codec.decode(buffer)) { player }
    }
  }

  companion object {
    val CLIENTBOUND = HashMap<net.minecraft.resources.ResourceLocation, (CustomPacketPayload, Player) -> Unit>()
  }
}
