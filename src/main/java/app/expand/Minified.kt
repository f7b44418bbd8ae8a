package app.expand

import androidx.compose.ui.semantics.SemanticsNode

// Names app.expand uses for library members (GUIDE.md section 3).

/** The virtual id a node is known by to the platform autofill service: its semantics id. */
val SemanticsNode.semanticsId: Int get() = id
