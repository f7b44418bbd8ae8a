package app.registry

import app.listener.Listener

/** The listeners registered here, in order; blocks that change the set synchronize on the registry. */
class ListenerRegistry {
    val listeners: LinkedHashSet<Listener> = LinkedHashSet()
}
