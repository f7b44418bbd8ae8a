package L9

// Minified kotlinx.serialization.modules names (kotlinx-serialization-core 1.7.3).

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** kotlinx.serialization.modules.SerializersModule */
typealias b_2 = SerializersModule

/** Holder of the library's EmptySerializersModule (field a). */
object c_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
