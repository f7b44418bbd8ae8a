/*
 * Stand-in for material3 1.5's ButtonShapes and its Button overload, which the pom's material3 1.4 lacks:
 * addIdea.AddIdeaBottomSheetContent's confirm button passes one. The 1.4 Button drawn with the shape
 * of the pressed state.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The shapes of a button: [shape] at rest, [pressedShape] while pressed. */
class ButtonShapes(val shape: androidx.compose.ui.graphics.Shape, val pressedShape: androidx.compose.ui.graphics.Shape)

/** Button(onClick, shapes, modifier, enabled, ..., content) as material3 1.5 has it: the 1.4 Button with the shape of [shapes] for its pressed state. */
@Composable
fun Button(
    onClick: () -> Unit,
    shapes: ButtonShapes,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: androidx.compose.foundation.BorderStroke? = null,
    contentPadding: androidx.compose.foundation.layout.PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    val source = interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() }
    val pressed = source.collectIsPressedAsState().value
    Button(onClick, modifier, enabled, if (pressed) shapes.pressedShape else shapes.shape, colors, elevation, border,
        contentPadding, source, content)
}
