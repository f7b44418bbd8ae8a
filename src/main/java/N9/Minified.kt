package N9

import okhttp3.internal.closeQuietly

// Minified okhttp3.internal.Util (okhttp 4.12; checked with javap).

/** okhttp3.internal.Util statics. */
object b_2 {
    /** closeQuietly(Closeable): closes, ignoring any failure but a RuntimeException. */
    @JvmStatic
    fun c(closeable: java.io.Closeable) = closeable.closeQuietly()
}
