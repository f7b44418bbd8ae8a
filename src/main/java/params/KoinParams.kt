package params

import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/** The first parameter of type [clazz]; throws NoParameterFoundException when there is none. */
fun <T> ParametersHolder.first(clazz: KClass<*>): T =
    getOrNull(clazz) ?: throw NoParameterFoundException("No value found for type '${clazz.getFullName()}'")
