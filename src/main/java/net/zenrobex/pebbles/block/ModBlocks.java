/*
 * Registers the three pebble blocks and the note block through one deferred register, and places a
 * random pebble in the world. The pebble variants share one factory and differ only in outline
 * shape. PEBBLE_VARIANTS collects their holders so placeRandomPebble can pick among them at
 * random. None of these holders resolves until register() is called with the mod event bus.
 */
package net.zenrobex.pebbles.block;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("pebbles");

    // Slim pebble outline shapes — 3D shapes within a 16×16×16 block cell.
    private static final VoxelShape PEBBLE_ONE_SHAPE = Block.box(7, 0, 5, 11, 2, 10);
    /**
     * Block.box takes corners in sixteenths of a block, so this shape covers x 3 to 5 and z 10 to
     * 12, and is one pixel tall.
     */
    private static final VoxelShape PEBBLE_TWO_SHAPE = Block.box(3, 0, 10, 5, 1, 12);
    /**
     * Shapes.or joins the two boxes into a single outline used for hit testing and selection.
     */
    private static final VoxelShape PEBBLE_THREE_SHAPE = Shapes.or(
            Block.box(7, 0, 8, 12, 2, 13),
            Block.box(5, 0, 6, 8, 1, 10)
    );

    public static final DeferredBlock<Block> PEBBLE_ONE = registerBlock("pebble_one", PEBBLE_ONE_SHAPE);
    public static final DeferredBlock<Block> PEBBLE_TWO = registerBlock("pebble_two", PEBBLE_TWO_SHAPE);
    public static final DeferredBlock<Block> PEBBLE_THREE = registerBlock("pebble_three", PEBBLE_THREE_SHAPE);

    /**
     * With three entries, nextInt(3) in placeRandomPebble gives each variant a one in three
     * chance.
     */
    public static final List<Supplier<Block>> PEBBLE_VARIANTS = List.of(PEBBLE_ONE, PEBBLE_TWO, PEBBLE_THREE);

    public static final DeferredBlock<Block> NOTE = BLOCKS.register("note",
            () -> new NoteBlock(BlockBehaviour.Properties.of().strength(0.0f).sound(SoundType.WOOL).noOcclusion()));

    /**
     * Every pebble breaks instantly, sounds like stone and does not hide neighbouring faces. Being
     * replaceable, it is overwritten when a block is placed into its space.
     */
    private static DeferredBlock<Block> registerBlock(String name, VoxelShape shape) {
        return BLOCKS.register(name, () -> new PebbleBlock(BlockBehaviour.Properties.of()
                .strength(0.0f).sound(SoundType.STONE).noOcclusion().replaceable(), shape));
    }

    /**
     * Overwrites whatever is at pos without checking it, so callers choose the position. UPDATE_ALL
     * notifies neighbours and sends the change to clients.
     */
    public static void placeRandomPebble(Level level, BlockPos pos) {
        BlockState state = PEBBLE_VARIANTS.get(level.random.nextInt(PEBBLE_VARIANTS.size())).get().defaultBlockState();
        level.setBlock(pos, state, Block.UPDATE_ALL);
        // A null player means the place sound is not excluded for anyone, so all nearby players
        // hear it.
        level.playSound(null, pos, state.getSoundType(level, pos, null).getPlaceSound(), SoundSource.BLOCKS, 1.0f, 1.0f);
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
