/*
 * Names of the live config file and the backup for an invalid one.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.config

internal object SubFiles {
	const val CONFIG = "config.json"
	const val INVALID_CONFIG = "invalid_config.txt"
}
