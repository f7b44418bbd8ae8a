package app.autofill

import java.util.concurrent.atomic.AtomicInteger

/** Source of the ids given to autofill entries ([ListenerEntry.uniqueId]); ids start at 1. */
internal object ListenerIds {
    val counter = AtomicInteger(0)
}
