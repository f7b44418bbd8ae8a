package G4

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Minified lifecycle-viewmodel names.

/** ViewModelProvider.Companion: create(owner, factory) (the third argument is the `$default` mask). */
object E_2 {
    @JvmStatic
    fun p(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, defaults: Int): ViewModelProvider =
        ViewModelProvider(owner, factory)
}
