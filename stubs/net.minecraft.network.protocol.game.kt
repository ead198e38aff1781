// Minecraft stand-in.
package net.minecraft.network.protocol.game

data class ClientboundSetTitleTextPacket(val text: net.minecraft.network.chat.Component)

/**
 * Compares by value, which Minecraft's titles animation packet does not.
 */
data class ClientboundSetTitlesAnimationPacket(val fadeIn: Int, val stay: Int, val fadeOut: Int)
