package app.activation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import tracking.TrackerRepository

// The settings screen's switches (app.settings2.ViewModelAction): each job flips one stored
// setting of the app view model's TrackerRepository. The theme ones come back to the app through
// TrackerViewModel.subscriptionState.flow, the order one through TrackerRepository.appSettings.
// The continuation argument is the compiled-lambda slot; it is not used.

/** Flips one stored setting of [viewModel]'s repository. */
class SettingToggleJob(
    private val viewModel: TrackerViewModel,
    private val flip: suspend TrackerRepository.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.trackerRepository.flip()
}

/** Dynamic colours on/off. */
fun ToggleSaveJob(viewModel: TrackerViewModel, completion: Continuation<*>?) =
    SettingToggleJob(viewModel) { setDynamicColor(!themeSettings.first().isDynamicColor) }

/** Dark mode on/off. */
fun ToggleSyncJob(viewModel: TrackerViewModel, completion: Continuation<*>?) =
    SettingToggleJob(viewModel) { setDarkMode(!themeSettings.first().isDarkMode) }

/** Manual order of the numbers list on/off. */
fun ToggleRecoveryJob(viewModel: TrackerViewModel, completion: Continuation<*>?) =
    SettingToggleJob(viewModel) { setManualOrder(!appSettings.first().isManuallyNumbersOrders) }
