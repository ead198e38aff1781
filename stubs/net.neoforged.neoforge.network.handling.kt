// NeoForge stand-in.
package net.neoforged.neoforge.network.handling

/**
 * Has no enqueueWork or reply, unlike NeoForge's context.
 */
fun interface IPayloadContext {
  fun player(): net.minecraft.world.entity.player.Player
}

fun interface IPayloadHandler<T> {
  fun handle(payload: T, context: IPayloadContext)
}
