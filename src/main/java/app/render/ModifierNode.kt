package app.render

/** A Compose Modifier.Node (the base class of the app's modifier nodes). */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
