package Ca

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass

// Minified names in Ca (Koin view model factory).

/** KoinViewModelFactory(kClass, scope, parameters), no qualifier. */
@Suppress("UNCHECKED_CAST")
fun b_2(kClass: KClass<out ViewModel>, scope: Scope, parameters: Function0<*>?): ViewModelProvider.Factory =
    KoinViewModelFactory(kClass, scope, null, parameters as (() -> ParametersHolder)?)
