// NeoForge stand-in.
package net.neoforged.fml

import java.nio.file.*
import net.minecraft.core.registries.Registries
import net.neoforged.bus.api.*
import net.neoforged.fml.common.*
import net.neoforged.fml.config.ModConfig

class ModContainer {
  val configs = HashMap<ModConfig.Type, net.neoforged.neoforge.common.ModConfigSpec>()
  val extensionPoints = HashMap<Class<*>, Any>()
  fun registerConfig(type: ModConfig.Type, spec: net.neoforged.neoforge.common.ModConfigSpec) { configs[type] = spec }
  fun <T : Any> registerExtensionPoint(type: Class<T>, extensionPoint: T) { extensionPoints[type] = extensionPoint }
  fun <T> getCustomExtension(type: Class<T>) = java.util.Optional.ofNullable(type.cast(extensionPoints[type]))
}

// Host side: loads the mods beside META-INF/neoforge.mods.toml, once, as a client does.
object ModLoader {
  var container: ModContainer? = null

  /**
   * Loads once and returns the cached container afterwards; unlike NeoForge's loader, it scans
   * classes itself and posts every event on one shared bus, while NeoForge gives each mod its own
   * bus.
   */
  fun load() = container ?: ModContainer().also { container ->
    this.container = container
    val bus = BusBuilder.builder().build()
    val root = Path.of(javaClass.getResource("/META-INF/neoforge.mods.toml")!!.toURI()).parent.parent
    val classes = Files.walk(root).toList().filter { it.toString().endsWith(".class") }
      .map { Class.forName(root.relativize(it).toString().removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
    for (constructor in classes.filter { it.isAnnotationPresent(Mod::class.java) }.map { it.constructors[0] }) {
      constructor.newInstance(*constructor.parameterTypes.map { if (it == IEventBus::class.java) bus else container }.toTypedArray())
    }
    classes.filter { it.isAnnotationPresent(EventBusSubscriber::class.java) }.forEach(bus::register)
    listOf(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.ENTITY_TYPE, Registries.RECIPE_SERIALIZER,
      Registries.PLACEMENT_MODIFIER_TYPE).forEach { bus.post(net.neoforged.neoforge.registries.RegisterEvent(it)) }
    bus.post(net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent())
    bus.post(net.neoforged.fml.event.lifecycle.FMLClientSetupEvent())
    bus.post(net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers())
  }
}
