/*
 * Mixin config plugin that delegates every IMixinConfigPlugin call to one shared
 * ConditionalMixinLoader.
 */
package welmedor.mc_mods.no_enchantment_overloading

import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin
import welmedor.mc_mods.no_enchantment_overloading.common.ConditionalMixinLoader

@Suppress("unused")
class Plugin : IMixinConfigPlugin by base {

    companion object {
        private val base = ConditionalMixinLoader()
    }
}
