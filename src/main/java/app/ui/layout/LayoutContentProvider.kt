/*
 * Runs a compiled content lambda under overridden composition locals: a content colour passed as a
 * packed Long and, in provideContent, a text style merged onto the current one. Both entry points
 * cast the lambda, enter ComposeBridge.call with the caller's composer, and invoke the content
 * with the current composer and changed flags 0.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.layout

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose.ComposeBridge

/** Content providers the restart lambdas of app.ui.layout replay (compiled shape: composer, `$changed`). */
object LayoutContentProvider {
    /** content() with LocalContentColor = [color] and LocalTextStyle = the current style merged with [style]. */
    @JvmStatic
    fun provideContent(color: Long, style: TextStyle?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // Generic arguments are erased, so only the Function2 type is checked here; a lambda of
        // another shape fails when invoked.
        val c = content as Function2<Composer, Int, Unit>
        ComposeBridge.call(composer) {
            // The Long holds a Color's packed bits, so Color(c.value.toLong()) round-trips;
            // merging a null style leaves the current style unchanged.
            CompositionLocalProvider(
                LocalContentColor provides Color(color.toULong()),
                LocalTextStyle provides LocalTextStyle.current.merge(style),
            ) { c.invoke(currentComposer, 0) }
        }
    }

    /** content() with LocalContentColor = [color]. */
    @JvmStatic
    fun provideBlock(color: Long, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val c = content as Function2<Composer, Int, Unit>
        ComposeBridge.call(composer) {
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) { c.invoke(currentComposer, 0) }
        }
    }
}
