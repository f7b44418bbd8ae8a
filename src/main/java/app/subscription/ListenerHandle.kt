package app.subscription

import app.listener.Listener
import app.registry.ListenerRegistry

/** One registration: [listener] in [registry]; disposing it (DispatchThunk kind 9) removes the listener. */
class ListenerHandle(val registry: ListenerRegistry, val listener: Listener)
