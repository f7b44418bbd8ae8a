/*
 * Declares Koin modules. The auth and export view models are created through viewModel, while the
 * error handler, export use case and database session are single shared instances. Each get() is
 * resolved from whichever module provides that type.
 */
package app.di

import auth.AuthViewModel
import app.data.session.DatabaseSession
import app.data.session.UsersExportUseCase
import app.error.ErrorHandler
import app.ui.ExportNumbersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal fun authModule(): Module =
    module {
        viewModel { AuthViewModel(repository = get()) }
    }

internal fun errorModule(): Module =
    module {
        single { ErrorHandler() }
    }

internal fun sessionModule(): Module =
    module {
        single { UsersExportUseCase() }
        single { DatabaseSession(get(), get()) }
    }

internal fun exportModule(): Module =
    module {
        viewModel { ExportNumbersViewModel(userSyncRepository = get(), database = get(), usersExportUseCase = get(), activationAlarmRepository = get(), databaseSession = get()) }
    }
