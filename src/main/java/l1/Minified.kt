package l1

// Minified kotlin.collections statics in l1.

object a_2 {
    /**
     * joinToString(items, separator, transform) with the other defaults ([mask] bit 0: the
     * separator is the default ", ").
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(items: Iterable<*>, separator: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        items.joinToString(
            separator = if (mask and 1 != 0 || separator == null) ", " else separator,
            transform = transform as ((Any?) -> CharSequence)?,
        )
}
