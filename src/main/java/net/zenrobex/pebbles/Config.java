/*
 * Builds the mod's configuration spec. Two entries, a glass-pane toggle and a world-generation
 * rarity, are defined on one shared builder, which is then frozen into SPEC.
 */
package net.zenrobex.pebbles;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue BREAK_GLASS_PANES = BUILDER
            .comment("Whether thrown pebbles break glass panes on impact.")
            .translation("pebbles.configuration.break_glass_panes")
            .define("breakGlassPanes", true);

    /**
     * The range check rejects values outside 1 to 16, and the default is 8.
     */
    public static final ModConfigSpec.IntValue PEBBLE_RARITY = BUILDER
            .comment("How common pebble patches are during world generation, on a scale of 1 (rarest) to 16 (most common).")
            .translation("pebbles.configuration.pebble_rarity")
            .defineInRange("pebbleRarity", 8, 1, 16);

    /**
     * Static fields initialise in source order, so this build sees both entries above; any new
     * entry must be declared before this line.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
