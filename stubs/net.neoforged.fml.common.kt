// NeoForge stand-in.
package net.neoforged.fml.common

import net.neoforged.api.distmarker.Dist

/**
 * Defaults to no dists, while NeoForge's annotation defaults to both.
 */
annotation class Mod(val value: String, val dist: Array<Dist> = [])

annotation class EventBusSubscriber(val modid: String, val value: Array<Dist> = [])
