package welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers

import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Ranking.Companion.toSimpleRanking
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler

/**
 * A compiler that keeps the tags naming a value in [names]; a value matches when its name is among them.
 */
fun <T> toCompiler(names: Map<T, String>) = TagCompiler<T> { tags ->
    val filteredTags = tags.values.filter { it.value in names.values }
    val acceptedNames = filteredTags.map { it.value }.toSet()

    TagCompiler.Result(filteredTags.toSimpleRanking()) { names[it] in acceptedNames }
}
