/*
 * Transform one side of a Pair with a receiver lambda, keeping the other side.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.ext

internal inline fun <L, R, LR> Pair<L, R>.mapLeft(fn: L.() -> LR): Pair<LR, R> {
	return fn(first) to second
}

internal inline fun <L, R, RR> Pair<L, R>.mapRight(fn: R.() -> RR): Pair<L, RR> {
	return first to fn(second)
}
