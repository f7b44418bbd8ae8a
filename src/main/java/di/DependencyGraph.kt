/*
 * Koin factory: each request builds a new BrilerixActivateOffersViewModel, with the first argument
 * taken from call parameters.
 */
package di

import app.plan.ui.BrilerixActivateOffersViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object DependencyGraph {
    val module: Module = module {
        factory { params -> BrilerixActivateOffersViewModel(params.get(), get(), get(), get(), get()) }
    }
}
