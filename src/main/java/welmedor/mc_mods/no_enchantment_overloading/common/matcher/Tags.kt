/*
 * Holds a whitespace-separated list of tags and is serialized as one string: encoding joins the
 * tags with single spaces, and decoding splits the string back into tags.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.matcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import welmedor.mc_mods.no_enchantment_overloading.common.matcher.Tag.Companion.toTag
import welmedor.mc_mods.no_enchantment_overloading.common.ext.useAsSurrogate

/**
 * A collection of tags.
 */
@Serializable(with = Tags.Serializer::class)
@JvmInline
value class Tags(
    val values: Collection<Tag>
) {
    /**
     * Joins with one space, so a decoded string with repeated or leading whitespace is re-encoded
     * in normalized form.
     */
    override fun toString() = values.joinToString(" ")

    /**
     * Splitting " a  b" yields "", "a" and "b"; the blank filter drops the empty part, leaving two
     * tags.
     */
    companion object {
        /**
         * Split the String by whitespace and convert the parts into [Tag]s
         */
        fun String.toTags() = split(Regex("\\s+"))
            .filter(String::isNotBlank)
            .map { it.toTag() }
            .let(::Tags)
    }


    private class Serializer : KSerializer<Tags> by String.serializer().useAsSurrogate({ it.toString() }, { it.toTags() })
}
