// Minecraft stand-in.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.*
import net.minecraft.world.damagesource.DamageType
import net.minecraft.world.entity.EntityType
import net.minecraft.world.item.Item
import net.minecraft.world.item.crafting.RecipeSerializer
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.levelgen.placement.PlacementModifierType

object Registries {
  @JvmField val BLOCK = key<Block>("block")
  @JvmField val ITEM = key<Item>("item")
  @JvmField val BLOCK_ENTITY_TYPE = key<BlockEntityType<*>>("block_entity_type")
  @JvmField val ENTITY_TYPE = key<EntityType<*>>("entity_type")
  @JvmField val DAMAGE_TYPE = key<DamageType>("damage_type")
  @JvmField val RECIPE_SERIALIZER = key<RecipeSerializer<*>>("recipe_serializer")
  @JvmField val PLACEMENT_MODIFIER_TYPE = key<PlacementModifierType<*>>("placement_modifier_type")
  /**
   * This helper is public here, while in Minecraft it is private to Registries.
   */
  fun <T> key(name: String) = ResourceKey<Registry<T>>(ResourceLocation.withDefaultNamespace(name))
}
