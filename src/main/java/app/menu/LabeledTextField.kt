/*
 * A composable slot that reads the label text and rejects blank labels through Preconditions.fail.
 * Otherwise it passes the label, the enabled flag, the scope, the modifier, the content and the
 * actions on to ActivationState.menuItem.
 */
package app.menu

import A.Preconditions
import B.PointsState
import androidx.compose.runtime.Composable
import b9.ActionCallback
import b9.ContentSlot
import n0.Modifier

class LabeledTextField(
    private val label: PointsState,
    private val enabled: Boolean,
    private val colors: Modifier,
    private val content: ContentSlot,
    private val actions: ActionCallback
) : ContentSlot {
    @Composable
    override fun invoke(scope: FieldScope) {
        val text = label.invoke()
        // isBlank is also true for labels that hold only whitespace, such as "  ".
        if (text.isBlank()) {
            Preconditions.fail("Label must not be blank")
        }

        ActivationState.menuItem(
            text,
            enabled,
            scope,
            colors,
            content,
            actions,
        )
    }
}
