package net.zenrobex.pebbles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.zenrobex.pebbles.entity.ModEntityTypes;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "pebbles", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "pebbles", value = Dist.CLIENT)
public class ExampleModClient {
    public ExampleModClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        PebblesMod.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Minecraft.getInstance() is client-only code. It is reachable here only because the whole
        // class is restricted to Dist.CLIENT.
        PebblesMod.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    /**
     * Each entity type registered in ModEntityTypes needs its own renderer entry here.
     * ThrownItemRenderer draws the projectile as its item sprite.
     */
    @SubscribeEvent
    static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Calling get() relies on entity types being registered before this event fires.
        event.registerEntityRenderer(ModEntityTypes.THROWN_PEBBLE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.THROWN_PEBBLE_WITH_NOTE.get(), ThrownItemRenderer::new);
    }
}
