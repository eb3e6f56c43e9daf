/*
 * Counts the fraction digits of doubles from their string form, takes the largest count over a
 * collection, and formats doubles truncated to a chosen number of places.
 */
package welmedor.mc_mods.no_enchantment_overloading.common

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmInline
import welmedor.mc_mods.no_enchantment_overloading.common.ext.orDefault

@JvmInline
value class DecimalPoints(private val value: Int) {
    companion object {
        val Double.decimalPoints: DecimalPoints
            get() = DecimalPoints(
                this.toString().split(".").last().dropLastWhile { it == '0' }.length
            )

        val Collection<Double>.decimalPoints
            get() = this.map { it.decimalPoints }.maxByOrNull { it.value }.orDefault(DecimalPoints(0))

        fun Double.toStringWithDecimalPlaces(decimalPlaces: Int) = when {
            this == Double.POSITIVE_INFINITY -> "inf"
            this == Double.NEGATIVE_INFINITY -> "-inf"
            this.isNaN() -> "nan"
            else -> BigDecimal(this.toString()).setScale(decimalPlaces, RoundingMode.DOWN).toString()
        }
    }
}
