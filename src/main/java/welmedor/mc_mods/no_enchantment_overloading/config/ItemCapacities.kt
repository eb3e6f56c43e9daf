/*
 * Holds a double capacity for each configured tag key and matches items against those keys through
 * the TagMap base, using one shared compiler. The compiler pairs a matcher on the item's registry
 * identifier with a name matcher that maps tool and armor materials to plain names such as diamond
 * or leather. Every path into the object ends in the primary constructor, whether it starts from
 * string pairs or from deserialized data. Because of that, the init check rejects negative
 * capacities in all cases. Serialization reads and writes only the plain map of tags to doubles.
 */
package welmedor.mc_mods.no_enchantment_overloading.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

import net.minecraft.class_1738
import net.minecraft.class_1740
import net.minecraft.class_1792
import net.minecraft.class_1831
import net.minecraft.class_1834
import net.minecraft.class_7923

import welmedor.mc_mods.no_enchantment_overloading.common.Either
import welmedor.mc_mods.no_enchantment_overloading.common.ext.useAsSurrogate
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagMap
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Tags
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler.Companion.allowNull
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Tags.Companion.toTags
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers.CompositePair.Companion.withSelector
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers.composite
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers.mcIdCompiler
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers.toCompiler

@Serializable(ItemCapacities.Serializer::class)
class ItemCapacities internal constructor(
    internal val entries: Map<Tags, Double>,
): TagMap<class_1792, Double>(entries, compiler) {
    companion object {
        private val compiler: TagCompiler<class_1792> = composite(
            mcIdCompiler.withSelector { class_7923.field_41178.method_10221(it) },
            toCompiler(mapOf(
                    Either.wrapAsLeft(class_1834.field_22033) to "netherite",
                    Either.wrapAsLeft(class_1834.field_8930) to "diamond",
                    Either.wrapAsLeft(class_1834.field_8923) to "iron",
                    Either.wrapAsLeft(class_1834.field_8929) to "gold",
                    Either.wrapAsLeft(class_1834.field_8927) to "stone",
                    Either.wrapAsLeft(class_1834.field_8922) to "wood",

                    Either.wrapAsRight(class_1740.field_21977) to "netherite",
                    Either.wrapAsRight(class_1740.field_7889) to "diamond",
                    Either.wrapAsRight(class_1740.field_7890) to "turtle",
                    Either.wrapAsRight(class_1740.field_7892) to "iron",
                    Either.wrapAsRight(class_1740.field_7887) to "chainmail",
                    Either.wrapAsRight(class_1740.field_7895) to "gold",
                    Either.wrapAsRight(class_1740.field_7897) to "leather",
                    Either.wrapAsRight(class_1740.field_48846) to "armadillo",
                )).allowNull().withSelector {
                // A tool yields its material wrapped as Left and an armor piece yields its
                // material wrapped as Right. Any other item gives null, which is why allowNull is
                // applied to the material compiler above.
                when (it) {
                    is class_1831 -> Either.wrapAsLeft(it.method_8022())
                    is class_1738 -> Either.wrapAsRight(it.method_7686())
                    else -> null
                }
            },
        )
        /**
         * The message attached to the init check when any capacity is below zero.
         */
        const val CAPACITY_MUST_NOT_BE_NEGATIVE = "ITEM CAPACITIES CANNOT BE LESS THAN ZERO"
    }
    /**
     * String keys are converted with toTags. When a string is repeated, toMap keeps the last pair.
     */
    constructor(vararg entries: Pair<String, Double>): this(
        entries.toMap().mapKeys { it.key.toTags() }
    )
    /**
     * Runs after either constructor. A capacity of 0.0 passes, while -1.0 or NaN fails the
     * comparison and throws IllegalArgumentException with the message above.
     */
    init {
        require(this.entries.values.all { it >= 0.0 }) { CAPACITY_MUST_NOT_BE_NEGATIVE }
    }

    /**
     * Decoding passes through the primary constructor, so a negative value in the config also
     * fails the init check.
     */
    private class Serializer: KSerializer<ItemCapacities> by serializer<Map<Tags, Double>>().useAsSurrogate({ it.entries }, { ItemCapacities(it) })
}
