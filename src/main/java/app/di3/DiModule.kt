/*
 * Koin creates one ErrorHandler, and every injection gets that same instance.
 */
package app.di3

import app.error.ErrorHandler
import org.koin.dsl.module

val DiModule = module {
    single<ErrorHandler> { ErrorHandler() }
}
