package welmedor.mc_mods.no_enchantment_overloading.common.units

import kotlinx.serialization.Serializable

/** Wraps a number to highlight that it's a size (height, length, radius, etc.) or position, and is measured in blocks. */
@Serializable
@JvmInline
value class Blocks<out N : Comparable<@UnsafeVariance N>>(val value: N) : Comparable<Blocks<@UnsafeVariance N>> {

    override fun compareTo(other: Blocks<@UnsafeVariance N>) = value.compareTo(other.value)

    companion object {
        val <N : Comparable<N>> N.blocks get() = Blocks(this)
    }
}
