// NeoForge stand-in.
package net.neoforged.neoforge.registries

import java.util.function.Supplier
import net.minecraft.core.Registry
import net.minecraft.core.registries.Registries
import net.minecraft.resources.*
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block

open class DeferredRegister<T>(val registryKey: ResourceKey<out Registry<T>>, val namespace: String) {
  private val entries = LinkedHashMap<DeferredHolder<T, *>, Supplier<out T>>()
  /**
   * Duplicate names and calls made after registration are not rejected here, while NeoForge throws
   * for both.
   */
  open fun <I : T> register(name: String, supplier: Supplier<out I>) = add(DeferredHolder<T, I>(registryKey, id(name)), supplier)
  protected fun <H : DeferredHolder<T, *>> add(holder: H, supplier: Supplier<out T>) = holder.also { entries[it] = supplier }
  protected fun id(name: String) = ResourceLocation.fromNamespaceAndPath(namespace, name)
  /**
   * Gives the live key set, while NeoForge gives an unmodifiable view.
   */
  fun getEntries() = entries.keys
  /**
   * Only RegisterEvent is listened for, while NeoForge also handles registry creation events.
   */
  fun register(bus: net.neoforged.bus.api.IEventBus) = bus.addListener(RegisterEvent::class.java) { event ->
    entries.forEach { (holder, supplier) -> event.register(registryKey, holder.id, supplier::get) }
  }

  class Blocks(namespace: String) : DeferredRegister<Block>(Registries.BLOCK, namespace) {
    override fun <B : Block> register(name: String, supplier: Supplier<out B>) = add(DeferredBlock<B>(id(name)), supplier)
  }

  class Items(namespace: String) : DeferredRegister<Item>(Registries.ITEM, namespace) {
    override fun <I : Item> register(name: String, supplier: Supplier<out I>) = add(DeferredItem<I>(id(name)), supplier)
  }

  companion object {
    @JvmStatic fun <T> create(registryKey: ResourceKey<out Registry<T>>, namespace: String) = DeferredRegister(registryKey, namespace)
    @JvmStatic fun createBlocks(namespace: String) = Blocks(namespace)
    @JvmStatic fun createItems(namespace: String) = Items(namespace)
  }
}

open class DeferredHolder<R, T : R>(val registryKey: ResourceKey<out Registry<R>>, val id: ResourceLocation) : Supplier<T> {
  override fun get() = Registry.of(registryKey).get(id) as T? ?: throw NullPointerException("Trying to access unbound value: $id")
}

class DeferredBlock<T : Block>(id: ResourceLocation) : DeferredHolder<Block, T>(Registries.BLOCK, id)

class DeferredItem<T : Item>(id: ResourceLocation) : DeferredHolder<Item, T>(Registries.ITEM, id)

class RegisterEvent(val registryKey: ResourceKey<*>) : net.neoforged.bus.api.Event() {
  fun <T> register(registryKey: ResourceKey<out Registry<T>>, name: ResourceLocation, valueSupplier: Supplier<T>) {
    if (registryKey == this.registryKey) Registry.of(registryKey).register(name, valueSupplier.get())
  }
}
