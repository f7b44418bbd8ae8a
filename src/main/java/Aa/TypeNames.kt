package Aa

import org.koin.ext.getFullName
import kotlin.reflect.KClass

/** Names of classes as Koin writes them in its index keys. */
object TypeNames {
    @JvmStatic
    fun nameOf(type: KClass<*>): String = type.getFullName()
}
