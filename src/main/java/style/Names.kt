package style

/** Compose's TextStyle under the name the first commit gives it. */
typealias TextStyle = androidx.compose.ui.text.TextStyle
