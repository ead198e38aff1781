// Minecraft stand-in.
package net.minecraft.world.level.levelgen.placement

import net.minecraft.core.BlockPos

class PlacementContext

abstract class PlacementModifier {
  /**
   * The context may be null here, unlike Minecraft's.
   */
  abstract fun getPositions(context: PlacementContext?, random: net.minecraft.util.RandomSource, pos: BlockPos): java.util.stream.Stream<BlockPos>
  abstract fun type(): PlacementModifierType<*>
}

fun interface PlacementModifierType<P : PlacementModifier> {
  fun codec(): com.mojang.serialization.MapCodec<P>
}
