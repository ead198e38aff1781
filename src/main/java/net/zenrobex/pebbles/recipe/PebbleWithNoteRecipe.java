/*
 * Shapeless craft of a pebble with note: any grid holding exactly one pebble and one paper, in any
 * slots, matches, and the result copies the paper's custom name. getSerializer ties the recipe to
 * the registered serializer that builds it from recipe data.
 */
package net.zenrobex.pebbles.recipe;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.zenrobex.pebbles.item.ModItems;

public class PebbleWithNoteRecipe extends CustomRecipe {

    public PebbleWithNoteRecipe(CraftingBookCategory category) {
        super(category);
    }

    /**
     * Exactly one pebble and one paper, and nothing else.
     */
    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Empty slots are dropped, so positions don't matter: paper, pebble and an empty slot
        // leave two stacks.
        List<ItemStack> stacks = input.items().stream().filter(stack -> !stack.isEmpty()).toList();
        // Two stacks with both items present rules out two papers or two pebbles; any third stack
        // fails on the size.
        return stacks.size() == 2 && stacks.stream().anyMatch(stack -> stack.is(ModItems.PEBBLE.get()))
                && stacks.stream().anyMatch(stack -> stack.is(Items.PAPER));
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        // Relies on matches having found a paper.
        ItemStack paper = input.items().stream().filter(stack -> stack.is(Items.PAPER)).findFirst().orElseThrow();
        ItemStack result = new ItemStack(ModItems.PEBBLE_WITH_NOTE.get());
        result.set(DataComponents.CUSTOM_NAME, paper.get(DataComponents.CUSTOM_NAME));
        return result;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // At least two slots, so both 2x2 and 3x3 grids qualify.
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipeSerializers.PEBBLE_WITH_NOTE.get();
    }
}
