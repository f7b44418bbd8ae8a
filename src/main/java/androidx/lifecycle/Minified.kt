package androidx.lifecycle

// Minified names of androidx.lifecycle (the real types live in this package).

typealias b0_2 = LifecycleOwner
typealias u_2 = LifecycleOwner
typealias g0_2 = ViewModelStore
typealias h0_2 = ViewModel
typealias d0_2 = ViewModelProvider.Factory
/** HasDefaultViewModelProviderFactory. */
typealias k = HasDefaultViewModelProviderFactory

/** ViewModelStoreOwner.viewModelStore. */
fun ViewModelStoreOwner.h(): ViewModelStore = viewModelStore

/** HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras. */
fun HasDefaultViewModelProviderFactory.e(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras

object V_2 {
    /** The view model's scope (viewModelScope), built on first use. */
    @JvmStatic
    fun h(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /** viewModelScope. */
    @JvmStatic
    fun i(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
