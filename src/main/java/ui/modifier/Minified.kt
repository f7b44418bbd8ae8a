package ui.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Modifiers and alignments under the readable names the first commit gives them (package ui.modifier).

object Alignments {
    /** A column's children centred across. */
    @JvmField val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
}

object BaseModifier {
    /** The empty Modifier. */
    @JvmField val INSTANCE: Modifier = Modifier
}

object Modifiers {
    /** Composer.materialize(modifier). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
