/*
 * Adapts a serializer of S into one for T: values pass through fromT before encoding and toT after
 * decoding, and the descriptor is shared, so T is written exactly as S.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.ext

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal fun <T, S> KSerializer<S>.useAsSurrogate(
	fromT: (T) -> S,
	toT: (S) -> T,
): KSerializer<T> {
	return object : KSerializer<T> {
		override val descriptor: SerialDescriptor
			get() = this@useAsSurrogate.descriptor
		
		override fun serialize(encoder: Encoder, value: T) {
			this@useAsSurrogate.serialize(encoder, value.let(fromT))
		}
		
		override fun deserialize(decoder: Decoder): T {
			return this@useAsSurrogate
				.deserialize(decoder)
				.let(toT)
		}
	}
}
