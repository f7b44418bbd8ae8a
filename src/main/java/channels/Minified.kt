package channels

// The channel interactions are sent to (GUIDE.md section 3).
typealias EventChannel = kotlinx.coroutines.channels.SendChannel<androidx.compose.foundation.interaction.Interaction>
