package parsing

/** Number parsing under the readable name app.plan.ui.OfferValueComparator uses. */
object NumberParsing {
    /** The text as a Double, or null when it is not a number. */
    @JvmStatic
    fun toDoubleOrNull(text: String): Double? = text.toDoubleOrNull()
}
