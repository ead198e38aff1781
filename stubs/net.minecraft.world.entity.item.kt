// Minecraft stand-in.
package net.minecraft.world.entity.item

import net.minecraft.world.item.ItemStack

/**
 * Ignores the coordinates, which Minecraft uses to place the entity.
 */
class ItemEntity(level: net.minecraft.world.level.Level, x: Double, y: Double, z: Double, val item: ItemStack) : net.minecraft.world.entity.Entity(null, level)
