package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

// Minified names of androidx.compose.ui.layout (merged file facades).

object a_2 {
    /** Modifier.layoutId(layoutId). */
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /** Modifier.onGloballyPositioned(onGloballyPositioned). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
