/*
 * Registers two items, a pebble and a pebble with a note, in a deferred register under the
 * "pebbles" namespace.
 */
package net.zenrobex.pebbles.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("pebbles");

    public static final DeferredItem<Item> PEBBLE =
            ITEMS.register("pebble", () -> new PebbleItem(new Item.Properties()));

    public static final DeferredItem<Item> PEBBLE_WITH_NOTE =
            ITEMS.register("pebble_with_note", () -> new PebbleWithNoteItem(new Item.Properties()));

    /**
     * This must be given the mod event bus, or the suppliers above never run and the item holders
     * stay unbound.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
