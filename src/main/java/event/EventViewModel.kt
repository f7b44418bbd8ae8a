package event

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import model.EventModel
import numbers.NumberActionsViewModel
import numbers.NumbersHelper

/**
 * The event dialog of the export screen (HandleExportEvent): which event is shown, the numbers it
 * concerns, and the confirmation, kept in the "events" preferences as event id -> numbers.
 */
class EventViewModel : ViewModel() {
    val eventId: MutableState<String> = mutableStateOf("")

    /** Loads the saved numbers into [actions]. */
    suspend fun load(context: Context, helper: NumbersHelper, actions: NumberActionsViewModel) {
        actions.setNumbers(helper.numbers())
    }

    /** Records that [event] was confirmed for the numbers in [actions]. */
    fun save(context: Context, event: EventModel, helper: NumbersHelper, actions: NumberActionsViewModel) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putStringSet(event.id.toString(), actions.numbers.value.toSet())
            .apply()
    }

    fun clear() {
        eventId.value = ""
    }

    /** A message from the event bus, shown to the user. */
    fun onEvent(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        const val PREFS = "events"
    }
}
