/*
 * Scales how often a feature places by reading the configured rarity on each call, then dropping
 * the position by chance or repeating it. INSTANCE is a singleton whose codec stores no fields.
 */
package net.zenrobex.pebbles.worldgen;

import com.mojang.serialization.MapCodec;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.zenrobex.pebbles.Config;

public class PebbleRarityPlacement extends PlacementModifier {

    public static final PebbleRarityPlacement INSTANCE = new PebbleRarityPlacement();
    public static final MapCodec<PebbleRarityPlacement> CODEC = MapCodec.unit(INSTANCE);

    private PebbleRarityPlacement() {}

    // Up to 8: one attempt with a 1-in-(10 - rarity) chance; above 8: (rarity - 8) attempts
    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) {
        int rarity = Config.PEBBLE_RARITY.get();

        if (rarity <= 8) {
            // Rarity 8 gives a 1-in-2 chance and rarity 0 gives 1-in-10. Since rarity is at most 8
            // here, the bound is always at least 2.
            int oneIn = 10 - rarity;
            return random.nextInt(oneIn) == 0 ? Stream.of(pos) : Stream.empty();
        } else {
            // Rarity 9 yields one copy and 12 yields four, each the same position.
            int copies = rarity - 8;
            return Stream.generate(() -> pos).limit(copies);
        }
    }

    @Override
    public PlacementModifierType<?> type() {
        return ModPlacementModifierTypes.PEBBLE_RARITY.get();
    }
}
