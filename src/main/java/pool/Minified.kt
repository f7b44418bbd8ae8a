package pool

import kotlinx.coroutines.channels.Channel

/**
 * Minified name of a kotlinx.coroutines Channel as the Java file app.io.defaults.IoDefaults
 * types it: the object is the real channel (all Channel members delegate to it).
 */
class SegmentPool(channel: Channel<Any?>) : Channel<Any?> by channel
