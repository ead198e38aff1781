// Minecraft stand-in: what is written is read back in order.
package net.minecraft.network

class RegistryFriendlyByteBuf : java.util.ArrayDeque<Any>()
