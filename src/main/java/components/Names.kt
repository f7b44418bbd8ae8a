package components

/** A Firebase component factory (com.google.firebase.components.ComponentFactory). */
typealias ComponentCreator = com.google.firebase.components.ComponentFactory<Any?>
