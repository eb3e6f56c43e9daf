/*
 * Wraps a list of integers that sorts by its total, then by the lexicographical comparator; the
 * helpers build one-element, pairwise-summed and concatenated rankings.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.matcher

import welmedor.mc_mods.no_enchantment_overloading.common.lexicographicalComparator

@JvmInline
value class Ranking(val value: List<Int>) : Comparable<Ranking> {
    // Higher total wins first; equal totals are decided element by element
    override fun compareTo(other: Ranking) =
        compareBy<Ranking> { it.value.sum() }
            .then(compareBy(lexicographicalComparator()) { it.value })
            .compare(this, other)

    companion object {
        fun Collection<Tag>.toSimpleRanking() =
            Ranking(listOf(size))

        // zip stops at the shorter list, so [1, 2] merged with [3] gives [4].
        fun Ranking.merge(other: Ranking) =
            Ranking(value.zip(other.value).map { (l, r) -> l + r })

        fun List<Ranking>.compositeRanking() =
            Ranking(flatMap { it.value })
    }
}
