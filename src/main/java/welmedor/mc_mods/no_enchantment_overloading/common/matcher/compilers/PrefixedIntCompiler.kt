package welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers

import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler.Companion.merge

/** Parses a tag with the given [prefix], that can either directly specify an `Int` value (the tag's value can be converted with
 * `toIntOrNull`) or a range of `Int` values (two of them, converted with `toIntOrNull`, separated by a double '.'). */
internal fun prefixedIntCompiler(prefix: String) = prefixedCompiler(prefix, String::toIntOrNull).merge(
    prefixedRangedCompiler(prefix, String::toIntOrNull) { value, (start, end) ->
        start.rangeTo(end).contains(value)
    }
)
