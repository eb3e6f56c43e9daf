/*
 * Builds a matcher over a whole value by compiling the same Tags with several sub-compilers, each
 * aimed at one part of the value through its selector. Their rankings are merged into one, and a
 * value matches only if every selected part matches its own compiled result.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers

import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Ranking.Companion.compositeRanking
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler.Result
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Tags

/**
 * A compiler for which the result matches, if the compilation of all provided compilers matches.
 * @param T the type that will be matched
 * @param entries the compilers that shall be used and applied a selector
 */
fun <T> composite(vararg entries: CompositePair<T, *>) =
    object : TagCompiler<T> {
        override fun compile(tags: Tags): Result<T> {
            // Each compiler runs once here, at compile time, and never again for each value
            // matched.
            val compiledEntries = entries.map { (compiler, selector) ->
                compiler.compile(tags) to selector
            }

            val ranking = compiledEntries.map { it.first.ranking }.compositeRanking()

            // The cast is needed because the star projection hides each pair's C. The compiler and
            // selector in a pair share C, so the selected part fits its result. With no entries,
            // all() is true and every value matches.
            return Result(
                ranking,
                { value -> compiledEntries.all { (result, selector) -> (result as Result<Any?>).matches(selector(value)) } }
            )
        }
    }
