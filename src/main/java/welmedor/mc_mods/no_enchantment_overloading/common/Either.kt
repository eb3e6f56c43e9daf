package welmedor.mc_mods.no_enchantment_overloading.common

/**
 * A value of one of two types; equal when both sides and values are.
 */
sealed interface Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>

    data class Right<out R>(val value: R) : Either<Nothing, R>

    companion object {
        fun <L> wrapAsLeft(value: L): Either<L, Nothing> = Left(value)

        fun <R> wrapAsRight(value: R): Either<Nothing, R> = Right(value)
    }
}
