package app.settings

import androidx.compose.runtime.Composer
import app.components.RowComposables

/**
 * A titled switch (SwitchRowContent): [checked] null shows it off; turning it on runs [onSwitchOn],
 * off runs [onSwitchOff]. Drawn by RowComposables.ToggleRow.
 */
fun SwitchRow(
    text: String,
    checked: Boolean?,
    contentColor: Int,
    textSize: Long,
    onSwitchOn: () -> Any?,
    onSwitchOff: () -> Any?,
    composer: Composer,
    changed: Int,
) = RowComposables.ToggleRow(text, checked, contentColor, textSize, { onSwitchOn() }, { onSwitchOff() }, composer, changed)
