// NeoForge stand-in.
package net.neoforged.neoforge.common

class ModConfigSpec {
  class Builder {
    fun comment(comment: String) = this
    fun translation(key: String) = this
    fun define(path: String, defaultValue: Boolean) = BooleanValue(defaultValue)
    /**
     * Min and max are ignored here, while NeoForge enforces the range.
     */
    fun defineInRange(path: String, defaultValue: Int, min: Int, max: Int) = IntValue(defaultValue)
    fun build() = ModConfigSpec()
  }

  open class ConfigValue<T>(var value: T) : java.util.function.Supplier<T> {
    override fun get() = value
    fun set(value: T) { this.value = value }
  }

  class BooleanValue(value: Boolean) : ConfigValue<Boolean>(value)

  class IntValue(value: Int) : ConfigValue<Int>(value)
}
