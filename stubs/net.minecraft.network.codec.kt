// Minecraft stand-in.
package net.minecraft.network.codec

import java.util.function.Function

interface StreamCodec<B, V> {
  fun decode(buffer: B): V
  fun encode(buffer: B, value: V)
  fun <O> map(to: Function<in V, out O>, from: Function<in O, out V>): StreamCodec<B, O> = object : StreamCodec<B, O> {
    override fun decode(buffer: B): O = to.apply(this@StreamCodec.decode(buffer))
    override fun encode(buffer: B, value: O) = this@StreamCodec.encode(buffer, from.apply(value))
  }
}
