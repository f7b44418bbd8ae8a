@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package X0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

// Minified names of androidx.compose.ui.text (X0). Colors and TextUnits travel as Long values.

typealias W_2 = TextStyle
typealias g_2 = AnnotatedString
typealias T = TextLayoutResult

/**
 * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, textDirection, lineHeight) with its
 * defaults: [mask] is the constructor's `$default` set, with the bits of these parameters at their
 * positions in TextStyle's full parameter list (0, 1, 2, 7, 15, 16, 17).
 */
fun W_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, textDirection: Int,
    lineHeight: Long, mask: Int,
): TextStyle {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    return TextStyle(
        color = if (d(0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (d(1)) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (d(2)) null else fontWeight,
        letterSpacing = if (d(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
        textAlign = if (d(15)) TextAlign.Unspecified else TextAlign(textAlign),
        textDirection = if (d(16)) TextDirection.Unspecified else TextDirection(textDirection),
        lineHeight = if (d(17)) TextUnit.Unspecified else TextUnit(lineHeight),
    )
}

/** TextLayoutResult.multiParagraph */
val TextLayoutResult.b: androidx.compose.ui.text.MultiParagraph get() = multiParagraph

/** MultiParagraph.getLineForOffset */
fun androidx.compose.ui.text.MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

/** getWordBoundary(offset), packed: start in the upper 32 bits, end in the lower 32 bits. */
fun TextLayoutResult.i(offset: Int): Long =
    getWordBoundary(offset).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

/** getBidiRunDirection(offset) */
fun TextLayoutResult.a(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getBidiRunDirection(offset)

// AnnotatedString ranges and links (UnaryLambda kind 28).
typealias e_2 = AnnotatedString.Range<*>
typealias b_2 = AnnotatedString.Annotation
typealias v_2 = androidx.compose.ui.text.LinkAnnotation.Url
typealias u_2 = androidx.compose.ui.text.LinkAnnotation.Clickable
typealias U_2 = androidx.compose.ui.text.TextLinkStyles

/** LinkAnnotation.Clickable(tag, styles) with no listener of its own. */
fun u_2(tag: String, styles: androidx.compose.ui.text.TextLinkStyles?) = androidx.compose.ui.text.LinkAnnotation.Clickable(tag, styles, null)

/** Range.copy(item = item) (the other fields kept: mask 14). */
@Suppress("UNCHECKED_CAST")
fun copyRange(range: AnnotatedString.Range<*>, item: Any?, start: Int, mask: Int): AnnotatedString.Range<*> =
    (range as AnnotatedString.Range<Any?>).copy(item = item)
