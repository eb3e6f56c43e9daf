/*
 * Substring and split helpers that return null instead; splitOrNull splits at the first delimiter
 * only, e.g. "a=b=c" on "=" gives ("a", "b=c").
 */
package welmedor.mc_mods.no_enchantment_overloading.common.ext

internal fun String.substringOrNull(startIndex: Int, endIndex: Int): String? {
	return if (startIndex in 0..this.length && endIndex in startIndex..this.length)
		this.substring(startIndex, endIndex)
	else
		null
}

internal fun String.splitOrNull(delimiter: String): Pair<String, String>? {
	return this
		.split(delimiter, limit = 2)
		.takeIf { it.size == 2 }
		?.let { (first, second) -> first to second }
}
