/*
 * Projectile of a thrown pebble. Every hit first goes to shatterPane; when a pane breaks, the hit
 * ends there and the projectile stays alive. Otherwise the base hit logic runs, an entity hit
 * deals one point of pebble damage, and on the server a block hit places a random pebble at
 * landingSpot before the projectile is removed.
 */
package net.zenrobex.pebbles.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.zenrobex.pebbles.Config;
import net.zenrobex.pebbles.ModDamageTypes;
import net.zenrobex.pebbles.block.ModBlockTags;
import net.zenrobex.pebbles.block.ModBlocks;
import net.zenrobex.pebbles.item.ModItems;

public class ThrownPebble extends ThrowableItemProjectile {

    public ThrownPebble(EntityType<? extends ThrownPebble> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownPebble(Level level, LivingEntity owner) {
        super(ModEntityTypes.THROWN_PEBBLE.get(), owner, level);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.PEBBLE.get();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // Damage is dealt only on the server; a player at 20 health drops to 19.
        if (!this.level().isClientSide) {
            result.getEntity().hurt(this.damageSources().source(ModDamageTypes.PEBBLE, this, this.getOwner()), 1.0f);
        }
    }

    @Override
    protected void onHit(HitResult result) {
        if (shatterPane(this.level(), result)) {
            return;
        }
        super.onHit(result);
        if (!this.level().isClientSide) {
            // An entity hit, or a block hit with no replaceable spot, places nothing, yet the
            // pebble is still removed.
            BlockPos pos = result.getType() == HitResult.Type.BLOCK ? landingSpot(this.level(), (BlockHitResult)result) : null;
            if (pos != null) {
                ModBlocks.placeRandomPebble(this.level(), pos);
            }
            this.level().broadcastEntityEvent(this, (byte)3);
            this.discard();
        }
    }

    /**
     * True when a struck pane shatters, and the projectile flies on.
     */
    static boolean shatterPane(Level level, HitResult result) {
        // Nothing shatters when the hit is not on a block, on the client, or while the config
        // disallows it; the pebble then lands as usual.
        if (result.getType() != HitResult.Type.BLOCK || level.isClientSide || !Config.BREAK_GLASS_PANES.get()) {
            return false;
        }
        BlockPos hitPos = ((BlockHitResult)result).getBlockPos();
        if (!level.getBlockState(hitPos).is(ModBlockTags.BREAKABLE_PANES)) {
            return false;
        }
        level.destroyBlock(hitPos, true);
        return true;
    }

    /**
     * The struck block if it is replaceable, else its neighbour on the struck face if that is.
     */
    @Nullable
    static BlockPos landingSpot(Level level, BlockHitResult result) {
        BlockPos clickedPos = result.getBlockPos();
        // Example: hitting the top of stone at (0,64,0) gives (0,65,0) if that is air; a
        // replaceable struck block is itself the spot.
        BlockPos pos = level.getBlockState(clickedPos).canBeReplaced() ? clickedPos : clickedPos.relative(result.getDirection());
        return level.getBlockState(pos).canBeReplaced() ? pos : null;
    }
}
