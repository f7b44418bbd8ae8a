package bus

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-shot messages from view models to the screen on show (ExportNavHost reads the backup file
 * name to hand to the document picker). Each message is delivered once, to one collector.
 */
object EventBus {
    private val channel = Channel<String>(Channel.BUFFERED)

    val events: Flow<String> = channel.receiveAsFlow()

    /** Queues [message] without suspending; false when the buffer is full. */
    fun send(message: String): Boolean = channel.trySend(message).isSuccess
}
