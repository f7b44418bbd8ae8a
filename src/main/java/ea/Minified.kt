@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package ea

import androidx.compose.material.icons.filled.Sms

// Minified names in ea (R8 merged statics). b_2 holds the serializer
// look-up functions of kotlinx.serialization (SerializersKt in kotlinx-serialization-core 1.7.3,
// checked with javap); they are Kotlin-internal there, reached from this file only.
// The Compose members of the merged class (o, H) are not resolved here.

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

object b_2 {
    /** The SMS icon of an offer's trailing detail; an icon of the merged statics. */
    @JvmStatic
    fun H(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Sms

    /** A labelled icon (the app's Compose member of this merged class), compiled form: the [iconRes] icon before [text]. */
    @JvmStatic
    fun o(text: String, iconRes: Int, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.ComposeBridge.call(composer) {
            androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(iconRes), contentDescription = null)
                androidx.compose.material3.Text(text, androidx.compose.ui.Modifier.padding(start = 8.dp))
            }
        }

    /** serializersForParameters(module, typeArguments, failOnMissingTypeArgSerializer) */
    @JvmStatic
    fun U(module: SerializersModule, typeArguments: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        module.serializersForParameters(typeArguments, failOnMissing)

    /** parametrizedSerializerOrNull(rootClass, typeArgumentsSerializers, elementClassifierIfArray) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun N(rootClass: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifierIfArray: () -> KClassifier?): KSerializer<out Any?>? =
        (rootClass as KClass<Any>).parametrizedSerializerOrNull(serializers, elementClassifierIfArray)

    /** serializerOrNull(KClass): the compiled serializer of a class, or null. */
    @JvmStatic
    fun <R : Any> T(rootClass: KClass<R>): KSerializer<R>? = rootClass.serializerOrNull()
}

/**
 * ea.AppScope (used by app.util2.AppHelpers) = Koin's global context:
 * getInstance() is GlobalContext.get(), the started Koin.
 */
object AppScope {
    @JvmStatic
    fun getInstance(): org.koin.core.Koin = org.koin.core.context.GlobalContext.get()
}

