/*
 * Builds a compiler for any value type T. It only looks at tags that begin with a fixed prefix,
 * and it turns the text after the prefix into T with an extractor. Tags whose remainder the
 * extractor maps to null are ignored. A value matches when it is among the extracted values, and
 * the surviving tags form the ranking.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers

import welmedor.mc_mods.no_enchantment_overloading.common.ext.substringOrNull
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Ranking.Companion.toSimpleRanking
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler.Result
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Tags

/**
 * A compiler that compiles the [Tag]s that start with the given [prefix].
 * If it encounters a [Tag] that starts with [prefix], an attempt to transform
 * the remaining part of the String is made using the [extractor] function.
 * If this yields a non-null result, this [Tag] is considered to match the compiled result.
 *
 * @param T the type that the String will be transformed to
 * @param prefix the prefix that identifies [Tag]s that should be transformed by this compiler
 * @param extractor the extractor that transforms all acceptable remaining Strings into a [T]
 */
fun <T> prefixedCompiler(prefix: String, extractor: (String) -> T?) =
    object : TagCompiler<T> {
        override fun compile(tags: Tags): Result<T> {
            // For example, with prefix "lvl:" and an extractor that parses integers, the tags
            // "lvl:3 lvl:x foo" leave only "lvl:3". With an empty prefix, every tag reaches the
            // extractor.
            val filteredTags = tags.values
                .filter { it.value.substringOrNull(0, prefix.length) == prefix }
                .filter { it.value.substringOrNull(prefix.length, it.value.length)?.let(extractor) != null }

            // The extractor runs a second time here, so the !! depends on it returning a non-null
            // result again for the same input.
            val allAcceptedValues = filteredTags.map {
                extractor(it.value.substring(prefix.length))!!
            }.toSet()

            // Accepted values are a set, so duplicates collapse. The filtered tag list keeps
            // duplicates when it is passed to the ranking.
            return Result(filteredTags.toSimpleRanking()) { it in allAcceptedValues }
        }
    }
