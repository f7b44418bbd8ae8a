package focus

// Compose focus under the readable names the first commit gives it (package focus).

typealias FocusManager = androidx.compose.ui.focus.FocusManager

/** The owner behind LocalFocusManager; callers reach it through the public FocusManager it implements. */
typealias FocusOwner = androidx.compose.ui.focus.FocusManager

/**
 * FocusOwner.clearFocus(focusDirection, force, refreshFocusEvents) as the compiled call passes it:
 * clears the focus (FocusManager.clearFocus(force)).
 */
@Suppress("UNUSED_PARAMETER")
fun FocusManager.clearFocus(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
