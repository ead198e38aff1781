// Minecraft stand-in.
package net.minecraft.world.entity.decoration

class ArmorStand(level: net.minecraft.world.level.Level, x: Double, y: Double, z: Double) : net.minecraft.world.entity.LivingEntity(level) {
  var isMarker = false
  var isInvisible = false
  var isNoGravity = false
  /**
   * Reads only these three flags, far fewer than Minecraft's armor stand.
   */
  override fun load(tag: net.minecraft.nbt.CompoundTag) {
    isMarker = tag.getBoolean("Marker")
    isInvisible = tag.getBoolean("Invisible")
    isNoGravity = tag.getBoolean("NoGravity")
  }
}
