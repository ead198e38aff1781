// Minecraft stand-in.
package net.minecraft.client.gui.screens

open class Screen
