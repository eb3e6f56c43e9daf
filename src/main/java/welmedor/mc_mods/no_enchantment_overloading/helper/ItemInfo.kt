/*
 * Builds the counterpart to enchantedBookInfo for every stack except class_1802.field_8598 items:
 * its weight set against its item's capacity, both rounded to the configured decimal places.
 */
package welmedor.mc_mods.no_enchantment_overloading.helper

import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2561
import net.minecraft.class_5250
import welmedor.mc_mods.no_enchantment_overloading.Mod
import welmedor.mc_mods.no_enchantment_overloading.common.DecimalPoints.Companion.toStringWithDecimalPlaces

fun class_1799.itemInfo(): class_5250? {

    if (this.method_31574(class_1802.field_8598))
        return null

    val config = Mod.config
    val weight = weight()
    val capacity = this.method_7909().capacity()

    val weightAndCapacity =
        if (capacity == Double.POSITIVE_INFINITY)
            null
        else weight to capacity

    return weightAndCapacity?.let { (w, c) ->
        class_2561.method_43469(
            "no_enchantment_overloading.enchantment_capacity",
            w.toStringWithDecimalPlaces(config.toolTipDecimalPlaces),
            c.toStringWithDecimalPlaces(config.toolTipDecimalPlaces)
        )
    }
}
