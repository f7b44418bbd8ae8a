@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package r5

import androidx.compose.material.icons.filled.Delete

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Timer
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.ComposeBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

// Minified names in r5: merged statics of Compose UI resources, activity-compose and Koin.

object b_2 {
    /** The delete icon (a swiped row's delete action); an icon of the merged statics. */
    @JvmStatic
    fun C(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Delete

    /** stringResource(id). */
    @JvmStatic
    fun K(id: Int, composer: Composer): String = ComposeBridge.call(composer) { stringResource(id) }

    /** Icons.Filled.Timer: the icon of the "watch an ad" button while it shows a wait. */
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.Timer

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun L(id: Int, formatArgs: Array<*>, composer: Composer): String =
        ComposeBridge.call(composer) { stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }

    /** BackHandler(enabled, onBack) with its default (enabled = true). */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, mask: Int) {
        val on = if (mask and 1 != 0) true else enabled
        ComposeBridge.call(composer) { BackHandler(on) { onBack.invoke() } }
    }

    /** Icons.AutoMirrored.Filled.ArrowBack (the "back" icon). */
    @JvmStatic
    fun A(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Koin's resolveViewModel(vmClass, viewModelStore, extras, scope, parameters), no key or qualifier. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : ViewModel> G(
        vmClass: KClass<T>, viewModelStore: ViewModelStore, extras: CreationExtras, scope: Scope, parameters: Function0<*>?,
    ): T = resolveViewModel(vmClass, viewModelStore, null, extras, null, scope, parameters as (() -> ParametersHolder)?)
}
