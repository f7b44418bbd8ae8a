/*
 * Shows a context menu in a popup, forwards two scroll modifiers, and calls Image with defaults
 * picked by a bit mask. The menu path runs in one pass: read the status from the state, stop
 * unless it is open, refill a remembered FieldScope through the builder, then draw one menu row
 * for each collected item.
 */
package t2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import app.menu.ContextMenuState
import app.menu.FieldScope
import app.menu.MenuStatus

// Minified compose-foundation context-menu composable.

object OfferCardKt {
    /**
     * ContextMenuPopup: while [state] is open, a popup at its offset lists the items [builder] adds;
     * a click runs the item's action and then [onDismiss].
     */
    @Composable
    @JvmStatic
    fun contextMenuArea(state: ContextMenuState, onDismiss: () -> Any?, modifier: Modifier, builder: (FieldScope) -> Unit) {
        // The `as` cast throws a ClassCastException if the state holds anything other than a
        // MenuStatus.
        val status = state.state.getValue() as MenuStatus
        // Returning before `remember` means a closed menu composes nothing, and the remembered
        // scope leaves the composition with it.
        if (status !is MenuStatus.Open) return
        val scope = remember { FieldScope() }
        // The remembered scope survives recompositions, so it is cleared before builder runs
        // again; otherwise entries added in an earlier pass would be listed a second time.
        scope.clear()
        builder(scope)
        // Float coordinates are truncated by toInt: an offset of (12.7, 40.2) places the popup at
        // (12, 40). An outside tap or back press only calls onDismiss and leaves closing the menu
        // to the caller.
        Popup(
            offset = IntOffset(status.offset.x.toInt(), status.offset.y.toInt()),
            onDismissRequest = { onDismiss() },
        ) {
            Surface(modifier) {
                Column {
                    // Rows keep the order in which builder added the items.
                    for (item in scope.items) {
                        // A click runs the item's own action before onDismiss. A non-null
                        // leadingIcon slot is wrapped so that it gets the same scope, and a null
                        // slot leaves the row without an icon.
                        DropdownMenuItem(
                            text = { Text(item.label) },
                            onClick = {
                                item.onClick()
                                onDismiss()
                            },
                            modifier = item.modifier,
                            enabled = item.enabled,
                            leadingIcon = item.leadingIcon?.let { slot -> { slot.invoke(scope) } },
                        )
                    }
                }
            }
        }
    }
}

/** Scroll modifiers (ScrollKt). */
object n_2 {
    /** horizontalScroll(state). */
    @JvmStatic
    fun g(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier =
        modifier.horizontalScroll(state)

    /** verticalScroll(state). */
    @JvmStatic
    fun n(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier =
        modifier.verticalScroll(state)
}

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with its defaults (mask bits 3-6). */
object i_2 {
    /**
     * Each mask bit swaps in a default: 4 for Modifier, 8 for Alignment.Center, 16 for
     * ContentScale.Fit, 32 for DefaultAlpha and 64 for no colorFilter. With mask 36 (4 + 32), for
     * example, the image uses the plain Modifier and DefaultAlpha, and the other arguments pass
     * through unchanged. A null modifier, alignment or contentScale also falls back to its default
     * even when its bit is clear.
     */
    @JvmStatic
    fun a(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?,
        alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = app.compose.ComposeBridge.call(composer) {
        androidx.compose.foundation.Image(
            painter, contentDescription,
            (if (mask and 4 != 0) null else modifier) ?: Modifier,
            (if (mask and 8 != 0) null else alignment) ?: androidx.compose.ui.Alignment.Center,
            (if (mask and 16 != 0) null else contentScale) ?: androidx.compose.ui.layout.ContentScale.Fit,
            if (mask and 32 != 0) androidx.compose.ui.graphics.DefaultAlpha else alpha,
            if (mask and 64 != 0) null else colorFilter,
        )
    }
}
