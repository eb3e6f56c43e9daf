/*
 * Gets the KClass of a reified type from its typeOf classifier.
 */
package welmedor.mc_mods.no_enchantment_overloading.common.ext

import kotlin.reflect.KClass
import kotlin.reflect.typeOf

internal inline fun <reified T : Any> classOf(): KClass<T> {
	return typeOf<T>().classifier as KClass<T>
}
