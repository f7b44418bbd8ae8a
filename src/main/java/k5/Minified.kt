/*
 * Forwards flat static calls to Compose, activity-compose, Koin and kotlinx.serialization helpers,
 * so callers that pass plain arguments can reach them. The composable ones, Q and V, take the
 * caller's Composer and run their call through ComposeBridge.call with it. The others are plain
 * calls. l hands its builder the descriptor builder as an ordinary argument instead of a receiver,
 * and spreads the type parameters array into buildSerialDescriptor. z and J return fixed Material
 * icons.
 */
package k5

import androidx.compose.material.icons.filled.Schedule

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.ComposeBridge
import org.koin.viewmodel.defaultExtras

// Minified names in k5: merged statics of Compose UI resources, activity-compose and Koin.

object b_2 {
    /** buildSerialDescriptor(serialName, kind, typeParameters, builderAction). */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic
    fun l(
        serialName: String,
        kind: kotlinx.serialization.descriptors.SerialKind,
        typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
        builder: (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit,
    ): kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }

    /** The validity icon before an offer's caption; an icon of the merged statics. */
    @JvmStatic
    fun z(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Schedule

    /** painterResource(id). */
    @JvmStatic
    fun Q(id: Int, composer: Composer, changed: Int): Painter = ComposeBridge.call(composer) { painterResource(id) }

    /** Koin's defaultExtras(owner). */
    @JvmStatic
    fun s(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)

    /** Icons.Filled.Star. */
    @JvmStatic
    fun J(): ImageVector = Icons.Filled.Star

    /** rememberLauncherForActivityResult(contract, onResult). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun V(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer) =
        ComposeBridge.call(composer) {
            // The contract and callback arrive with erased types and are cast to Any? forms. These
            // casts are unchecked, so a callback that expects a different result type fails only
            // when a result is delivered to it.
            rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { (onResult as Function1<Any?, Any?>).invoke(it) }
        }
}
