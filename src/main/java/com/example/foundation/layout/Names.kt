/*
 * Compose foundation layout values under fixed names: default arrangements for columns and rows,
 * measure-policy lookups that take an arrangement, an alignment, the composer and the changed
 * flags, and padding built from plain floats read as dp. Nothing here holds state; each member
 * only returns a constant or forwards its arguments.
 */
package com.example.foundation.layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Foundation layout pieces under the readable names the first commit gives them.

object Arrangement {
    /**
     * Top packs children at the column's top, the arrangement Column uses when none is given.
     */
    @JvmField val ColumnArrangement: RealArrangement.Vertical = RealArrangement.Top
    /**
     * Start lays children out from the leading edge, which is the right edge in right-to-left
     * layouts.
     */
    @JvmField val RowArrangement: RealArrangement.Horizontal = RealArrangement.Start
}

/**
 * Each lookup passes its four arguments through unchanged and returns the callee's policy.
 */
object ColumnLayout {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun measurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        B.x_2.a(arrangement, alignment, composer, changed)
}

object RowLayout {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun measurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        B.c0_2.a(arrangement, alignment, composer, changed)
}

/** PaddingValues(start, top, end, bottom) in dp. */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
