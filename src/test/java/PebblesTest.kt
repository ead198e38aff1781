/*
 * Exercises the mod end to end. Each test starts from a loaded mod, a server level, a throwing
 * player and a stone block at (0,64,0) whose air block above is where throws land. Throws go
 * through ServerPlayer.throwAt, which uses the item and delivers the given hit to the single
 * projectile in the level, so a projectile left alive by a pane breaking must be its test's last
 * throw. Config values outlive a test.
 */
package net.zenrobex.pebbles

import kotlin.test.*
import net.minecraft.client.Minecraft
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction.*
import net.minecraft.core.component.DataComponents.CUSTOM_NAME
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.*
import net.minecraft.server.packs.resources.ResourceManager
import net.minecraft.world.entity.decoration.ArmorStand
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.item.*
import net.minecraft.world.item.crafting.CraftingInput
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.phys.*
import net.neoforged.fml.ModLoader
import net.neoforged.fml.config.ModConfig
import net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers
import net.neoforged.neoforge.client.gui.IConfigScreenFactory
import net.neoforged.neoforge.network.registration.PayloadRegistrar
import net.zenrobex.pebbles.block.*
import net.zenrobex.pebbles.entity.ModEntityTypes
import net.zenrobex.pebbles.item.ModItems.*
import net.zenrobex.pebbles.network.ShowItemActivationPayload
import net.zenrobex.pebbles.recipe.ModRecipeSerializers
import net.zenrobex.pebbles.worldgen.ModPlacementModifierTypes

class PebblesTest {
  val container = ModLoader.load()
  val level = ServerLevel()
  val thrower = player()
  val ground = BlockPos(0, 64, 0).also { level.setBlock(it, Blocks.STONE.defaultBlockState(), 3) }
  val above = ground.relative(UP)

  fun player() = ServerPlayer(level).also { level.addFreshEntity(it) }
  /**
   * Item entities, as their custom name's text when named, else as their item: a named paper shows
   * as "Hi", a pebble as the pebble item.
   */
  fun drops() = level.getAllEntities().filterIsInstance<ItemEntity>().map { it.item.get(CUSTOM_NAME)?.string ?: it.item.item }
  /**
   * Decodes the recipe stored under the pebble with note's id, crafts a 3x1 grid of a paper named
   * text, a pebble and the extra stacks, and returns the result or null.
   */
  fun note(text: String, vararg more: ItemStack) = ResourceManager.recipe(PEBBLE_WITH_NOTE.id).let { recipe ->
    val grid = CraftingInput.of(3, 1, listOf(ItemStack(Items.PAPER).apply { set(CUSTOM_NAME, Component.literal(text)) }, ItemStack(PEBBLE.get()), *more))
    if (recipe.matches(grid, level)) recipe.assemble(grid, null) else null
  }

  @Test
  fun loadingBindsEveryHolderAndRegistersTheConfigScreenRenderersAndPayload() {
    listOf(ModBlocks.BLOCKS, ITEMS, ModBlockEntityTypes.BLOCK_ENTITY_TYPES, ModEntityTypes.ENTITY_TYPES, ModRecipeSerializers.RECIPE_SERIALIZERS,
      ModPlacementModifierTypes.PLACEMENT_MODIFIER_TYPES).forEach { register -> register.getEntries().forEach { assertNotNull(it.get()) } }
    assertSame(Config.SPEC, container.configs[ModConfig.Type.COMMON])
    container.getCustomExtension(IConfigScreenFactory::class.java).get().createScreen(container, null)
    assertEquals(2, RegisterRenderers.PROVIDERS.size)
    assertNotNull(PayloadRegistrar.CLIENTBOUND[ShowItemActivationPayload.TYPE.id])
  }

