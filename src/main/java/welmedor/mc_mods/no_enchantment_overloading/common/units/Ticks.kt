/*
 * Wraps a comparable value as a tick count ordered by that value, with extensions that build ticks
 * from raw values or seconds.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.units

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline @Serializable value class Ticks<T>(val value: T): Comparable<Ticks<T>> where T: Comparable<T> {
    override fun compareTo(other: Ticks<T>) = this.value compareTo other.value
    companion object {
        val <T> T.ticks where T: Comparable<T> get() = Ticks(this)
        /**
         * Multiplies by 20.0, so Seconds(1.5) becomes Ticks(30.0).
         */
        val Seconds<Double>.ticks get() = (value * 20.0).ticks
    }
}
