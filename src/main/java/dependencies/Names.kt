package dependencies

/** The container a Firebase component factory reads its dependencies from (ComponentContainer). */
typealias DependencyContainer = com.google.firebase.components.ComponentContainer
