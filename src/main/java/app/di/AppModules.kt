package app.di

import alarm.weekly.AuthDependencies
import alarm.weekly.SetWeeklyAlarmUseCase
import alarm.weekly.TwoGbActivationUseCase
import app.activation.ActivationAlarmRepository
import app.activation.ActivationViewModel
import app.activation.TrackerViewModel
import app.activation.UserAccountViewModel
import app.activation2.ActivateTowGbViewModel
import app.alarm.AlarmScheduler
import app.api.GameApiClient
import app.auth.AuthGameViewModel
import app.auth.GameViewModel
import app.auth.data.AuthRepositoryImpl
import app.auth.network.TokenResponseParser
import app.auth.serialization.RemoteConfig
import app.compose.DependencyFactory
import app.contact.MailClient
import app.di.definitions.DefinitionFactory
import app.di3.DiModule
import app.flags.FeatureFlags
import app.mainscreen.MainScreenViewModel
import app.pelrorel.PelroRelViewModel
import app.plan.ui.BrilerixActivateOffersViewModel
import app.user.store.UserSyncRepository
import app.zaltarex.ZaltaRexViewModel
import addIdea.AddIdeaViewModel
import backup.BackupDecoder
import backup.BackupRepository
import brilerix.serializers.ApiService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.presentation.MainScreen.MainViewModel
import di.DependencyGraph
import ui.drawer.NavigationViewModel
import io.ktor.client.HttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import session.SessionStore
import store.AlarmStore
import tracking.TrackerRepository

// The modules MyApplication loads (the list of UnaryLambda kind 19). Each definition runs the
// first commit's own definition lambda: DefinitionFactory(kind) and DependencyFactory(kind) are
// Koin definitions (scope, parameters) -> instance; ModuleDefinitions, DiModule and DependencyGraph
// are included as written.

/** The app-wide pieces: error handler, session store, UI event channel, the activity's and the drawer's view models. */
val appModule: Module = module {
    includes(DiModule)
    single { DefinitionFactory(3)(this, it) as SessionStore }
    single { ActivationAlarmRepository() }
    viewModel { MainViewModel() }
    viewModel { NavigationViewModel() }
}

/** The AuthViewModel module of ModuleDefinitions. */
val authModule: Module = authModule()

/** The shared HttpClient and the API clients built on it. */
val networkModule: Module = module {
    single { DefinitionFactory(12)(this, it) as HttpClient }
    single<ApiService> { DependencyFactory(10)(this, it) as ApiService }
    single { DependencyFactory(26)(this, it) as TokenResponseParser }
    single { DependencyFactory(27)(this, it) as RemoteConfig }
    single { DependencyFactory(5)(this, it) as MailClient }
}

/** Room, and the session that writes through it (ModuleDefinitions' sessionModule). */
val databaseModule: Module = module {
    includes(sessionModule())
    single { DefinitionFactory(13)(this, it) as AppDatabase }
}

/** Remote config, the feature flags read from it, and the settings DataStore. */
val preferencesModule: Module = module {
    single { DefinitionFactory(7)(this, it) as FirebaseRemoteConfig }
    single { DefinitionFactory(8)(this, it) as FeatureFlags }
    single { DependencyFactory(7)(this, it) as TrackerRepository }
    single { DependencyFactory(21)(this, it) as AlarmStore }
}

/** The users' store and the operator (token) repository. */
val repositoryModule: Module = module {
    single { DependencyFactory(28)(this, it) as UserSyncRepository }
    single { DependencyFactory(29)(this, it) as AuthRepositoryImpl }
    single { DependencyFactory(22)(this, it) as AuthDependencies }
}

/** The weekly-alarm and 2 GB activation use cases. */
val useCaseModule: Module = module {
    single { DependencyFactory(24)(this, it) as SetWeeklyAlarmUseCase }
    single { DependencyFactory(23)(this, it) as TwoGbActivationUseCase }
    single { DefinitionFactory(19)(this, it) as AlarmScheduler }
}

/** The main screen's view models. */
val viewModelModule: Module = module {
    viewModel { DefinitionFactory(16)(this, it) as TrackerViewModel }
    viewModel { DefinitionFactory(20)(this, it) as MainScreenViewModel }
    viewModel { DependencyFactory(6)(this, it) as ActivationViewModel }
    viewModel { UserAccountViewModel(get()) }
}

/** The Brilerix offers screen (its view model takes the SIM id as a parameter). */
val offersModule: Module = module {
    viewModel { DefinitionFactory(21)(this, it) as BrilerixActivateOffersViewModel }
}

/** The 2 GB plan screen (SIM id parameter) and DependencyGraph's offers definition. */
val plansModule: Module = module {
    includes(DependencyGraph.module)
    viewModel { DependencyFactory(25)(this, it) as ActivateTowGbViewModel }
}

/** The profile (number detail) screen; the view model takes the user id as a parameter. */
val profileModule: Module = module {
    viewModel { DependencyFactory(8)(this, it) as PelroRelViewModel }
}

/** The settings screen reads the same remote config. */
val settingsModule: Module = module {
    single { DefinitionFactory(15)(this, it) as FirebaseRemoteConfig }
}

/** Analytics. */
val adsModule: Module = module {
    single { DefinitionFactory(14)(this, it) as FirebaseAnalytics }
}

/** The game: its API client and view models. */
val eventsModule: Module = module {
    single { DefinitionFactory(4)(this, it) as GameApiClient }
    viewModel { DefinitionFactory(5)(this, it) as GameViewModel }
    viewModel { DefinitionFactory(6)(this, it) as AuthGameViewModel }
}

/** Import of numbers from a backup file. */
val homeModule: Module = module {
    single { DefinitionFactory(10)(this, it) as BackupDecoder }
    single { DefinitionFactory(11)(this, it) as BackupRepository }
    viewModel { DefinitionFactory(9)(this, it) as ZaltaRexViewModel }
}

/** Export of numbers (ModuleDefinitions' exportModule) and the add-idea sheet. */
val itemsModule: Module = module {
    includes(exportModule())
    viewModel { DependencyFactory(4)(this, it) as AddIdeaViewModel }
}

/** The error handler module of ModuleDefinitions (the same ErrorHandler as DiModule's). */
val expandModule: Module = module {
    includes(errorModule())
}

/** The exact alarms behind the notifications. */
val notificationModule: Module = module {
    single { DependencyFactory(9)(this, it) as AndroidAlarmScheduler }
}

/** The modules in the order of UnaryLambda kind 19, which MyApplication's startKoin loads. */
val appModules: List<Module> = listOf(
    appModule, authModule, networkModule, databaseModule, preferencesModule, repositoryModule,
    useCaseModule, viewModelModule, offersModule, plansModule, profileModule, settingsModule,
    adsModule, eventsModule, homeModule, itemsModule, expandModule, notificationModule
)
