/*
 * Throws like PebbleItem, but the projectile it creates is a ThrownPebbleWithNote; the rest of use
 * is inherited unchanged.
 */
package net.zenrobex.pebbles.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.zenrobex.pebbles.entity.ThrownPebbleWithNote;

public class PebbleWithNoteItem extends PebbleItem {

    public PebbleWithNoteItem(Properties properties) {
        super(properties);
    }

    @Override
    protected ThrowableItemProjectile createProjectile(Level level, Player player) {
        return new ThrownPebbleWithNote(level, player);
    }
}
