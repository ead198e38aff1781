/*
 * Flies as a thrown item projectile carrying a note item that may be named, and on impact either
 * affects an entity or leaves the note in the world. onHit first lets ThrownPebble.shatterPane
 * break a pane, and the projectile keeps flying. Otherwise the base handling runs and dispatches
 * entity hits to onHitEntity. On the server, a block hit then goes to placeNote, which drops the
 * note to a resting spot and places a note block with a named marker, or drops paper on fluid.
 */
package net.zenrobex.pebbles.entity;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.network.PacketDistributor;
import net.zenrobex.pebbles.ModDamageTypes;
import net.zenrobex.pebbles.block.ModBlocks;
import net.zenrobex.pebbles.block.NoteBlock;
import net.zenrobex.pebbles.block.NoteBlockEntity;
import net.zenrobex.pebbles.item.ModItems;
import net.zenrobex.pebbles.network.ShowItemActivationPayload;

public class ThrownPebbleWithNote extends ThrowableItemProjectile {

    /**
     * Used by the entity type factory; the other two constructors set an owner or a start
     * position.
     */
    public ThrownPebbleWithNote(EntityType<? extends ThrownPebbleWithNote> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownPebbleWithNote(Level level, LivingEntity owner) {
        super(ModEntityTypes.THROWN_PEBBLE_WITH_NOTE.get(), owner, level);
    }

    public ThrownPebbleWithNote(Level level, double x, double y, double z) {
        super(ModEntityTypes.THROWN_PEBBLE_WITH_NOTE.get(), x, y, z, level);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.PEBBLE_WITH_NOTE.get();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // Damage and messages only happen on the server; the client copy returns here.
        if (this.level().isClientSide) {
            return;
        }
        Entity target = result.getEntity();
        // Deals one point of pebble damage, with this projectile as the direct cause and the
        // thrower, if any, as the attacker.
        target.hurt(this.damageSources().source(ModDamageTypes.PEBBLE, this, this.getOwner()), 1.0f);
        // A fatal hit shows no title. A named note is broadcast to every player as a system
        // message instead, and an unnamed note announces nothing.
        if (!target.isAlive()) {
            Component customName = this.getItem().get(DataComponents.CUSTOM_NAME);
            if (customName != null && this.level() instanceof ServerLevel serverLevel) {
                // Announce the note's text to everyone when the hit was fatal
                Component suffix = Component.translatable("death.pebbles.note_suffix", customName);
                serverLevel.getServer().getPlayerList().broadcastSystemMessage(suffix, false);
            }
            return;
        }
        // Only a surviving player gets a ShowItemActivationPayload with a copy of the note stack.
        // If the note is named, that player also sees the name as a red title with no fade-in,
        // held 40 ticks and faded out over 10.
        if (target instanceof ServerPlayer serverPlayer) {
            PacketDistributor.sendToPlayer(serverPlayer, new ShowItemActivationPayload(this.getItem().copy()));
            Component customName = this.getItem().get(DataComponents.CUSTOM_NAME);
            if (customName != null) {
                serverPlayer.connection.send(new ClientboundSetTitlesAnimationPacket(0, 40, 10));
                serverPlayer.connection.send(new ClientboundSetTitleTextPacket(customName.copy().withStyle(ChatFormatting.RED)));
            }
        }
    }

    @Override
    protected void onHit(HitResult result) {
        // The pane check runs before super.onHit, so a shattered pane never triggers the landing
        // and discard below.
        if (ThrownPebble.shatterPane(this.level(), result)) {
            // Shatter the pane and keep flying instead of landing
            return;
        }
        super.onHit(result);
        if (!this.level().isClientSide) {
            if (result.getType() == HitResult.Type.BLOCK && this.level() instanceof ServerLevel serverLevel) {
                this.placeNote(serverLevel, (BlockHitResult)result);
            }
            // Reached after any block or entity hit that did not shatter a pane, so the projectile
            // is discarded after at most one landing.
            this.level().broadcastEntityEvent(this, (byte)3);
            this.discard();
        }
    }

    private void placeNote(ServerLevel level, BlockHitResult result) {
        // A null landing spot means nothing is placed, though onHit still discards the projectile.
        BlockPos hitPos = ThrownPebble.landingSpot(level, result);
        if (hitPos == null) {
            return;
        }

        Component customName = this.getItem().get(DataComponents.CUSTOM_NAME);
        // Let the note fall down to the first solid or fluid surface
        BlockPos restPos = findRestingSpot(level, hitPos);

        // Fluid at or below the resting spot means the note is in or on a liquid.
        if (!level.getBlockState(restPos).getFluidState().isEmpty() || !level.getBlockState(restPos.below()).getFluidState().isEmpty()) {
            // A note landing on fluid drops as named paper instead of a block
            NoteBlock.dropPaper(level, restPos, customName);
            return;
        }

        // setBlock creates the block entity, so the name and marker can only be applied after it;
        // an unnamed note gets neither.
        level.setBlock(restPos, ModBlocks.NOTE.get().defaultBlockState(), Block.UPDATE_ALL);
        if (customName != null) {
            if (level.getBlockEntity(restPos) instanceof NoteBlockEntity noteBlockEntity) {
                noteBlockEntity.setCustomName(customName);
            }
            this.spawnMarker(level, restPos, customName);
        }
    }

    /**
     * Walks down one block at a time while the block below is replaceable and holds no fluid,
     * stopping at the minimum build height. Example: start at y 65 with air at 64 and 63 and stone
     * at 62; the loop moves to 64, then 63, stops because stone is below, and returns 63.
     */
    private static BlockPos findRestingSpot(ServerLevel level, BlockPos start) {
        BlockPos pos = start;
        int minY = level.getMinBuildHeight();
        while (pos.getY() > minY) {
            BlockState below = level.getBlockState(pos.below());
            if (!below.canBeReplaced() || !below.getFluidState().isEmpty()) {
                break;
            }
            pos = pos.below();
        }
        return pos;
    }

    private void spawnMarker(ServerLevel level, BlockPos pos, Component name) {
        // Invisible marker armor stand centered on the block, showing the note's name
        double x = pos.getX() + 0.5;
        // Centring x and z puts the name over the middle of the block, and y sits 0.2 above the
        // block's base.
        double y = pos.getY() + 0.2;
        double z = pos.getZ() + 0.5;
        ArmorStand stand = new ArmorStand(level, x, y, z);
        // The marker, invisible and no-gravity flags are set by loading a tag. Loading a tag with
        // no position resets the stand's position, so setPos must come after load.
        CompoundTag tag = new CompoundTag();
        tag.putBoolean("Marker", true);
        tag.putBoolean("Invisible", true);
        tag.putBoolean("NoGravity", true);
        stand.load(tag);
        stand.setPos(x, y, z);
        stand.setCustomName(name);
        stand.setCustomNameVisible(true);
        // Invulnerability keeps damage from removing the stand. Its UUID is then stored on the
        // note block entity, so the block records which marker belongs to it.
        stand.setInvulnerable(true);
        level.addFreshEntity(stand);
        if (level.getBlockEntity(pos) instanceof NoteBlockEntity noteBlockEntity) {
            noteBlockEntity.setMarkerId(stand.getUUID());
        }
    }
}
