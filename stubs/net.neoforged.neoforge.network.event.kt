// NeoForge stand-in.
package net.neoforged.neoforge.network.event

class RegisterPayloadHandlersEvent : net.neoforged.bus.api.Event() {
  /**
   * Ignores the version, which NeoForge's registrar keeps.
   */
  fun registrar(version: String) = net.neoforged.neoforge.network.registration.PayloadRegistrar()
}
