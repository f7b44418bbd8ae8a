package C9

// Minified kotlinx.serialization (core) names, resolved to the library (kotlinx-serialization-core 1.7.3).
// Members checked with javap on kotlinx-serialization-core-jvm-1.7.3.jar.

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException

/** kotlinx.serialization.KSerializer (any element type). */
typealias b_2 = KSerializer<*>

/** kotlinx.serialization.PolymorphicSerializer */
typealias e_2<T> = PolymorphicSerializer<T>

/** kotlinx.serialization.SerializationException (C9.c_2, the missing-field exception, extends it). */
typealias h_2 = SerializationException

/**
 * kotlinx.serialization.UnknownFieldException: the library class is internal, so this is a
 * SerializationException with the library's message, thrown by the hand-written serializers when
 * the decoder reports an element index their descriptor does not declare.
 */
class m_2(message: String?) : SerializationException(message) {
    constructor(index: Int) : this("An unknown field for index $index")
}

/**
 * The lambda the library hands to parametrizedSerializerOrNull (ea.b_2.N) while it looks a
 * serializer up by KType: it names the classifier of the first type argument (the element class
 * of an array). kind tells the call sites apart; every kind gives the same answer.
 */
class j(private val kind: Int, private val typeArguments: List<KType>) : () -> KClassifier? {
    override fun invoke(): KClassifier? = typeArguments[0].classifier
}

/**
 * A merged saver lambda; kind 2 saves a navigation controller's state (the remembered
 * controller's Saver), other kinds save nothing.
 */
class i_2(private val kind: Int) : Function2<androidx.compose.runtime.saveable.SaverScope, Any?, Any?> {
    override fun invoke(scope: androidx.compose.runtime.saveable.SaverScope, value: Any?): Any? =
        if (kind == 2) (value as androidx.navigation.NavController).saveState() else null
}
