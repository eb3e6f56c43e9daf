/*
 * Gives in-place versions of cap. Each one computes a capped copy through cap, using the item's
 * capacity and the priority test, then replaces the receiver's own contents with that result. The
 * list version first folds its entries into a builder so that cap can run on it.
 */
package welmedor.mc_mods.no_enchantment_overloading.helper

import net.minecraft.class_1792
import net.minecraft.class_1887
import net.minecraft.class_1889
import net.minecraft.class_6880
import net.minecraft.class_9304

/**
 * Mutating version of [class_9304.cap]
 */
@JvmOverloads
fun class_9304.capAndMutate(item: class_1792, hasPriority: (class_6880<class_1887>) -> Boolean = { _ -> false }) {
    this.cap(item.capacity(), hasPriority).let {
        // Clearing the map before putAll also drops enchantments that cap removed completely.
        this.field_49389.clear()
        this.field_49389.putAll(it.field_49389)
    }
}

/**
 * Mutating version of [class_9304.cap]
 */
@JvmOverloads
fun MutableList<class_1889>.capAndMutate(
    item: class_1792,
    hasPriority: (class_6880<class_1887>) -> Boolean = { _ -> false }
) {
    this.fold(class_9304.class_9305(class_9304.field_49385)) { acc, cur ->
        acc.method_57547(cur.field_9093, cur.field_9094)
        acc
    }.method_57549().cap(

        item.capacity(),

        hasPriority

    ).let {
        this.clear()
        this.addAll(it.method_57539().map { enchantment ->
            class_1889(enchantment.key, enchantment.intValue)
        })
    }
}
