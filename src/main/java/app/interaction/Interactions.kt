/*
 * Gives Compose Foundation's hover, focus and press interactions the short names this package
 * uses; each alias is the same type, so an is-check on either name matches the same events.
 */
package app.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

// Foundation's interactions under the names app.interaction gives them.

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias HoverEnter = HoverInteraction.Enter
typealias HoverExit = HoverInteraction.Exit
typealias Focus = FocusInteraction.Focus
typealias Unfocus = FocusInteraction.Unfocus
/**
 * Press, Release and Cancel together are one press: it ends in either a Release or a Cancel.
 */
typealias Press = PressInteraction.Press
typealias Release = PressInteraction.Release
typealias Cancel = PressInteraction.Cancel
