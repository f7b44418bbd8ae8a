package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

// Modifiers under the readable names the first commit gives them (package modifier).

typealias Modifier = androidx.compose.ui.Modifier

object Alignments {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}

object BaseModifier {
    @JvmField val empty: Modifier = androidx.compose.ui.Modifier
}

object ComposedModifiers {
    /** Composer.materialize(modifier). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
