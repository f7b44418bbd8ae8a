package app.ui.forms

import androidx.compose.runtime.MutableState

/**
 * A form that takes the text its dialog confirms (ScreenLambda kind 4: AuthScreenContent hands its
 * PhoneUiLambda): invoked with the text.
 */
typealias FormViewModel = (Any?) -> Any?

/** onValueChange of a text field: writes the typed text into [state] (kind 2, the dialog's text field). */
class StateSetter(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
