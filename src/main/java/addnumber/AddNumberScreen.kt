package addnumber

/*
 * Number helpers filed with the add-number screen's statics (AddNumberScreenKt), as
 * app.plan.ui.OfferValueComparator calls them to order plans by the number in their price text.
 */

/** The first number written in [text] ("2000 Da " gives "2000", "1,5 Go" gives "1.5"), or null when there is none. */
fun numericPart(text: String?): String? =
    text?.let { Regex("[0-9]+([.,][0-9]+)?").find(it)?.value?.replace(',', '.') }

/** Compares two values, a null one first (kotlin.comparisons.compareValues). */
fun <T : Comparable<*>> compareValues(first: T?, second: T?): Int = kotlin.comparisons.compareValues(first, second)
