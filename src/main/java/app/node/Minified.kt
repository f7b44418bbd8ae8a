package app.node

import androidx.compose.ui.semantics.SemanticsNode

// Names of app.node (ExpandScreenListLambda's autofill request).

/** The node an autofill request is made for: a semantics node of the composition. */
typealias UiNode = SemanticsNode
