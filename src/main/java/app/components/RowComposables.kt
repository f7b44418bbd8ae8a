package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.ComposeBridge
import controls.SwitchRow

/** Rows reached from compiled-Compose code (the composer and `$changed` are passed by hand). */
object RowComposables {
    /**
     * A titled switch showing [checked] (null shows it off). Turning it on runs [onSwitchOn], off
     * runs [onSwitchOff]; the switch moves only when the caller's state changes [checked].
     * [contentColor] and [textSize] 0 keep the default look. Drawn by the project's SwitchRow.
     */
    @JvmStatic
    fun ToggleRow(
        text: String,
        checked: Boolean?,
        contentColor: Int,
        textSize: Long,
        onSwitchOn: () -> Unit,
        onSwitchOff: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = ComposeBridge.call(composer) {
        val state = remember(checked) { mutableStateOf(checked == true) }
        SwitchRow(text, state, contentColor, textSize, onSwitchOn, onSwitchOff)
    }
}
