/*
 * Compiles tags into a matcher over class_2960 values. Only tags that contain a colon and that
 * class_2960.method_60654 accepts without throwing are kept. A value matches if it equals the
 * result of parsing one of them, and the kept tags alone form the ranking.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers

import net.minecraft.class_2960
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Ranking.Companion.toSimpleRanking
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler.Result
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Tags

/**
 * A compiler for [class_2960]s.
 */
val mcIdCompiler =
    object : TagCompiler<class_2960> {
        // Tags that fail the colon check or make method_60654 throw are silently ignored rather
        // than reported.
        override fun compile(tags: Tags): Result<class_2960> {
            //The set of all tags, containing a colon that can be turned into an [class_2960]
            val filteredTags = tags.values
                .filter { it.value.contains(":") }
                .filter { runCatching { class_2960.method_60654(it.value) }.isSuccess }
                .toSet()

            // Each tag is parsed a second time here. This relies on the first pass having shown
            // that parsing succeeds for every kept tag.
            val allAcceptedValues = filteredTags.map { class_2960.method_60654(it.value) }.toSet()

            return Result(
                filteredTags.toSimpleRanking(),
                { allAcceptedValues.contains(it) }
            )
        }
    }
