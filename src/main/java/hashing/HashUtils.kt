package hashing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The outlined steps of data-class hashCode/toString that the first commit's Java classes call
 * (ColorSet4, SixLongTuple, AvatarCountDownTimerStyling).
 */
object HashUtils {
    /** One hashCode step over a Long field: (acc + value.hashCode()) * multiplier. */
    @JvmStatic
    fun combineLong(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier

    /** One hashCode step over a Float field: (acc + value.hashCode()) * multiplier. */
    @JvmStatic
    fun combineFloat(value: Float, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    /** Appends a packed Color field as a data class prints it, then the label of the next field. */
    @JvmStatic
    fun appendLongField(value: Long, nextLabel: String, sb: StringBuilder) {
        sb.append(Color(value.toULong()).toString())
        sb.append(nextLabel)
    }

    /** Appends a Dp field as a data class prints it, then the label of the next field. */
    @JvmStatic
    fun appendFloatField(value: Float, sb: StringBuilder, nextLabel: String) {
        sb.append(Dp(value).toString())
        sb.append(nextLabel)
    }
}
