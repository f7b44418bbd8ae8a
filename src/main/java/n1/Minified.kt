package n1

// Minified names of androidx.compose.ui.window.

/** SecureFlagPolicy (Inherit, SecureOn, SecureOff). */
typealias v_2 = androidx.compose.ui.window.SecureFlagPolicy

/** PopupProperties (focusable, dismiss flags, securePolicy, clipping). */
typealias u_2 = androidx.compose.ui.window.PopupProperties

/**
 * The popup's window holder (PopupLayout is internal to compose-ui): keeps the parameters the popup was
 * last composed with, as its update step does.
 */
class q_2 {
    var onDismissRequest: (() -> Unit)? = null
        private set
    var properties: androidx.compose.ui.window.PopupProperties = androidx.compose.ui.window.PopupProperties()
        private set
    var testTag: String = ""
        private set
    var layoutDirection: androidx.compose.ui.unit.LayoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
        private set

    /** updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
    fun l(
        onDismissRequest: (() -> Unit)?,
        properties: androidx.compose.ui.window.PopupProperties,
        testTag: String,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    ) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        this.layoutDirection = layoutDirection
    }
}

/** DialogProperties (dismiss flags, securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows). */
typealias n_2 = androidx.compose.ui.window.DialogProperties
