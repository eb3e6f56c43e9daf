/*
 * Builds a translated line showing a stack's weight, rounded to the configured tooltip decimal
 * places. Only stacks whose item matches class_1802.field_8598 get this line; every other stack
 * gets null.
 */
package welmedor.mc_mods.no_enchantment_overloading.helper

import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2561
import net.minecraft.class_5250
import welmedor.mc_mods.no_enchantment_overloading.Mod
import welmedor.mc_mods.no_enchantment_overloading.common.DecimalPoints.Companion.toStringWithDecimalPlaces

fun class_1799.enchantedBookInfo(): class_5250? {
    if (!this.method_31574(class_1802.field_8598))
        return null

    return class_2561.method_43469(
        "no_enchantment_overloading.enchantment_weight",
        weight().toStringWithDecimalPlaces(Mod.config.toolTipDecimalPlaces)
    )

}
