package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// Minified names of androidx.compose.foundation (BackgroundKt, ClickableKt merged).

object a_2 {
    /** background(color, shape); the color travels as its Long value. */
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** background(color, shape), for callers holding the Color itself (app.ui2.LogoBadgeLambda). */
    @JvmStatic fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with defaults
     * (enabled = true; no label, no role).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<*>,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        onClick = { onClick.invoke() },
    )

    /** clickable(enabled, onClickLabel, role, onClick) with defaults (enabled = true). */
    @JvmStatic fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = { onClick.invoke() },
        )
}
