/*
 * Registers the two thrown pebble entity types through a deferred register, which the mod attaches
 * to its event bus with register(). Both types use the same size, tracking and update settings and
 * differ only in entity class and id.
 */
package net.zenrobex.pebbles.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "pebbles");

    /**
     * Sets a 0.25 by 0.25 hitbox. Tracking range 4 is measured in chunks, and updateInterval 10
     * sends position updates every 10 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ThrownPebble>> THROWN_PEBBLE =
            ENTITY_TYPES.register("thrown_pebble", () -> EntityType.Builder.<ThrownPebble>of(ThrownPebble::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F)
                    .clientTrackingRange(4)
                    .updateInterval(10)
                    .build("thrown_pebble"));

    public static final DeferredHolder<EntityType<?>, EntityType<ThrownPebbleWithNote>> THROWN_PEBBLE_WITH_NOTE =
            ENTITY_TYPES.register("thrown_pebble_with_note", () -> EntityType.Builder.<ThrownPebbleWithNote>of(ThrownPebbleWithNote::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F)
                    .clientTrackingRange(4)
                    .updateInterval(10)
                    .build("thrown_pebble_with_note"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
