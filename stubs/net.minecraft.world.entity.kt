// Minecraft stand-in.
package net.minecraft.world.entity

import net.minecraft.world.damagesource.*
import net.minecraft.world.level.Level

open class Entity(type: EntityType<*>?, val level: Level) {
  val uuid = java.util.UUID.randomUUID()
  var removed = false
  var customName: net.minecraft.network.chat.Component? = null
  var isCustomNameVisible = false
  var isInvulnerable = false
  fun level() = level
  fun getUUID() = uuid
  open fun isAlive() = !removed
  fun discard() { removed = true; level.getAllEntities().remove(this) }
  open fun hurt(source: DamageSource, amount: Float) = false
  /**
   * Ignores its arguments, unlike Minecraft, which moves the entity.
   */
  fun setPos(x: Double, y: Double, z: Double) {}
  fun getXRot() = 0f
  fun getYRot() = 0f
  open fun load(tag: net.minecraft.nbt.CompoundTag) {}
  fun damageSources() = DamageSources()
}

open class LivingEntity(level: Level) : Entity(null, level) {
  var health = 20f
  override fun isAlive() = super.isAlive() && health > 0
  /**
   * Takes the full amount at once, without Minecraft's armor or hurt cooldown.
   */
  override fun hurt(source: DamageSource, amount: Float) = (!isInvulnerable && isAlive()).also { if (it) health = maxOf(0f, health - amount) }
  fun hasInfiniteMaterials() = false
}

class EntityType<T : Entity> {
  fun interface EntityFactory<T : Entity> {
    fun create(type: EntityType<T>, level: Level): T
  }

  class Builder<T : Entity> {
    fun sized(width: Float, height: Float) = this
    fun clientTrackingRange(chunks: Int) = this
    fun updateInterval(ticks: Int) = this
    fun build(id: String) = EntityType<T>()

    companion object {
      @JvmStatic fun <T : Entity> of(factory: EntityFactory<T>, category: MobCategory) = Builder<T>()
    }
  }
}

enum class MobCategory { MISC }
