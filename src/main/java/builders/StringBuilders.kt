package builders

/**
 * The outlined last step of data-class toString that the first commit's Java classes call
 * (app/plan/ui/TabClickedEvent).
 */
object StringBuilders {
    /** Appends the last Int field and the closing character, and returns the text. */
    @JvmStatic
    fun appendIntAndClose(sb: StringBuilder, value: Int, close: Char): String = sb.append(value).append(close).toString()
}
