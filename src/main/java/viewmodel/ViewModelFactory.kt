/*
 * Builds a ViewModel by finding the initializer registered for the requested class and calling it
 * with the given extras. When no initializer matches, create throws IllegalArgumentException
 * naming the class's simple name.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Factory that uses the given [initializers] to create an instance of a [ViewModel].
 */
public class ViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        var initializer: ViewModelInitializer<*>? = null
        val modelKClass: KClass<T> = modelClass.kotlin
        // Matching uses KClass equality and stops at the first hit, so with duplicate
        // registrations the earliest initializer wins.
        for (init in initializers) {
            if (init.clazz == modelKClass) {
                initializer = init
                break
            }
        }
        val viewModelCreator = initializer?.initializer

        if (viewModelCreator != null) {
            viewModel = viewModelCreator(extras)
        }

        return viewModel as? T
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelKClass.simpleName}"
            )
    }
}
