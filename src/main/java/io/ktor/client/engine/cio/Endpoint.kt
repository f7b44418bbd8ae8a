package io.ktor.client.engine.cio

import io.ktor.network.sockets.Connection
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close

/**
 * Stands in for ktor-client-cio's internal Endpoint (CIO is not a dependency): only the completion
 * step of a dedicated request that app.ui.home.MultiLambda kind 6 calls.
 */
class Endpoint {
    companion object {
        /**
         * When the call ends (cause null on success), its connection is let go: the input is
         * cancelled, the output closed with the same cause and the socket closed.
         */
        @JvmStatic
        fun b(input: ByteReadChannel, output: ByteWriteChannel, connection: Connection, endpoint: Endpoint, cause: Throwable?): Any? {
            try {
                input.cancel(cause)
                output.close(cause)
                connection.socket.close()
            } catch (_: Throwable) {
            }
            return Unit
        }
    }
}
