/*
 * Throwable item: on the server, use spawns the projectile from createProjectile, carrying the
 * held stack and aimed along the player's view, and on both sides one item is consumed. Subclasses
 * change only createProjectile.
 */
package net.zenrobex.pebbles.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.zenrobex.pebbles.entity.ThrownPebble;

public class PebbleItem extends Item {

    public PebbleItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide) {
            ThrowableItemProjectile projectile = this.createProjectile(level, player);
            // Set before consume, while the stack still holds its item and custom name.
            projectile.setItem(stack);
            projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(projectile);
        }
        // consume leaves the stack whole for a player with infinite materials.
        stack.consume(1, player);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    protected ThrowableItemProjectile createProjectile(Level level, Player player) {
        return new ThrownPebble(level, player);
    }
}
