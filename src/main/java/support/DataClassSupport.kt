package support

/**
 * The outlined steps of data-class hashCode/toString that the first commit's Java state classes
 * call (app/plan/ui/ActivateOffersPlansState).
 */
object DataClassSupport {
    /** One hashCode step over a Boolean field: (acc + value.hashCode()) * multiplier. */
    @JvmStatic
    fun combineHash(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier

    /** Appends the last field's value and the closing character, and returns the text. */
    @JvmStatic
    fun appendLastAndClose(sb: StringBuilder, value: Boolean, close: Char): String = sb.append(value).append(close).toString()
}
