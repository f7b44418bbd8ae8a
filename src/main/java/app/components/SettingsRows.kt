package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.settings2.SettingsRowComposable

// The rows of the settings screen (app.settings2.SettingsScreenContent): a title with its
// description, and at the end a chevron (SettingsRow) or a switch (the two switch rows).

@Composable
private fun SettingsRowFrame(
    modifier: Modifier,
    title: String,
    subtitle: String,
    shape: Shape,
    padding: PaddingValues,
    onClick: () -> Unit,
    trailing: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = shape,
        color = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        Row(
            modifier = Modifier.clickable(onClick = onClick).padding(padding).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            trailing()
        }
    }
}

/** A row that opens something: [settingsRowClicked] runs on a tap; [painter] is drawn at its end. */
@Composable
fun SettingsRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    painter: Painter,
    shapeDp: Shape = RoundedCornerShape(0.dp),
    paddingDp: PaddingValues = PaddingValues(0.dp),
    settingsRowClicked: () -> Unit,
) = SettingsRow(modifier, title, subtitle, painter, shapeDp, paddingDp, settingsRowClicked, currentComposer, 0, 0)

/**
 * The compiled-Compose form of [SettingsRow]: the row in a restart group whose rerun is
 * SettingsRowComposable (with the caller's `$changed` / `$default`; every value is given). Its own
 * JVM name: the composable above compiles to this very parameter list.
 */
@JvmName("SettingsRowRerun")
fun SettingsRow(
    modifier: Modifier,
    title: String,
    subtitle: String,
    painter: Painter,
    shapeDp: Shape,
    paddingDp: PaddingValues,
    settingsRowClicked: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1_402_187_517)
    ComposeBridge.call(composer) {
        SettingsRowFrame(modifier, title, subtitle, shapeDp, paddingDp, settingsRowClicked) {
            Icon(painter, contentDescription = null, modifier = Modifier.size(24.dp))
        }
    }
    composer.endRestartGroup()?.updateScope(
        SettingsRowComposable(modifier, title, subtitle, painter, shapeDp, paddingDp, settingsRowClicked, changed, defaults)
    )
}

/** A row with a switch whose thumb shows [thumbIcon]; the switch and the row tap both toggle. */
@Composable
fun SettingsSwitchRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    isChecked: Boolean,
    onCheckedChange: () -> Unit,
    onRowClick: () -> Unit,
    thumbIcon: Painter,
    shapeDp: Shape = RoundedCornerShape(40.dp),
) {
    SettingsRowFrame(modifier, title, subtitle, shapeDp, PaddingValues(0.dp), onRowClick) {
        Switch(
            checked = isChecked,
            onCheckedChange = { onCheckedChange() },
            thumbContent = { Icon(thumbIcon, contentDescription = null, modifier = Modifier.size(16.dp)) },
        )
    }
}

/** A row with a plain switch; the switch and the row tap both toggle. */
@Composable
fun SettingsPlainSwitchRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    isChecked: Boolean,
    onCheckedChange: () -> Unit,
    onRowClick: () -> Unit,
    shapeDp: Shape = RoundedCornerShape(0.dp),
) {
    SettingsRowFrame(modifier, title, subtitle, shapeDp, PaddingValues(0.dp), onRowClick) {
        Switch(checked = isChecked, onCheckedChange = { onCheckedChange() })
    }
}
