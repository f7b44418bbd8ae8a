package app.activation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The settings screen's switches (app.settings2.ViewModelAction): each job flips one stored
// setting of the app view model's TrackerRepository. The theme ones come back to the app through
// TrackerViewModel.subscriptionState.flow, the order one through TrackerRepository.appSettings.
// The continuation argument is the compiled-lambda slot; it is not used.

/** Dynamic colours on/off. */
class ToggleSaveJob(
    private val viewModel: TrackerViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.trackerRepository.themeSettings.first()
        viewModel.trackerRepository.setDynamicColor(!current.isDynamicColor)
    }
}

/** Dark mode on/off. */
class ToggleSyncJob(
    private val viewModel: TrackerViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.trackerRepository.themeSettings.first()
        viewModel.trackerRepository.setDarkMode(!current.isDarkMode)
    }
}

/** Manual order of the numbers list on/off. */
class ToggleRecoveryJob(
    private val viewModel: TrackerViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.trackerRepository.appSettings.first()
        viewModel.trackerRepository.setManualOrder(!current.isManuallyNumbersOrders)
    }
}