  @Test
  fun aThrownPebbleLandsAsAPebbleThatBreaksIntoAPebbleHurtsThePlayerItHitsAndShattersPanesWhileAllowed() {
    val target = player()
    thrower.throwAt(ItemStack(PEBBLE.get()), BlockHitResult(UP, ground))
    assertTrue(level.getBlockState(above).block in ModBlocks.PEBBLE_VARIANTS.map { it.get() })
    level.destroyBlock(above, true)
    // An entity hit places nothing, so the only drop is from the broken pebble block, and the
    // target loses one health.
    thrower.throwAt(ItemStack(PEBBLE.get()), EntityHitResult(target))
    assertEquals(listOf(PEBBLE.get(), 19f), listOf(drops().single(), target.health))
    val pane = ground.relative(EAST).also { level.setBlock(it, Blocks.GLASS_PANE.defaultBlockState(), 3) }
    Config.BREAK_GLASS_PANES.set(false)
    // With shattering off, the pane is not replaceable and its west neighbour is the stone, so
    // nothing is placed and both stay.
    thrower.throwAt(ItemStack(PEBBLE.get()), BlockHitResult(WEST, pane))
    assertEquals(listOf(Blocks.GLASS_PANE, Blocks.STONE), listOf(pane, ground).map { level.getBlockState(it).block })
    Config.BREAK_GLASS_PANES.set(true)
    // With shattering on, the pane is destroyed and the returned projectile is still alive.
    assertTrue(thrower.throwAt(ItemStack(PEBBLE.get()), BlockHitResult(WEST, pane)).isAlive())
    assertSame(Blocks.AIR, level.getBlockState(pane).block)
  }

  @Test
  fun onlyAPebbleAndAPaperCraftAPebbleWithNoteNamedAsThePaper() {
    // The empty third slot is ignored, so this matches and the result is named by the paper.
    assertEquals("Hi", note("Hi", ItemStack.EMPTY)!!.takeIf { it.`is`(PEBBLE_WITH_NOTE.get()) }?.get(CUSTOM_NAME)?.string)
    assertNull(note("Hi", ItemStack(PEBBLE.get())))
  }

  @Test
  fun aThrownNoteShowsItsTextToThePlayerItHitsAndLandsAsANoteThatKeepsItsMarkerAndTakesItAlongWhenBroken() {
    val target = player()
    thrower.throwAt(note("Hello")!!, EntityHitResult(target))
    assertEquals(19f to "Hello", target.health to Minecraft.instance.gameRenderer.itemActivationItem!!.get(CUSTOM_NAME)!!.string)
    target.health = 1f
    // At 1 health this hit kills: the thrower gets one message whose text is the key
    // death.pebbles.note_suffix, and the target's connection two packets.
    thrower.throwAt(note("Bye")!!, EntityHitResult(target))
    assertEquals("death.pebbles.note_suffix" to 2, thrower.messages.single().string to target.connection.sent.size)
    // Landing on the stone places a note above it with an invisible marker armor stand named by
    // the text.
    thrower.throwAt(note("Hi")!!, BlockHitResult(UP, ground))
    val note = level.getBlockEntity(above) as NoteBlockEntity
    val marker = level.getEntity(note.markerId!!) as ArmorStand
    assertTrue(marker.isMarker && marker.isInvisible && marker.customName!!.string == "Hi")
    // Saving and loading into a new block entity keeps both name and marker id.
    val loaded = NoteBlockEntity(ground, ModBlocks.NOTE.get().defaultBlockState())
    loaded.loadWithComponents(note.saveWithoutMetadata(null), null)
    assertEquals("Hi" to marker.getUUID(), loaded.customName!!.string to loaded.markerId)
    level.destroyBlock(above, true)
    assertEquals(false to "Hi", marker.isAlive() to drops().single())
  }

  @Test
  fun pebbleRarityDecidesHowManyPositionsThePlacedFeatureYields() {
    val rarity = ResourceManager.placement(ResourceLocation("pebbles", "pebble_patch")).single()
    Config.PEBBLE_RARITY.set(11)
    // A random source always giving 0 lets rarity 11 yield 3 positions.
    assertEquals(3, rarity.getPositions(null, { 0 }, ground).count())
    Config.PEBBLE_RARITY.set(6)
    // At rarity 6 the modifier draws with bound 4; a draw of 0 yields one position, 1 none.
    assertEquals(listOf(1L, 0L), listOf(0, 1).map { n -> rarity.getPositions(null, { assertEquals(4, it); n }, ground).count() })
    Config.PEBBLE_RARITY.set(8)
  }
}
