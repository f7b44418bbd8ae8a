package controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A titled switch showing [state]. Turning it on runs [onEnable], off runs [onDisable]; the switch
 * itself only moves when the state changes (the caller's request sets it). [switchSize] and
 * [height] 0 keep the default sizes.
 */
@Composable
fun SwitchRow(
    title: String,
    state: MutableState<Boolean>,
    switchSize: Int,
    height: Long,
    onEnable: () -> Unit,
    onDisable: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title)
        Switch(checked = state.value, onCheckedChange = { if (it) onEnable() else onDisable() })
    }
}
