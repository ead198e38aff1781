/*
 * Holds the registry key for the mod's pebble damage type, which the thrown note pebble uses when
 * it hurts an entity.
 */
package net.zenrobex.pebbles;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTypes {
    // Resource key for the "pebbles:pebble" damage type
    public static final ResourceKey<DamageType> PEBBLE = ResourceKey.create(
            Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("pebbles", "pebble")
    );
}
