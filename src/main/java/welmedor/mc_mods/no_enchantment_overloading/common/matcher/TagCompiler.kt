/*
 * Compiles tags into a ranking and a value predicate; merge joins two compilers over the same
 * tags, and allowNull extends one to null values.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.matcher

fun interface TagCompiler<T> {
    fun compile(tags: Tags): Result<T>

    data class Result<T>(val ranking: Ranking, val matchesNonEmpty: (T) -> Boolean) {
        // An empty ranking matches everything
        fun matches(value: T) =
            ranking.value.sum() == 0 || matchesNonEmpty(value)
    }

    companion object {
        fun <T> TagCompiler<T>.merge(other: TagCompiler<T>): TagCompiler<T> = TagCompiler { tags ->
            val left = compile(tags)
            val right = other.compile(tags)

            // ORs matchesNonEmpty rather than matches, so one empty side cannot make the merge
            // match everything; only a summed ranking of zero does.
            Result(with(Ranking) { left.ranking.merge(right.ranking) }) { value ->
                left.matchesNonEmpty(value) || right.matchesNonEmpty(value)
            }
        }

        fun <T : Any> TagCompiler<T>.allowNull(): TagCompiler<T?> = TagCompiler { tags ->
            val original = compile(tags)
            val isEmpty = original.ranking.value.sum() == 0
            // Null matches only when the original ranking sums to zero.
            Result(original.ranking) { value -> value?.let(original::matches) ?: isEmpty }
        }
    }
}
