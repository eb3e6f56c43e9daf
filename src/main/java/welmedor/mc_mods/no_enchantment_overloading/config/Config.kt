package welmedor.mc_mods.no_enchantment_overloading.config

import kotlinx.serialization.Serializable
import welmedor.mc_mods.no_enchantment_overloading.config.EnchantmentWeights.Companion.BY_MAX_LEVEL_PREFIX

/**
 * The mod's config: a capacity for each item, a weight for each enchantment level, and the decimal places shown in
 * tooltips. A maxed enchantment weighs 3 by default.
 */
@Serializable
class Config(
    val itemCapacities: ItemCapacities = ItemCapacities(
        "netherite" to 10.0,
        "diamond" to 8.0,
        "iron" to 6.0,
        "gold" to 10.0,
        "stone" to 4.0,
        "wood" to 4.0,
        "turtle" to 6.0,
        "chainmail" to 6.0,
        "leather" to 6.0,
        "armadillo" to 6.0,
    ),
    val enchantmentWeights: EnchantmentWeights = EnchantmentWeights(
        "${BY_MAX_LEVEL_PREFIX}1" to listOf(3.0),
        "${BY_MAX_LEVEL_PREFIX}2" to listOf(1.5, 3.0),
        "${BY_MAX_LEVEL_PREFIX}3" to listOf(1.0, 2.0, 3.0),
        "${BY_MAX_LEVEL_PREFIX}4" to listOf(0.8, 1.5, 2.3, 3.0),
        "${BY_MAX_LEVEL_PREFIX}5" to listOf(0.6, 1.2, 1.8, 2.4, 3.0),
    ),
    val toolTipDecimalPlaces: Int = 1,
)
