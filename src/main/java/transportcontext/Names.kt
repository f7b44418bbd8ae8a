/*
 * Wraps TransportContext's builder so that priority and extras can be set as plain properties
 * before building.
 */
package transportcontext

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

/** TransportContext.builder(), with the priority and extras as properties. */
object ContextFactory {
    @JvmStatic
    fun newBuilder(): Builder = Builder()

    class Builder {
        private val builder = TransportContext.builder()
        var priority: Priority = Priority.DEFAULT
        var extras: ByteArray? = null

        fun setBackendName(name: String): Builder = apply { builder.setBackendName(name) }

        // Priority and extras are applied only here, defaulting to Priority.DEFAULT and null
        // extras when they were never set.
        fun build(): TransportContext = builder.setPriority(priority).setExtras(extras).build()
    }
}
