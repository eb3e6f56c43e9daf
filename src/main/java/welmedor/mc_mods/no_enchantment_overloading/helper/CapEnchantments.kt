package welmedor.mc_mods.no_enchantment_overloading.helper

import net.minecraft.class_1887
import net.minecraft.class_6880
import net.minecraft.class_9304
import net.minecraft.class_9636
import welmedor.mc_mods.no_enchantment_overloading.common.ext.orDefault

/**
 * Creates a new instance of [class_9304] whose weight does not exceed [capacity], chosen from all possible combinations of
 * lower or equal enchantment levels of the instance this function was called on.
 *
 * Candidates are preferred by the number of prioritized enchantments, then by the number of curses, then by the highest weight
 * and finally by the smallest weight reduction of any single enchantment.
 *
 * @param capacity The capacity threshold to cap the weight of the enchantments at.
 * @param hasPriority Whether an enchantment has priority.
 * @exception AssertionError When [capacity] is negative.
 */
@JvmOverloads
fun class_9304.cap(
    capacity: Double,
    hasPriority: (class_6880<class_1887>) -> Boolean = { _ -> false }
): class_9304 {

    fun highestWeightReductionOfAllEntries(candidate: class_9304, original: class_9304) =
        original.method_57534().maxOfOrNull { enchantment ->
            enchantment.weight(original.method_57536(enchantment)) - enchantment.weight(candidate.method_57536(enchantment))
        }.orDefault(0.0)

    fun generateCandidateFromIndex(index: Int) =
        class_9304.class_9305(class_9304.field_49385).run {

            var i = index

            for (enchantment in this@cap.method_57534()) {

                val level = i % (this@cap.method_57536(enchantment) + 1)

                if (level != 0) method_57547(enchantment, level)

                i /= this@cap.method_57536(enchantment) + 1
            }

            method_57549()
        }

    fun candidateCount() =
        method_57539().map { it.intValue + 1 }.fold(1) { acc, i -> acc * i }


    assert(capacity >= 0) {
        "CAP CANNOT BE NEGATIVE, INSTEAD IT IS $capacity"
    }

    if (this.weight() <= capacity)
        return class_9304.class_9305(this).method_57549()


    /**
     * For each possible combination of enchantment levels, generate a class_9304 with that combination.
     * That combination is identified by its (0-based) index.
     *
     * Example
     * | Enchantment A | Enchantment B | Enchantment C |
     * |        0      |       3       |       1       |
     * |        1      |       0       |       0       |
     * |        2      |       1       |       1       |
     */
    return (0..<candidateCount())
        .asSequence()
        .map(::generateCandidateFromIndex)

        .filter { it.weight() <= capacity }

        .maxWith(compareBy({ it.method_57534().count(hasPriority) },
                           { it.method_57534().count { e -> e.method_40220(class_9636.field_51557) } },
                           class_9304::weight,
                           { -highestWeightReductionOfAllEntries(it, this) }))
}
