// Minecraft stand-in.
package net.minecraft.server.packs.resources

import com.google.gson.*
import net.minecraft.core.Registry
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.damagesource.DamageType
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.crafting.CustomRecipe
import net.minecraft.world.level.block.Block

object ResourceManager {
  fun data(kind: String, id: ResourceLocation?): JsonObject? =
    javaClass.getResourceAsStream("/data/${id?.namespace}/$kind/${id?.path}.json")?.reader()?.use { JsonParser.parseReader(it).asJsonObject }

  fun recipe(id: ResourceLocation) = data("recipe", id)!!.let { Registry.of(Registries.RECIPE_SERIALIZER).get(type(it))!!.codec().decoder(it) as CustomRecipe }

  fun placement(placedFeature: ResourceLocation) = data("worldgen/placed_feature", placedFeature)!!.getAsJsonArray("placement")
    .mapNotNull { Registry.of(Registries.PLACEMENT_MODIFIER_TYPE).get(type(it.asJsonObject))?.codec()?.decoder?.invoke(it.asJsonObject) }

  fun damageType(id: ResourceLocation) = DamageType(data("damage_type", id)!!["message_id"].asString)

  fun inTag(block: Block, tag: ResourceLocation): Boolean = data("tags/block", tag)!!.getAsJsonArray("values").map { it.asString }
    .any { it == key(block).toString() || it.startsWith("#") && inTag(block, ResourceLocation.parse(it.drop(1))) }

  /**
   * Reads only each entry's item name, ignoring Minecraft's loot conditions, functions and counts.
   */
  fun loot(block: Block) = data("loot_table/blocks", key(block))?.getAsJsonArray("pools")?.flatMap { it.asJsonObject.getAsJsonArray("entries") }
    ?.map { ItemStack(Registry.of(Registries.ITEM).get(ResourceLocation.parse(it.asJsonObject["name"].asString))) } ?: listOf()

  fun key(block: Block) = Registry.of(Registries.BLOCK).getKey(block)
  fun type(json: JsonObject) = ResourceLocation.parse(json["type"].asString)
}
