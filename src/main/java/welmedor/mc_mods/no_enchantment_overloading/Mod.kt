/*
 * Fabric entry point that takes its ID from the last package segment, creates a logger under that
 * ID and loads the config lazily, once. The loader is given a default location, the logger and
 * default serialization. onInitialize reads the config so it loads during mod startup.
 */
package welmedor.mc_mods.no_enchantment_overloading

import net.fabricmc.api.ModInitializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import welmedor.mc_mods.no_enchantment_overloading.common.config.ConfigLoaderBuilder.Companion.withDefaultConfigLocation
import welmedor.mc_mods.no_enchantment_overloading.common.config.ConfigLoaderBuilder.Companion.withDefaultSerialization
import welmedor.mc_mods.no_enchantment_overloading.common.config.ConfigLoaderBuilder.Companion.withLogger
import welmedor.mc_mods.no_enchantment_overloading.common.config.loadConfig
import welmedor.mc_mods.no_enchantment_overloading.config.Config

object Mod : ModInitializer {
    /**
     * For example, "welmedor.mc_mods.no_enchantment_overloading" gives
     * "no_enchantment_overloading".
     */
    val MOD_ID = Mod::class.java.packageName.split(".").last()

    val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)

    @JvmStatic
    val config by lazy {
        loadConfig<Config> {
            withDefaultConfigLocation(MOD_ID)
            withLogger(LOGGER)
            withDefaultSerialization()
        }
    }

    override fun onInitialize() {
        // Reading the lazy property runs loadConfig now instead of on first use elsewhere.
        config // trigger config load
    }
}
