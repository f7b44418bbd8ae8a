package app.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import com.renrinor.notibyte.R

// The two composables ContentLambda restarts, in compiled form (composer and changed flags last).

/**
 * An expandable section on a card: a header with [icon] (an ImageVector, a Painter or a drawable id), the
 * [customTitle] composable or else the [title] text, and the [subtitle] under it; a tap on the header shows or
 * hides [content] (a composable), shown at first when [initiallyExpanded].
 */
fun SectionContent(
    title: Any?, icon: Any?, customTitle: Any?, initiallyExpanded: Boolean, subtitle: Any?, content: Any?,
    composer: Composer, changed: Int,
) = ComposeBridge.call(composer) {
    var expanded by rememberSaveable { mutableStateOf(initiallyExpanded) }
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(
            Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (icon) {
                is ImageVector -> Icon(icon, contentDescription = null)
                is Painter -> Icon(icon, contentDescription = null)
                is Int -> Icon(painterResource(icon), contentDescription = null)
            }
            Column(Modifier.weight(1f)) {
                if (customTitle != null) {
                    ComposeBridge.content<@Composable () -> Unit>(customTitle).invoke()
                } else if (title != null) {
                    Text(title.toString(), style = MaterialTheme.typography.titleMedium)
                }
                if (subtitle != null) {
                    Text(subtitle.toString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
        AnimatedVisibility(expanded) {
            Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                if (content != null) ComposeBridge.content<@Composable ColumnScope.() -> Unit>(content).invoke(this)
            }
        }
    }
}

/**
 * An activation panel: the header, the description, the activate button (enabled while [actionsEnabledState])
 * and the feedback line, each of the three texts shown when its flag (a Boolean or a State of one) holds. The
 * button hands [requestedMode] to [onActivationResult] (a one-argument callback; a no-argument one is just run).
 */
@Suppress("UNCHECKED_CAST")
fun ActivationContent(
    requestedMode: Any?, actionsEnabledState: Boolean, showHeader: Any?, showDescription: Any?, showFeedback: Any?,
    onActivationResult: Any?, composer: Composer, changed: Int,
) = ComposeBridge.call(composer) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isShown(showHeader)) {
            Text(stringResource(R.string.confirm_activation), style = MaterialTheme.typography.titleMedium)
        }
        if (isShown(showDescription)) {
            Text(stringResource(R.string.ready_to_activate_now), style = MaterialTheme.typography.bodyMedium)
        }
        Button(
            onClick = {
                when (onActivationResult) {
                    is Function0<*> -> onActivationResult.invoke()
                    is Function1<*, *> -> (onActivationResult as (Any?) -> Any?).invoke(requestedMode)
                }
            },
            enabled = actionsEnabledState,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.activate))
        }
        if (isShown(showFeedback)) {
            Text(stringResource(R.string.offer_has_benn_activated), color = MaterialTheme.colorScheme.primary)
        }
    }
}

private fun isShown(flag: Any?): Boolean = when (flag) {
    is Boolean -> flag
    is State<*> -> flag.value == true
    else -> false
}
