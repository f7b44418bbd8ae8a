package app.expand

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsNode
import app.compose.ComposeBridge

// Names app.expand uses for library members (GUIDE.md section 3).

/** The virtual id a node is known by to the platform autofill service: its semantics id. */
val SemanticsNode.semanticsId: Int get() = id

/** AbstractComposeView.Content() (V.G1_2) with the `$changed` bits first, as ComposeContentLambda passes them. */
fun V.G1_2.a(changed: Int, composer: Composer) = ComposeBridge.call(composer) { Content() }

// ColorScheme fields under their minified names (V.f0_2 field order), as Colors.
/** secondary */
val ColorScheme.f: Color get() = secondary
/** background */
val ColorScheme.n: Color get() = background
/** onBackground */
val ColorScheme.o: Color get() = onBackground
/** surfaceVariant */
val ColorScheme.r: Color get() = surfaceVariant
