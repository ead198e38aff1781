/*
 * Entry point the loader constructs with the mod's event bus. It hands that bus to each registry
 * class so their entries are created, adds a listener that declares the one server-to-client
 * payload, and registers the common config.
 */
package net.zenrobex.pebbles;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.zenrobex.pebbles.block.ModBlockEntityTypes;
import net.zenrobex.pebbles.block.ModBlocks;
import net.zenrobex.pebbles.entity.ModEntityTypes;
import net.zenrobex.pebbles.item.ModItems;
import net.zenrobex.pebbles.network.ClientPayloadHandler;
import net.zenrobex.pebbles.network.ShowItemActivationPayload;
import net.zenrobex.pebbles.recipe.ModRecipeSerializers;
import net.zenrobex.pebbles.worldgen.ModPlacementModifierTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("pebbles")
public class PebblesMod {
    public static final Logger LOGGER = LoggerFactory.getLogger(PebblesMod.class);

    public PebblesMod(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntityTypes.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModRecipeSerializers.register(modEventBus);
        ModPlacementModifierTypes.register(modEventBus);
        // On the client, a received payload goes to ClientPayloadHandler.showItemActivation, which
        // shows its stack with the item-activation animation.
        modEventBus.addListener((RegisterPayloadHandlersEvent event) -> event.registrar("1").playToClient(
                ShowItemActivationPayload.TYPE, ShowItemActivationPayload.STREAM_CODEC, ClientPayloadHandler::showItemActivation));
        // Registered as COMMON, so values such as BREAK_GLASS_PANES and PEBBLE_RARITY are read the
        // same on client and server.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
