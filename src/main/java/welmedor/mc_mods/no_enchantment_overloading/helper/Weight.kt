/*
 * Computes a numeric weight from the configured per-level weights and caches it by entry and
 * level; a set's weight is the sum over its entries, and an item stack's weight is the weight of
 * the set returned by class_1890.method_57532.
 */
package welmedor.mc_mods.no_enchantment_overloading.helper

import java.util.Collections
import java.util.WeakHashMap
import net.minecraft.class_1799
import net.minecraft.class_1887
import net.minecraft.class_1890
import net.minecraft.class_6880
import net.minecraft.class_9304
import net.minecraft.class_9636
import welmedor.mc_mods.no_enchantment_overloading.Mod
import welmedor.mc_mods.no_enchantment_overloading.common.ext.mapLeft
import welmedor.mc_mods.no_enchantment_overloading.common.ext.orDefault
import welmedor.mc_mods.no_enchantment_overloading.config.EnchantmentWeights.Companion.BY_MAX_LEVEL_PREFIX

private val cache = Collections.synchronizedMap(WeakHashMap<Pair<class_6880<class_1887>, Int>, Double>())

/**
 * Levels are 1-based: level 1 reads list index 0. A missing config entry, level 0, or a level past
 * the list's end gives 0.0.
 */
fun class_6880<class_1887>.weight(level: Int) =
	cache.getOrPut(this to level) {
		Mod.config.enchantmentWeights.getWithWinningTag(this)
			?.mapLeft { getOrNull(level - 1) }
			?.let { (weight, tags) ->
				// Treasure enchantments matched through a "max_level_of_" tag count negatively
				when {
					weight == null -> null
					!this.method_40220(class_9636.field_51551) -> weight
					// The weight is negated only when method_40220 matches and a winning tag
					// contains "max_level_of_"; for example, 2.0 becomes -2.0.
					tags.values.none { it.value.contains(BY_MAX_LEVEL_PREFIX) } -> weight
					else -> -weight
				}
			}
			.orDefault(0.0)
	}

/**
 * An empty set sums to 0.0.
 */
fun class_9304.weight() = this.method_57539().sumOf { it.key.weight(it.intValue) }

fun class_1799.weight() = class_1890.method_57532(this).weight()
