package welmedor.mc_mods.no_enchantment_overloading.common.config

import java.nio.file.Path

internal object Messages {
	fun readingConfig(path: Path) = "Reading config $path"

	fun done() = "Config loaded"

	object Errors {
		fun invalidSyntax(message: String) = "Invalid config syntax: $message"

		fun invalidArgument(message: String) = "Invalid config value: $message"

		fun movingInvalidConfig(path: Path) = "Moving the invalid config to $path and using the defaults"
	}
}
