package app.motion

/** A dialog route's destination (DialogNavigator.Destination): its content shows the entry. */
typealias DialogDestination = androidx.navigation.compose.DialogNavigator.Destination
