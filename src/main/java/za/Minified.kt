package za

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Minified names in za (Koin core).

typealias a_2 = org.koin.core.scope.Scope

/** Scope.get(clazz, qualifier, parameters). */
fun <T> Scope.c(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
