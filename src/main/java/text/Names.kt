package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

// Compose text under the readable names the first commit gives it (package text).

/** The builder's text so far (toAnnotatedString). */
fun AnnotatedString.Builder.toText(): AnnotatedString = toAnnotatedString()

/**
 * SpanStyle's constructor in compiled form (color, fontSize, ..., background, `$default` mask);
 * only the color is used, the rest keep their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun SpanFormat(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
): SpanStyle = SpanStyle(color = Color(color.toULong()))
