/*
 * Registers the note block entity type in the pebbles namespace through a deferred register.
 * Nothing is created until register() attaches that register to the mod event bus.
 */
package net.zenrobex.pebbles.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "pebbles");

    /**
     * The type is bound only to the NOTE block. The supplier delays ModBlocks.NOTE.get() until
     * registration runs, when that block already exists.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NoteBlockEntity>> NOTE =
            BLOCK_ENTITY_TYPES.register("note", () -> BlockEntityType.Builder.of(
                    NoteBlockEntity::new, ModBlocks.NOTE.get()
            ).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITY_TYPES.register(eventBus);
    }
}
