// Minecraft stand-in.
package net.minecraft.world.entity.player

import net.minecraft.world.InteractionHand
import net.minecraft.world.item.ItemStack

open class Player(level: net.minecraft.world.level.Level) : net.minecraft.world.entity.LivingEntity(level) {
  val hands = HashMap<InteractionHand, ItemStack>()
  fun getItemInHand(hand: InteractionHand) = hands[hand] ?: ItemStack.EMPTY
  fun setItemInHand(hand: InteractionHand, stack: ItemStack) { hands[hand] = stack }
}
