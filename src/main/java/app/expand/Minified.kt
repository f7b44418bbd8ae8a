package app.expand

import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsNode
import app.compose.ComposeBridge

// Names app.expand uses for library members (GUIDE.md section 3).

/** The virtual id a node is known by to the platform autofill service: its semantics id. */
val SemanticsNode.semanticsId: Int get() = id

/** AbstractComposeView.Content() (V.G1_2) with the `$changed` bits first, as ComposeContentLambda passes them. */
fun V.G1_2.a(changed: Int, composer: Composer) = ComposeBridge.call(composer) { Content() }
