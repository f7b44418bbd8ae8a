package ui

import androidx.compose.ui.Modifier

// Compose UI names under the readable names the first commit gives them (package ui).

object ModifierCompanion {
    /** The empty Modifier (Modifier.Companion). */
    @JvmField
    val instance: Modifier = Modifier
}
