// Minecraft stand-in.
package com.mojang.serialization

/**
 * Decodes straight from a Gson JsonObject, unlike DataFixerUpper's codecs.
 */
class MapCodec<A>(val decoder: (com.google.gson.JsonObject) -> A) {
  companion object {
    @JvmStatic fun <A> unit(value: A) = MapCodec<A> { value }
  }
}
