package welmedor.mc_mods.no_enchantment_overloading.common.units

import kotlinx.serialization.Serializable

/** Wraps a number to highlight that it's time, and is measured in seconds. */
@Serializable
@JvmInline
value class Seconds<out N : Comparable<@UnsafeVariance N>>(val value: N) : Comparable<Seconds<@UnsafeVariance N>> {

    override fun compareTo(other: Seconds<@UnsafeVariance N>) = value.compareTo(other.value)

    companion object {
        val <N : Comparable<N>> N.seconds get() = Seconds(this)
    }
}
