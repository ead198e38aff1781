// Minecraft stand-in.
package net.minecraft.world.damagesource

import net.minecraft.world.entity.Entity

class DamageType(val msgId: String)

/**
 * Keeps none of its arguments, unlike Minecraft's damage source.
 */
class DamageSource(type: DamageType, directEntity: Entity?, entity: Entity?)

class DamageSources {
  fun source(key: net.minecraft.resources.ResourceKey<DamageType>, direct: Entity?, causing: Entity?) =
    DamageSource(net.minecraft.server.packs.resources.ResourceManager.damageType(key.location), direct, causing)
}
