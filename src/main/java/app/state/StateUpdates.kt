package app.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** Sets [state] to [value] on the main thread (OoredooResponseCoroutine, PhaseBackCoroutine). */
suspend fun <T> updateState(state: MutableStateFlow<T>, value: T) {
    withContext(Dispatchers.Main) { state.value = value }
}
