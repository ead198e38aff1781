// NeoForge stand-in.
package net.neoforged.fml.config

class ModConfig {
  enum class Type { COMMON }
}
