package buffer

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Minified name of kotlinx.coroutines' ChannelAsFlow(channel, consume): the flow of a channel,
 * as receiveAsFlow() (consume = false) or consumeAsFlow() (consume = true) builds it.
 */
class RealBuffer(channel: ReceiveChannel<Any?>, consume: Boolean) :
    Flow<Any?> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
