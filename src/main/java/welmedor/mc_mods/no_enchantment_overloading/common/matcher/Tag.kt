/*
 * Holds a lowercase token; toTag lowercases its input first, so empty or whitespace-containing
 * strings fail the init checks with IllegalArgumentException.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.matcher

@JvmInline
value class Tag private constructor(val value: String) {
    init {
        require(value.isNotEmpty())
        require(value.none { c -> c.isWhitespace() })
        require(value.none { c -> c.isUpperCase() })
    }

    override fun toString() = value

    companion object {
        fun String.toTag() =
            Tag(this.lowercase())
    }
}
