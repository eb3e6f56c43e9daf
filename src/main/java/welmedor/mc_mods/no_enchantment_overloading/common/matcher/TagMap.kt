/*
 * Maps keys to values by testing each key against compiled tag entries.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.matcher

open class TagMap<K, V>(entries: Map<Tags, V>, compiler: TagCompiler<K>) {
    /**
     * Drops entries whose ranking total differs from their tag count, then sorts the rest by
     * descending Ranking, so a lookup returns the highest-ranked match first.
     */
    private val fns = entries.map { (tags, v) ->
        Triple(compiler.compile(tags), v, tags)
    }.filter { (result, _, tags) ->
        result.ranking.value.sum() == tags.values.size
    }.sortedByDescending { (result, _, _) ->
        result.ranking
    }.map { (result, v, tags) ->
        Triple(result::matches, v, tags)
    }

    operator fun get(key: K) = getWithWinningTag(key)?.let { (v, _) -> v }

    fun getWithWinningTag(key: K): Pair<V, Tags>? =
        fns.firstOrNull { (fn, _, _) -> fn(key) }?.let { (_, v, tags) -> Pair(v, tags) }
}
