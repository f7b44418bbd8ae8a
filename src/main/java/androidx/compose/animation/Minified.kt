/*
 * Each function adapts a compiled call to the Compose animation API. The mask's bits null the
 * defaulted arguments, and `?:` then supplies a default, so an explicit null behaves like a set
 * bit. Raw FunctionN content is retyped through ComposeBridge.content, and the real composable
 * runs inside ComposeBridge.call with the caller's composer.
 */
package androidx.compose.animation

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge

// Minified names of androidx.compose.animation (merged file facades). `mask` is the compiled
// `$default` bit set (bit i set: parameter i takes its default).

/** AnimatedContent and togetherWith. */
object a_2 {
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?, label: String?,
        contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        // Bit i matches parameter i counting from targetState. For example, mask 52 (4+16+32)
        // drops transitionSpec, label and contentKey, but keeps modifier and contentAlignment.
        val spec = (if (mask and 4 != 0) null else transitionSpec) as (AnimatedContentTransitionScope<Any?>.() -> ContentTransform)?
        val key = (if (mask and 32 != 0) null else contentKey) as ((Any?) -> Any?)?
        val body = ComposeBridge.content<@Composable AnimatedContentScope.(Any?) -> Unit>(content)
        ComposeBridge.call(composer) {
            // In the default transition the old content fades out in 90 ms. The new content waits
            // those 90 ms, then fades in and scales up from 0.92 over 220 ms, so the two barely
            // overlap. The default content key is the state itself, so every new targetState
            // animates.
            AnimatedContent(
                targetState = targetState,
                modifier = (if (mask and 2 != 0) null else modifier) ?: Modifier,
                transitionSpec = spec ?: {
                    (fadeIn(tween(220, delayMillis = 90)) + scaleIn(tween(220, delayMillis = 90), initialScale = 0.92f))
                        .togetherWith(fadeOut(tween(90)))
                },
                contentAlignment = (if (mask and 8 != 0) null else contentAlignment) ?: Alignment.TopStart,
                label = (if (mask and 16 != 0) null else label) ?: "AnimatedContent",
                contentKey = key ?: { it },
                content = body,
            )
        }
    }

    /** enter togetherWith exit. */
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}

/** AnimatedVisibility, plain and in a ColumnScope. */
object b_2 {
    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        // In this overload the receiver is not counted in the mask, so bit 2 is still the
        // modifier.
        val body = ComposeBridge.content<@Composable AnimatedVisibilityScope.() -> Unit>(content)
        ComposeBridge.call(composer) {
            // Running with the ColumnScope as receiver resolves the column overload. That
            // overload's default enter and exit expand and shrink vertically only.
            with(scope) {
                AnimatedVisibility(
                    visible = visible,
                    modifier = (if (mask and 2 != 0) null else modifier) ?: Modifier,
                    enter = (if (mask and 4 != 0) null else enter) ?: (fadeIn() + expandVertically()),
                    exit = (if (mask and 8 != 0) null else exit) ?: (fadeOut() + shrinkVertically()),
                    label = (if (mask and 16 != 0) null else label) ?: "AnimatedVisibility",
                    content = body,
                )
            }
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        val body = ComposeBridge.content<@Composable AnimatedVisibilityScope.() -> Unit>(content)
        ComposeBridge.call(composer) {
            // Without a scope, the defaults grow and shrink in both axes (expandIn/shrinkOut)
            // together with a fade.
            AnimatedVisibility(
                visible = visible,
                modifier = (if (mask and 2 != 0) null else modifier) ?: Modifier,
                enter = (if (mask and 4 != 0) null else enter) ?: (fadeIn() + expandIn()),
                exit = (if (mask and 8 != 0) null else exit) ?: (shrinkOut() + fadeOut()),
                label = (if (mask and 16 != 0) null else label) ?: "AnimatedVisibility",
                content = body,
            )
        }
    }
}
