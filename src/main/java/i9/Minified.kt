/*
 * Exposes two Material icons and a LazyColumn entry point whose arguments come in the compiled
 * order. y.b turns the compiled `$default` bit set into real arguments: a set bit discards the
 * passed value for the default. The defaults are resolved inside the ComposeBridge block because
 * some of them are composable.
 */
package i9

import androidx.compose.material.icons.filled.Language

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

// Minified names of androidx.compose.material.icons (i9), and of the merged statics filed with them.

/** The "check" icon (Icons.Filled.Check); LazyColumn. */
object y {
    /** The internet icon of an offer's leading detail; an icon of the merged statics. */
    @JvmStatic
    fun C(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Language

    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Check

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content); `mask` is
     * the compiled `$default` bit set (bit i set: parameter i takes its default).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, content: Function1<*, *>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        // This unchecked cast checks only that content is a one-argument function; a lambda of the
        // wrong receiver type fails only when LazyColumn runs it.
        val body = content as LazyListScope.() -> Unit
        // rememberLazyListState, rememberOverscrollEffect and ScrollableDefaults.flingBehavior are
        // composable, so they can only be called inside this block.
        ComposeBridge.call(composer) {
            // Resolved first because the default vertical arrangement depends on it: with
            // reverseLayout true and mask 16, items go to the bottom, but adding bit 8 forces
            // reverse to false, giving Top.
            val reverse = if (mask and 8 != 0) false else reverseLayout
            // Nullable arguments also fall back when passed as null, except overscrollEffect,
            // which stays null unless bit 256 is set. For example, mask 3 gives a plain Modifier
            // and a remembered list state whatever was passed.
            LazyColumn(
                modifier = (if (mask and 1 != 0) null else modifier) ?: Modifier,
                state = (if (mask and 2 != 0) null else state) ?: rememberLazyListState(),
                contentPadding = (if (mask and 4 != 0) null else contentPadding) ?: PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = (if (mask and 16 != 0) null else verticalArrangement)
                    ?: if (reverse) Arrangement.Bottom else Arrangement.Top,
                horizontalAlignment = (if (mask and 32 != 0) null else horizontalAlignment) ?: Alignment.Start,
                flingBehavior = (if (mask and 64 != 0) null else flingBehavior) ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (mask and 128 != 0) true else userScrollEnabled,
                overscrollEffect = if (mask and 256 != 0) rememberOverscrollEffect() else overscrollEffect,
                content = body,
            )
        }
    }
}
