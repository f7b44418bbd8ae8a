/*
 * Gives Compose foundation's Interaction type the local name UserInteraction.
 */
package interactions

typealias UserInteraction = androidx.compose.foundation.interaction.Interaction
