/*
 * Shared Compose UI pieces: a labeled progress row, a pointer helper that waits for a fresh
 * secondary-button press, default styling for ChoseImageAvatar, and a JVM static entry point that
 * forwards to LabeledSlider. LabeledSlider puts an icon and label on the left, a value/max readout
 * on the right, and a bar filled to value / max below them. The pieces share no state.
 * LabeledSlider and the default state read MaterialTheme, so they must run inside composition.
 */
package avatarpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Displays a value rather than editing it: nothing here accepts input, and infinite replaces both
 * the readout and the bar fill.
 */
@Composable
fun LabeledSlider(
    icon: ImageVector,
    label: String,
    value: Double,
    max: Double,
    unit: String,
    infinite: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the icon and label the leftover width, so the readout keeps its
            // size and a long label is cut with an ellipsis.
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(icon, null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
                Text(
                    label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Whole numbers drop the .0: value 3.0 and max 10.0 give "3 / 10", while 2.5 stays
            // "2.5".
            val display = when {
                infinite -> "∞"
                else -> "${if (value % 1.0 == 0.0) value.toInt() else value} / ${if (max % 1.0 == 0.0) max.toInt() else max}"
            }

            // The unit is followed by a trailing space, so with unit GB the readout ends as "3 /
            // 10 GB ".
            Text(
                "$display $unit ",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Spacer(Modifier.height(4.dp))

        // Uses Double division, so a zero max gives Infinity or NaN instead of throwing; infinite
        // forces a full bar of 1f.
        LinearProgressIndicator(
            progress = { if (infinite) 1f else (value / max).toFloat() },
            modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.primaryContainer,
        )
    }
}

/**
 * Waits for a secondary-button press in which every pointer has just gone down unconsumed.
 */
suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
    // Events that fail the test, such as moves, releases or presses already consumed by another
    // handler, are skipped, and the loop waits for the next event.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.buttons.isSecondaryPressed &&
            event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            // Only the first change is returned, even when several pointers went down together.
            return event.changes[0]
        }
    }
}

/**
 * Default 50 dp circle with a 24 dp badge ringed by 2 dp of surface color; it reads MaterialTheme
 * and LocalTextStyle, so it must be called during composition.
 */
@Composable
fun defaultChoseImageAvatarState(): ChoseImageAvatarState = ChoseImageAvatarState(
    bigCircleBackground = MaterialTheme.colorScheme.secondaryContainer,
    bigCircleWidth = 50,
    bigCircleHeight = 50,
    bigCircleShape = CircleShape,
    bigCircleTextStyle = LocalTextStyle.current,
    bigCircleTextPaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    smallCircleBackground = MaterialTheme.colorScheme.surfaceVariant,
    smallCirclePadding = 4,
    smallCircleShape = CircleShape,
    smallCircleIconTint = MaterialTheme.colorScheme.onSurfaceVariant,
    smallCircleBorderWidth = 2,
    smallCircleBorderColor = MaterialTheme.colorScheme.surface,
    smallCircleIconSize = 24
)

/** [LabeledSlider] in compiled form (composer and `$changed` passed by hand), under the name offer pages call. */
object SliderPanel {
    // JvmStatic exposes this as a static method on SliderPanel for callers that invoke it
    // Java-style.
    @JvmStatic
    fun LabeledSlider(
        icon: ImageVector, label: String, value: Number, max: Number, unit: String, infinite: Boolean,
        modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.compose.ComposeBridge.call(composer) {
        avatarpicker.LabeledSlider(icon, label, value.toDouble(), max.toDouble(), unit, infinite, modifier ?: Modifier)
    }
}
