/*
 * Registers the placement modifier type for PebbleRarityPlacement, so worldgen data can refer to
 * it as pebbles:pebble_rarity and the modifier can report its own type.
 */
package net.zenrobex.pebbles.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPlacementModifierTypes {

    public static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_MODIFIER_TYPES =
            DeferredRegister.create(Registries.PLACEMENT_MODIFIER_TYPE, "pebbles");

    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<PebbleRarityPlacement>> PEBBLE_RARITY =
            PLACEMENT_MODIFIER_TYPES.register("pebble_rarity", () -> () -> PebbleRarityPlacement.CODEC);

    public static void register(IEventBus modEventBus) {
        PLACEMENT_MODIFIER_TYPES.register(modEventBus);
    }
}
