// Minecraft stand-in.
package net.minecraft.client

class Minecraft {
  @JvmField val gameRenderer = GameRenderer()
  val user = User(System.getProperty("user.name"))

  class User(val name: String)

  class GameRenderer {
    var itemActivationItem: net.minecraft.world.item.ItemStack? = null
    // Only stores the stack, unlike Minecraft, which also animates it.
    fun displayItemActivation(stack: net.minecraft.world.item.ItemStack) { itemActivationItem = stack }
  }

  companion object {
    @JvmStatic val instance = Minecraft()
  }
}
