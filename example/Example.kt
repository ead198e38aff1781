// The example: a player throws a pebble and a named pebble with note at the ground.
import net.minecraft.core.*
import net.minecraft.core.component.DataComponents.CUSTOM_NAME
import net.minecraft.network.chat.Component
import net.minecraft.server.level.*
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.phys.BlockHitResult
import net.zenrobex.pebbles.item.ModItems.*

fun main() {
  // Loading comes first, so the item holders read below are bound.
  net.neoforged.fml.ModLoader.load()
  val level = ServerLevel()
  val player = ServerPlayer(level).also { level.addFreshEntity(it) }
  val note = ItemStack(PEBBLE_WITH_NOTE.get()).apply { set(CUSTOM_NAME, Component.literal("Meet me at the well")) }
  // The index gives each stack its own stone: the pebble's at x 0, the note's at x 1.
  for ((x, stack) in listOf(ItemStack(PEBBLE.get()), note).withIndex()) {
    val ground = BlockPos(x, 64, 0).also { level.setBlock(it, Blocks.STONE.defaultBlockState(), 3) }
    // Each throw hits the top face, so it lands in the air block above the stone.
    player.throwAt(stack, BlockHitResult(Direction.UP, ground))
    println("It landed as ${level.getBlockState(ground.relative(Direction.UP)).block.javaClass.simpleName}")
  }
  // Lists the player and any entity the landed note placed, with their names.
  level.getAllEntities().forEach { println("There stands a ${it.javaClass.simpleName} named '${it.customName?.string}'") }
}
