package T9

/** Minified name of the container a component factory reads its dependencies from (get: the instance of a class). */
interface g_2 {
    fun get(anInterface: Class<*>): Any?
}

/**
 * okhttp3.internal.http2.Http2Connection (okhttp 4.12; checked with javap) as its reader runnable
 * (app.expand.DialerOrSettingsAction kind 1) closes it: b(connectionCode, streamCode, cause) is
 * close$okhttp with the two ErrorCodes passed as R8's unboxed enum values (ordinal + 1:
 * 1 NO_ERROR, 2 PROTOCOL_ERROR, 3 INTERNAL_ERROR, 9 CANCEL).
 */
class o_2(val connection: okhttp3.internal.http2.Http2Connection) {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun b(connectionCode: Int, streamCode: Int, cause: java.io.IOException?) {
        val codes = okhttp3.internal.http2.ErrorCode.values()
        connection.close(codes[connectionCode - 1], codes[streamCode - 1], cause)
    }
}

/**
 * okhttp3.internal.http2.Http2Reader (okhttp 4.12): b(requireSettings, handler) reads the next
 * frame into the handler (nextFrame); closing closes the real reader.
 */
class s_2(val reader: okhttp3.internal.http2.Http2Reader) : java.io.Closeable by reader {
    fun b(requireSettings: Boolean, handler: Any): Boolean =
        reader.nextFrame(requireSettings, handler as okhttp3.internal.http2.Http2Reader.Handler)
}
