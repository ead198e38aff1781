/*
 * Stores a note block's optional name and the UUID of the marker entity tied to it, and keeps both
 * in the block entity's NBT. Each setter calls setChanged so the change is saved. saveAdditional
 * writes only non-null fields, and loadAdditional sets fields whose key is absent back to null.
 */
package net.zenrobex.pebbles.block;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class NoteBlockEntity extends BlockEntity {
    @Nullable
    private String customName;
    @Nullable
    private UUID markerId;

    public NoteBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntityTypes.NOTE.get(), pos, blockState);
    }

    @Nullable
    public Component getCustomName() {
        return this.customName == null ? null : Component.literal(this.customName);
    }

    public void setCustomName(@Nullable Component name) {
        // Only the plain text is kept, so any styling on the given component is dropped;
        // getCustomName rebuilds it as an unstyled literal.
        this.customName = name == null ? null : name.getString();
        this.setChanged();
    }

    @Nullable
    public UUID getMarkerId() {
        return this.markerId;
    }

    public void setMarkerId(@Nullable UUID markerId) {
        this.markerId = markerId;
        this.setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        if (this.customName != null) {
            tag.putString("CustomName", this.customName);
        }
        if (this.markerId != null) {
            tag.putUUID("MarkerId", this.markerId);
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.customName = tag.contains("CustomName") ? tag.getString("CustomName") : null;
        // A missing key clears the field instead of keeping an earlier value, so the state after
        // loading matches the saved tag.
        this.markerId = tag.hasUUID("MarkerId") ? tag.getUUID("MarkerId") : null;
    }
}
