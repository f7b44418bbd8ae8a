/*
 * Gives short names, callable from Java, to Compose foundation's interaction types, and adds an
 * extension that emits an interaction into a mutable source, suspending as emit does.
 */
package z

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

// Minified names of androidx.compose.foundation.interaction (z).

typealias k = MutableInteractionSource
typealias j = Interaction
typealias b_2 = DragInteraction.Start
typealias c_2 = DragInteraction.Stop

/** MutableInteractionSource.emit(interaction). */
suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)
