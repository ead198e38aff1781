// Minecraft stand-in.
package net.minecraft.world.item.crafting

import com.mojang.serialization.MapCodec
import net.minecraft.world.item.ItemStack

interface RecipeSerializer<T> {
  fun codec(): MapCodec<T>
}

class SimpleCraftingRecipeSerializer<T : CustomRecipe>(val factory: Factory<T>) : RecipeSerializer<T> {
  override fun codec() = MapCodec { factory.create(CraftingBookCategory.valueOf(it["category"].asString.uppercase())) }

  fun interface Factory<T : CustomRecipe> {
    fun create(category: CraftingBookCategory): T
  }
}

abstract class CustomRecipe(category: CraftingBookCategory) {
  abstract fun matches(input: CraftingInput, level: net.minecraft.world.level.Level?): Boolean
  abstract fun assemble(input: CraftingInput, registries: net.minecraft.core.HolderLookup.Provider?): ItemStack
  abstract fun canCraftInDimensions(width: Int, height: Int): Boolean
  abstract fun getSerializer(): RecipeSerializer<*>
}

class CraftingInput(val width: Int, val height: Int, val items: List<ItemStack>) {
  fun items() = items

  companion object {
    fun of(width: Int, height: Int, items: List<ItemStack>) = CraftingInput(width, height, items)
  }
}

/**
 * Only MISC exists here, while Minecraft also defines BUILDING, REDSTONE and EQUIPMENT.
 */
enum class CraftingBookCategory { MISC }
