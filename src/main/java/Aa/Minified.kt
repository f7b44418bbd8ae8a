package Aa

import org.koin.ext.getFullName
import kotlin.reflect.KClass

// Minified names in Aa (Koin core).

/** Koin's KClass helpers. */
object a_2 {
    /** KClass.getFullName(): the name Koin writes in its messages and index keys. */
    @JvmStatic
    fun a(type: KClass<*>): String = type.getFullName()
}
