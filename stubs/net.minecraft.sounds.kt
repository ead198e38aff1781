// Minecraft stand-in.
package net.minecraft.sounds

enum class SoundSource { BLOCKS }

/**
 * The location is a plain string here, not a resource location.
 */
class SoundEvent(val location: String)
