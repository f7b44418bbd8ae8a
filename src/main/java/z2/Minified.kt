package z2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.ComposeBridge

// Minified names in z2 (lifecycle-viewmodel-compose).

object a_2 {
    /** LocalViewModelStoreOwner.current. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = ComposeBridge.call(composer) { LocalViewModelStoreOwner.current }
}
