/*
 * Ties a compiler for a part type C to a selector that pulls that part out of a larger T. This
 * lets a composite give every entry the same input type T while each compiler still works on its
 * own type.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.matcher.compilers

import welmedor.mc_mods.no_enchantment_overloading.common.matcher.TagCompiler

/**
 * A pair of a [TagCompiler] and a selector, to be used in a [composite].
 * The compiler compiles a [Tags] to a result for values of type [C]. The compiled result is then used
 * to match against the value of type [C] that is mapped from a [T] using the
 * provided [selector] function.
 *
 * @param T the type that contains the type of the compiler
 * @param C the type that can be compiled by the compiler
 * @param compiler the compiler that can compile to a value of type [C]
 * @param selector the function that selects a sub-value of type [C] from a [T]
 */
data class CompositePair<T, C>(val compiler: TagCompiler<C>, val selector: (T) -> C) {
    /**
     * The extension lets call sites write a compiler followed by withSelector, instead of calling
     * the constructor. Because T appears only in the selector, it must be inferable from the
     * lambda or given explicitly.
     */
    companion object {
        /**
         * A convenience method for creating a [CompositePair] by adding the [selector] to the [TagCompiler].
         *
         * @param selector the selector to be added
         * @return the pair from this [TagCompiler] and the provided [selector]
         */
        fun <T, C> TagCompiler<C>.withSelector(selector: (T) -> C) = CompositePair(this, selector)
    }
}
