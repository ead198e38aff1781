// NeoForge stand-in.
package net.neoforged.neoforge.client.gui

import net.minecraft.client.gui.screens.Screen
import net.neoforged.fml.ModContainer

/**
 * Ignores both arguments and builds no config entries.
 */
class ConfigurationScreen(mod: ModContainer, parent: Screen?) : Screen()

fun interface IConfigScreenFactory {
  fun createScreen(container: ModContainer, modListScreen: Screen?): Screen
}
