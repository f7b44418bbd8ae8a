package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import b9.ActionCallback
import b9.ContentSlot

// Names the copied context-menu classes of this package use: compose-foundation's
// ContextMenuState.Status and ContextMenuScope are internal, so they stand here with the members called.

/** Whether the context menu is open, and where. */
sealed class MenuStatus {
    /** Closed (the initial status). */
    object Closed : MenuStatus() {
        override fun toString(): String = "Closed"
    }

    /** Open at [offset]. */
    data class Open(val offset: Offset) : MenuStatus()

    companion object {
        /** The status a new menu state starts with. */
        @JvmField
        val INITIAL: MenuStatus = Closed
    }
}

/** One menu item: its label, modifier, enabled flag, leading icon and click action. */
class MenuItem(
    val label: String,
    val enabled: Boolean,
    val modifier: Modifier,
    val leadingIcon: ContentSlot?,
    val onClick: ActionCallback,
)

/** The scope a context menu's builder block adds its items to. */
class FieldScope {
    val items = mutableStateListOf<MenuItem>()

    /** Clears the items before the builder block runs again. */
    fun clear() = items.clear()
}

/** ContextMenuScope.item as the compiled builder calls it. */
object ActivationState {
    @JvmStatic
    fun menuItem(
        label: String,
        enabled: Boolean,
        scope: FieldScope,
        modifier: Modifier,
        leadingIcon: ContentSlot?,
        onClick: ActionCallback,
    ) {
        scope.items.add(MenuItem(label, enabled, modifier, leadingIcon, onClick))
    }

    /** Draws a leading icon slot in [scope]. */
    @Composable
    fun icon(slot: ContentSlot, scope: FieldScope) = slot.invoke(scope)
}
