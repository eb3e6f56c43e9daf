/*
 * Loads a config of type T from a folder set up through a builder, returning the default at once
 * when inert. Otherwise config.json is read and parsed if present; a failed parse is logged and
 * the file moved to invalid_config.txt. The loaded or default config is then written back to
 * config.json.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.config

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlin.io.path.div
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlinx.serialization.SerializationException
import welmedor.mc_mods.no_enchantment_overloading.common.ext.orDefault

public fun <T> loadConfig(fn: ConfigLoaderBuilder<T>.() -> Unit): T {
	val builder = ConfigLoaderBuilder<T>()
	fn(builder)

	val (
		folderPath,
		configToString,
		stringToConfig,
		defaultConfig,
		isInert,
		logNormal,
		logError,
	) = builder

	// Each builder field must be set, or require throws before any disk access.
	require(folderPath != null)
	require(configToString != null)
	require(stringToConfig != null)
	require(defaultConfig != null)
	require(isInert != null)
	require(logNormal != null)
	require(logError != null)

	if (isInert) {
		return defaultConfig
	}

	val configPath = folderPath / SubFiles.CONFIG
	val invalidPath = folderPath / SubFiles.INVALID_CONFIG

	logNormal(Messages.readingConfig(configPath))

	Files.createDirectories(folderPath)
	
	return configPath
		.takeIf { it.exists() }
		?.readText()
		?.let(stringToConfig)
		?.getOrElse {
			logExceptions(logError, it)
			// REPLACE_EXISTING overwrites an earlier invalid file, keeping only the latest.
			moveInvalidConfig(logError, invalidPath, configPath)
			null
		}
		.orDefault(defaultConfig)
		.also { config ->
			config
				.let(configToString)
				.let(configPath::writeText)
			logNormal(Messages.done())
		}
}

private fun logExceptions(logError: (String) -> Unit, e: Throwable) {
	// Other exception types are rethrown, aborting the load without moving the file.
	when (e) {
		is SerializationException ->
			Messages.Errors.invalidSyntax(e.message.orDefault(""))
		is IllegalArgumentException ->
			Messages.Errors.invalidArgument(e.message.orDefault(""))
		else ->
			throw e
	}
		.let(logError)
}

private fun moveInvalidConfig(logError: (String) -> Unit, invalidPath: Path, configPath: Path) {
	logError(Messages.Errors.movingInvalidConfig(invalidPath))
	Files.move(configPath, invalidPath, StandardCopyOption.REPLACE_EXISTING)
}
