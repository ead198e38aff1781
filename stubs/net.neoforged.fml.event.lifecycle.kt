// NeoForge stand-in.
package net.neoforged.fml.event.lifecycle

/**
 * Has no enqueueWork, unlike NeoForge's setup event.
 */
class FMLClientSetupEvent : net.neoforged.bus.api.Event()
