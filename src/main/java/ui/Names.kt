package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Compose UI basics under the readable names the first commit gives them (package ui).

object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val centerHorizontal: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val startHorizontal: Alignment.Horizontal = Alignment.Start
}

object BlankModifier {
    @JvmField
    val instance: Modifier = Modifier
}

object ModifierMaterializer {
    /** Composer.materialize(modifier). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = n0.a_2.d(composer, modifier)
}
