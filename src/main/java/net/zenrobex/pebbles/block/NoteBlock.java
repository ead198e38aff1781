/*
 * Block for a landed note. Each one gets a NoteBlockEntity that keeps the note's custom name and
 * the UUID of a marker entity. On removal on the server, the block discards that marker if it is
 * still found and drops a paper named like the note, all before the base removal runs.
 */
package net.zenrobex.pebbles.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class NoteBlock extends Block implements EntityBlock {

    public NoteBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new NoteBlockEntity(pos, state);
    }

    /**
     * The note has one state, so this runs only when it goes, and its marker goes with it.
     */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // This has to run before super.onRemove, which clears the block entity holding the name
        // and marker id; on the client nothing is discarded or dropped.
        if (level instanceof ServerLevel serverLevel && level.getBlockEntity(pos) instanceof NoteBlockEntity note) {
            // With no id stored, or no entity found for it, nothing is discarded, but the paper
            // still drops.
            Entity marker = note.getMarkerId() == null ? null : serverLevel.getEntity(note.getMarkerId());
            if (marker != null) {
                marker.discard();
            }
            dropPaper(level, pos, note.getCustomName());
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    public static void dropPaper(Level level, BlockPos pos, @Nullable Component name) {
        ItemStack paper = new ItemStack(Items.PAPER);
        paper.set(DataComponents.CUSTOM_NAME, name);
        Block.popResource(level, pos, paper);
    }
}
