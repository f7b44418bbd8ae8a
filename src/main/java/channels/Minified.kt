package channels

// The channel interactions are sent to.
typealias EventChannel = kotlinx.coroutines.channels.SendChannel<androidx.compose.foundation.interaction.Interaction>
