package welmedor.mc_mods.no_enchantment_overloading.common

/**
 * Compares element by element; where one is the start of the other, the shorter comes first.
 */
fun <T : Comparable<T>> lexicographicalComparator() = Comparator<Iterable<T>> { left, right ->
    val l = left.iterator()
    val r = right.iterator()
    while (l.hasNext() && r.hasNext()) {
        val result = l.next().compareTo(r.next())
        if (result != 0) return@Comparator result
    }
    l.hasNext().compareTo(r.hasNext())
}
