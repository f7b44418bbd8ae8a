package t9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.ComposeBridge
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

// Minified names in t9 (merged statics of runtime and lifecycle-viewmodel-compose).

object b_2 {
    /** StateFlow.collectAsState(). */
    @JvmStatic
    fun <T> a(flow: StateFlow<T>, composer: Composer): State<T> = ComposeBridge.call(composer) { flow.collectAsState() }

    /** viewModel(modelClass, viewModelStoreOwner, key, extras) with the owner's default factory. */
    @JvmStatic
    fun <VM : ViewModel> c(modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?, extras: CreationExtras, composer: Composer): VM =
        ComposeBridge.call(composer) { viewModel(modelClass, owner, key, null, extras) }
}
