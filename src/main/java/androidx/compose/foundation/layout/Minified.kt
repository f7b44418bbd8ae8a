@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

// Minified names of androidx.compose.foundation.layout (merged file facades). Dp arguments travel as Float;
// `mask` is the compiled `$default` bit set (bit i set: parameter i takes its default).

/** Padding (PaddingKt) and offset (OffsetKt). */
object a_2 {
    /** fillMaxWidth(). */
    @JvmStatic fun q(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** padding(all). */
    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with defaults (0). */
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with defaults (0). */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(paddingValues). */
    @JvmStatic fun j(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic fun b(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * PaddingValues(start, top, end, bottom) with defaults (0): the values given fill the
     * parameters whose default bit is clear, in order.
     */
    @JvmStatic fun c(v1: Float, v2: Float, v3: Float, mask: Int): PaddingValues {
        val given = floatArrayOf(v1, v2, v3)
        var next = 0
        val sides = FloatArray(4) { i -> if (mask and (1 shl i) != 0 || next >= given.size) 0f else given[next++] }
        return PaddingValues(sides[0].dp, sides[1].dp, sides[2].dp, sides[3].dp)
    }

    /** offset { } (an offset computed in the placement's density). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(modifier: Modifier, offset: Function1<*, *>): Modifier = modifier.offset(offset as Function1<Density, IntOffset>)
}

/** BoxScopeInstance. */
object b_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}

/** Size modifiers (SizeKt). */
object c_2 {
    /** fillMaxWidth(). */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    /** fillMaxHeight(). */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    /** fillMaxSize(). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** height(height). */
    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** widthIn(min, max). */
    @JvmStatic fun d(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    /** size(size). */
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /** size(dp) with the size written as a whole number (app.ui.home.ColumnContent). */
    @JvmStatic fun i(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** sizeIn(minWidth, minHeight, maxWidth) with defaults (unspecified); maxHeight is left unbounded. */
    @JvmStatic fun l(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
            Dp.Unspecified,
        )

    /** width(width). */
    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** heightIn(min, max) with defaults (unspecified). */
    @JvmStatic fun n(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** wrapContentSize(align) with its default (Center). */
    @JvmStatic fun p(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)
}

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment) as compiled code calls it (composer, $changed). */
fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
    composer: androidx.compose.runtime.Composer, changed: Int,
): androidx.compose.ui.layout.MeasurePolicy =
    app.compose.ComposeBridge.call(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
