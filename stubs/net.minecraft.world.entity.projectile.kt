// Minecraft stand-in.
package net.minecraft.world.entity.projectile

import net.minecraft.world.entity.*
import net.minecraft.world.item.*
import net.minecraft.world.level.Level
import net.minecraft.world.phys.*

abstract class ThrowableItemProjectile(type: EntityType<out ThrowableItemProjectile>, level: Level) : Entity(type, level) {
  var owner: Entity? = null
  private var item: ItemStack? = null
  constructor(type: EntityType<out ThrowableItemProjectile>, x: Double, y: Double, z: Double, level: Level) : this(type, level)
  constructor(type: EntityType<out ThrowableItemProjectile>, owner: LivingEntity, level: Level) : this(type, level) { this.owner = owner }
  protected abstract fun getDefaultItem(): Item
  fun getItem() = item ?: ItemStack(getDefaultItem())
  // Copies the whole stack, where Minecraft keeps a copy of count one.
  fun setItem(stack: ItemStack) { item = stack.copy() }
  // Sets no motion, unlike Minecraft; hits arrive only through deliverHit.
  fun shootFromRotation(shooter: Entity, xRot: Float, yRot: Float, roll: Float, velocity: Float, inaccuracy: Float) {}
  protected open fun onHit(result: HitResult) {
    if (result is EntityHitResult) onHitEntity(result)
    if (result is BlockHitResult) onHitBlock(result)
  }
  protected open fun onHitEntity(result: EntityHitResult) {}
  protected open fun onHitBlock(result: BlockHitResult) {}

  // Host side: the game makes the hit as the projectile flies.
  fun deliverHit(result: HitResult) = onHit(result)
}
