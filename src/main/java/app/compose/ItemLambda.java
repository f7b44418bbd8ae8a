/*
 * Stores every argument of an E4_2.b call so it can be replayed as a Function2 that takes a
 * Composer and an Integer. invoke hands the fields back in constructor order, together with the
 * Composer and three flag ints, then returns M8.A_2.a.
 */
package app.compose;

import V.E4_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final String label;
    public final androidx.compose.ui.Modifier typography;
    public final long fontSize;
    public final long lineHeight;
    /**
     * Field names are crossed with their types: fontWeight holds a FontStyle and fontStyle holds a
     * FontWeight. Both are passed on in this order, so go by type when editing.
     */
    public final androidx.compose.ui.text.font.FontStyle fontWeight;
    public final androidx.compose.ui.text.font.FontWeight fontStyle;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final long letterSpacing;
    public final androidx.compose.ui.text.style.TextDecoration textDecoration;
    public final androidx.compose.ui.text.style.TextAlign alignment;
    public final long lineHeightStyle;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final Function1 onTextLayout;
    public final androidx.compose.ui.text.TextStyle style;
    public final int changed;
    public final int changed1;
    /**
     * Passed to E4_2.b unchanged, unlike changed and changed1, which both go through a0.b_2.D.
     */
    public final int defaultsFlags;

    public ItemLambda(String label, androidx.compose.ui.Modifier typography, long fontSize, long lineHeight, androidx.compose.ui.text.font.FontStyle fontWeight, androidx.compose.ui.text.font.FontWeight fontStyle, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign alignment, long lineHeightStyle, int maxLines, boolean softWrap, int overflow, int minLines, Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, int changed, int changed1, int defaultsFlags) {
        this.label = label;
        this.typography = typography;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.alignment = alignment;
        this.lineHeightStyle = lineHeightStyle;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // A null second argument throws NullPointerException, and a non-Integer fails the cast.
        // Only changed gets its lowest bit set before a0.b_2.D; changed1 runs through D as stored,
        // and defaultsFlags skips D entirely.
        int updateChangedFlags = a0.b_2.D(this.changed | 1);
        int updateChangedFlags2 = a0.b_2.D(this.changed1);
        androidx.compose.ui.text.TextStyle textStyle = this.style;
        int i = this.defaultsFlags;
        // Argument order must match E4_2.b exactly. Several neighbours share a type (four longs;
        // maxLines, overflow and minLines as ints), so a swap would compile yet pass wrong values.
        E4_2.b(this.label, this.typography, this.fontSize, this.lineHeight, this.fontWeight, this.fontStyle, this.fontFamily, this.letterSpacing, this.textDecoration, this.alignment, this.lineHeightStyle, this.maxLines, this.softWrap, this.overflow, this.minLines, this.onTextLayout, textStyle, composer, updateChangedFlags, updateChangedFlags2, i);
        return M8.A_2.a;
    }
}
