/*
 * Maps configured tag keys to lists of doubles and matches enchantment registry entries against
 * those keys through the TagMap base, using one shared compiler. The compiler combines two
 * matchers: one on the identifier of the entry's registry key, and one for keys starting with the
 * max_level_of_ prefix, fed by an integer read from the enchantment value. Instances come from
 * string pairs or from deserialized data, and both paths end in the primary constructor.
 */
package welmedor.mc_mods.no_enchantment_overloading.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

import net.minecraft.class_1887
import net.minecraft.class_6880

import welmedor.mc_mods.no_enchantment_overloading.common.ext.useAsSurrogate
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagMap
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Tags
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Tags.Companion.toTags
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers.CompositePair.Companion.withSelector
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers.composite
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers.mcIdCompiler
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers.prefixedIntCompiler

@Serializable(EnchantmentWeights.Serializer::class)
class EnchantmentWeights internal constructor(
    internal val entries: Map<Tags, List<Double>>,
): TagMap<class_6880<class_1887>, List<Double>>(entries, compiler) {
    companion object {
        /**
         * The first selector reads the identifier through the entry's registry key, and the second
         * reads an integer from the enchantment value for the prefixed matcher.
         */
        private val compiler: TagCompiler<class_6880<class_1887>> = composite(
            mcIdCompiler.withSelector { it.method_40230().get().method_29177() },
            prefixedIntCompiler(BY_MAX_LEVEL_PREFIX).withSelector { it.comp_349().method_8183() },
        )
        const val BY_MAX_LEVEL_PREFIX = "max_level_of_"
    }

    /**
     * Each string key goes through toTags. If a string is repeated, toMap keeps the last pair, and
     * keys that convert to equal Tags also keep the last one.
     */
    constructor(vararg entries: Pair<String, List<Double>>): this(
        entries.toMap().mapKeys { it.key.toTags() }
    )

    /**
     * Encodes only the underlying tags-to-lists map and rebuilds the object through the internal
     * constructor when decoding.
     */
    private class Serializer: KSerializer<EnchantmentWeights> by serializer<Map<Tags, List<Double>>>().useAsSurrogate({ it.entries }, { EnchantmentWeights(it) })
}
