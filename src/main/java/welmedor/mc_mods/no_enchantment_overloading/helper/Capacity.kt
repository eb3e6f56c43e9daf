/*
 * Looks up an item's capacity in the config, falling back to positive infinity, and stores each
 * result in a synchronized weak-keyed map.
 */
package welmedor.mc_mods.no_enchantment_overloading.helper

import net.minecraft.class_1792
import welmedor.mc_mods.no_enchantment_overloading.Mod
import welmedor.mc_mods.no_enchantment_overloading.common.ext.orDefault
import java.util.Collections
import java.util.WeakHashMap

private val cache = Collections.synchronizedMap(WeakHashMap<class_1792, Double>())

fun class_1792.capacity() =
    cache.getOrPut(this) {
        Mod.config.itemCapacities[this].orDefault(Double.POSITIVE_INFINITY)
    }
