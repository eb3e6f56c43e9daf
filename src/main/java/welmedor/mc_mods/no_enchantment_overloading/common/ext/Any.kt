/*
 * Returns the receiver when non-null, otherwise the given default.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.ext

internal fun <T> T?.orDefault(default: T): T {
	this?.let { return it }
	return default
}
