package welmedor.mc_mods.no_enchantment_overloading.common.config

import java.nio.file.Path
import kotlin.io.path.div
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import net.fabricmc.loader.api.FabricLoader
import org.slf4j.Logger

/**
 * What [loadConfig] needs, set by the block it is given; every property must be set but [isInert], which skips the
 * file and gives the default config.
 */
data class ConfigLoaderBuilder<T>(
	var folderPath: Path? = null,
	var configToString: ((T) -> String)? = null,
	var stringToConfig: ((String) -> Result<T>)? = null,
	var defaultConfig: T? = null,
	var isInert: Boolean? = false,
	var logNormal: ((String) -> Unit)? = null,
	var logError: ((String) -> Unit)? = null,
) {
	companion object {
		/** The loader's config folder / [modId]. */
		fun <T> ConfigLoaderBuilder<T>.withDefaultConfigLocation(modId: String) {
			folderPath = FabricLoader.getInstance().configDir / modId
		}

		fun <T> ConfigLoaderBuilder<T>.withLogger(logger: Logger) {
			logNormal = { logger.info(it) }
			logError = { logger.error(it) }
		}

		/** Readable JSON with the defaults written; the default config is what an empty object decodes to. */
		inline fun <reified T> ConfigLoaderBuilder<T>.withDefaultSerialization() {
			val json = Json {
				prettyPrint = true
				encodeDefaults = true
			}
			val serializer = serializer<T>()
			configToString = { json.encodeToString(serializer, it) }
			stringToConfig = { runCatching { json.decodeFromString(serializer, it) } }
			defaultConfig = json.decodeFromString(serializer, "{}")
		}
	}
}
