/*
 * Registers one recipe serializer under the "pebbles" namespace so recipe files of type
 * pebbles:pebble_with_note can be loaded. Its holder is usable only after register has been given
 * the mod event bus.
 */
package net.zenrobex.pebbles.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "pebbles");

    public static final DeferredHolder<RecipeSerializer<?>, SimpleCraftingRecipeSerializer<PebbleWithNoteRecipe>> PEBBLE_WITH_NOTE =
            RECIPE_SERIALIZERS.register("pebble_with_note",
                    () -> new SimpleCraftingRecipeSerializer<>(PebbleWithNoteRecipe::new));

    public static void register(IEventBus modEventBus) {
        RECIPE_SERIALIZERS.register(modEventBus);
    }
}
