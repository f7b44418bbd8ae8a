package app.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * The material3 Text the app draws with, in the shapes its callers use: the compiled form
 * (arguments, composer, `$changed`, `$changed1`, `$default`), as text / annotatedText, and as a
 * plain composable with named arguments.
 */
object AppText {
    /**
     * An avatar with a countdown ring (the numbers list's 07 numbers): the initials [avatarText],
     * [photo], [lines], the [counterText] label and the ring at [progress] %, drawn as
     * app.ui.list.ListComposables.AvatarTimerContent in [style].
     */
    @Composable
    operator fun invoke(
        modifier: Modifier, avatarText: String, photo: String?, lines: Int, counterText: String, progress: Int,
        style: app.avatar.AvatarTimerStyle,
    ) = app.ui.list.ListComposables.AvatarTimerContent(modifier, avatarText, photo, lines, counterText, progress, style)

    /** The text style in scope (material3 LocalTextStyle), as app.ui.layout.LayoutUtils reads and provides it. */
    @JvmField
    val LocalColorValue: androidx.compose.runtime.ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /** Text(String, modifier, color, fontSize, ..., style) with its defaults, compiled form. */
    @JvmStatic
    operator fun invoke(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = V.E4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /** Text(String, ...) compiled form, as [invoke]. */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = invoke(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /**
     * Text(String, ...) compiled form, as [invoke], under the name app.plan.ui.OfferTextLambda calls; its
     * `$default` [mask] counts material3's autoSize (index 3, not passed here), so it is folded out.
     */
    @JvmStatic
    @JvmName("Label")
    fun Label(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = invoke(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
        (mask and 0x7) or ((mask shr 1) and 0x7.inv()),
    )

    /** Text(AnnotatedString, ..., inlineContent, onTextLayout, style) with its defaults, compiled form. */
    @JvmStatic
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = V.E4_2.c(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, mask,
    )

    /** Text(text, modifier, color, style) as a composable with named arguments. */
    @Composable
    operator fun invoke(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: TextStyle = LocalTextStyle.current,
    ) {
        Text(text = text, modifier = modifier, color = color, style = style)
    }
}
