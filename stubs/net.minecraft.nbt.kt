// Minecraft stand-in.
package net.minecraft.nbt

import java.util.UUID

class CompoundTag {
  val tags = HashMap<String, Any>()
  fun putString(key: String, value: String) { tags[key] = value }
  fun putBoolean(key: String, value: Boolean) { tags[key] = value }
  /**
   * Stores the UUID object itself, where Minecraft stores it as four ints.
   */
  fun putUUID(key: String, value: UUID) { tags[key] = value }
  fun contains(key: String) = key in tags
  fun hasUUID(key: String) = tags[key] is UUID
  fun getString(key: String) = tags[key] as? String ?: ""
  fun getBoolean(key: String) = tags[key] == true
  fun getUUID(key: String) = tags[key] as UUID
}
