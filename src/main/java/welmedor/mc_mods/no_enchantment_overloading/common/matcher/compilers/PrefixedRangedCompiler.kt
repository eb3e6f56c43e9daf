package welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers

import welmedor.mc_mods.no_enchantment_overloading.common.ext.splitOrNull
import welmedor.mc_mods.no_enchantment_overloading.common.ext.substringOrNull
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Ranking.Companion.toSimpleRanking
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Tags

/** Parses a tag with the given [prefix], that specifies a range (two values of `T`, converted with [extractor], separated by a double '.').
 * If the value of the tag can't be converted into a range, the tag is just ignored. If there are several ranges, the given predicate
 * still works, matching all values in any range.
 * @param inRange Returns `true` if the given second parameter range contains the given value.
 * @see prefixedIntCompiler */
internal fun <T> prefixedRangedCompiler(
    prefix: String,
    extractor: (String) -> T?,
    inRange: (value: T, range: Pair<T, T>) -> Boolean
) = object : TagCompiler<T> {
    override fun compile(tags: Tags): TagCompiler.Result<T> {
        val filteredTags = tags.values
            .filter { (it.value.substringOrNull(0, prefix.length) == prefix) }
            .filter { tag ->
                val (start, end) = tag.value.substringOrNull(prefix.length, tag.value.length)
                    ?.splitOrNull("..")
                    ?: return@filter false
                extractor(start) != null && extractor(end) != null
            }
        val ranges = filteredTags.map { tag ->
            val (start, end) = tag.value
                .substring(prefix.length, tag.value.length)
                .splitOrNull("..")!!
            extractor(start)!! to extractor(end)!!
        }
        return TagCompiler.Result(
            ranking = filteredTags.toSimpleRanking(),
            matchesNonEmpty = { value -> ranges.any { inRange(value, it) } },
        )
    }
}
