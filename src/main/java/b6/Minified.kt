package b6

// Minified names under b6 (R8 merged statics).

/** Outlined data-class toString step. */
object d_2 {
    /** Appends [value] and [end] to [sb] and returns the text. */
    @JvmStatic
    fun j(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()
}
