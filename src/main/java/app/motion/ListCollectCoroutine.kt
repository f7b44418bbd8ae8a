/*
 * Runs one back gesture. When the stack list has more than one entry, it resets the float state
 * and prepares the top two entries for a transition. It then collects back events that set a
 * progress flag and the float state, and pops the top entry when the flow completes.
 */
package app.motion

import androidx.compose.runtime.MutableState
import app.compose.MutableFloatState
import androidx.activity.BackEventCompat
import app.navigation.NavBackStackEntry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

class ListCollectCoroutine(
    private val collectorHolder: ComposeNavigator,
    private val listState: MutableState<Any?>,
    private val scrollState: MutableFloatState,
    private val progress: MutableState<Any?>
) : suspend (Flow<BackEventCompat>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(events: Flow<BackEventCompat>) {
        val j: NavBackStackEntry?
        if ((listState.value as List<Any?>).size > 1) {
            scrollState.set(0.0f)
            j = (listState.value as List<Any?>).lastOrNull() as NavBackStackEntry?
            collectorHolder.prepareForTransition(j!!)
            collectorHolder.prepareForTransition((listState.value as List<Any?>)[(listState.value as List<Any?>).size - 2] as NavBackStackEntry)
        } else {
            j = null
        }
        try {
            events.collect(StateFlowCollector(listState, progress, scrollState, 0))
            // The size is checked again after collection, and then the entry captured before
            // collection is popped.
            if ((listState.value as List<Any?>).size > 1) { progress.value = false; collectorHolder.popBackStack(j!!, false) }
        } catch (c: CancellationException) {
            if ((listState.value as List<Any?>).size > 1) progress.value = false
        }
    }
}
