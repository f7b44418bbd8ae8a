package wa

import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

// Minified names in wa (Koin core).

typealias a_2 = org.koin.core.parameter.ParametersHolder

/** ParametersHolder.getOrNull(clazz): the first parameter of that type, or null. */
fun <T> ParametersHolder.d(clazz: KClass<*>): T? = getOrNull(clazz)
