/*
 * Exposes LazyVerticalGrid through a static entry that takes the composer and a compiled default
 * mask, so callers passing every argument by position can draw a grid. Inside ComposeBridge.call,
 * each masked argument, and each null one that is nullable, falls back to the library's default.
 * The content lambda is cast to a LazyGridScope receiver before the grid is built.
 */
package lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

// Lazy lists and grids under the readable names the first commit gives them (package lists).

object NavBackStackHelper {
    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content) in compiled
     * form: a set bit of [default] (1 shl parameter index) takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LazyGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = ComposeBridge.call(composer) {
        // Bit 16 (1 shl 4) marks reverseLayout as defaulted, which gives false. It is resolved
        // first because the default vertical arrangement depends on it. For example, default = 16
        // with reverseLayout true gives reverse false.
        val reverse = if (default and 16 != 0) false else reverseLayout
        // The bits read are 2 modifier, 4 state, 8 contentPadding, 32 vertical arrangement, 64
        // horizontal arrangement, 128 fling and 256 userScrollEnabled. The columns argument is
        // always passed through as given.
        LazyVerticalGrid(
            columns = columns,
            modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
            state = if (default and 4 != 0 || state == null) rememberLazyGridState() else state,
            contentPadding = if (default and 8 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverseLayout = reverse,
            verticalArrangement = if (default and 32 != 0 || verticalArrangement == null) {
                // A reversed grid stacks from the bottom, so its default arrangement is Bottom.
                // For example, default = 32 with reverse true yields Arrangement.Bottom.
                if (!reverse) Arrangement.Top else Arrangement.Bottom
            } else verticalArrangement,
            horizontalArrangement = if (default and 64 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
            flingBehavior = if (default and 128 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            userScrollEnabled = if (default and 256 != 0) true else userScrollEnabled,
            content = content as LazyGridScope.() -> Unit,
        )
    }
}
