package names

import org.koin.ext.getFullName
import kotlin.reflect.KClass

/** The full name of a class as Koin writes it (qualified Java name). */
fun KClass<*>.nameOf(): String = getFullName()
