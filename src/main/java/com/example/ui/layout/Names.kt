/*
 * The Compose Modifier companion, a materialize call and default alignments, under fixed names.
 */
package com.example.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment as RealAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierCompanion {
    @JvmField val Instance: Modifier = Modifier
}

object ModifierMaterializer {
    /** Composer.materialize(modifier): resolves composed modifiers against this composition. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object Alignment {
    /**
     * Start aligns column children to the leading edge.
     */
    @JvmField val ColumnAlignment: RealAlignment.Horizontal = RealAlignment.Start
    @JvmField val RowAlignment: RealAlignment.Vertical = RealAlignment.Top
    /**
     * Unlike RowAlignment, this centers row children vertically instead of pinning them to the
     * top.
     */
    @JvmField val HeadlineAlignment: RealAlignment.Vertical = RealAlignment.CenterVertically
}
