package p9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// Minified names of kotlinx.coroutines.channels (p9).

/**
 * A producer coroutine (what `produce` builds): [e0] runs the block as a ProducerScope sending into
 * [channel] within [context]; the channel closes when the block ends. [G] attaches it to a parent job.
 */
class a_2(
    private val context: CoroutineContext,
    val channel: Channel<Any?>,
    @Suppress("UNUSED_PARAMETER") initParentJob: Boolean,
    @Suppress("UNUSED_PARAMETER") active: Boolean,
) {
    private var parent: Job? = null
    var job: Job? = null
        private set

    fun G(parent: Job?) {
        this.parent = parent
    }

    @Suppress("UNCHECKED_CAST")
    fun e0(start: CoroutineStart, @Suppress("UNUSED_PARAMETER") receiver: Any?, block: Function2<*, *, *>) {
        val body = block as suspend ProducerScope<Any?>.() -> Unit
        val scopeContext = if (parent != null) context + parent!! else context
        job = CoroutineScope(scopeContext).launch(start = start) {
            val producer = object : ProducerScope<Any?>, CoroutineScope by this, SendChannel<Any?> by channel {
                override val channel: SendChannel<Any?> get() = this@a_2.channel
            }
            try {
                body(producer)
            } finally {
                channel.close()
            }
        }
    }
}
