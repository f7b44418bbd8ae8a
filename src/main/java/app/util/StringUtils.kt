package app.util

/** String helpers Java callers reach as statics (kotlin.text under a merged name). */
object StringUtils {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
