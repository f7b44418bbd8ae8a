/*
 * Turns compiled-style Compose calls into ordinary named-argument calls to the material3 Switch,
 * Button, IconButton, Icon and ProvideTextStyle. Each caller passes a composer, a changed value
 * and, except ProvideTextStyle, a default mask. Where bit i of the mask is set, parameter i is
 * replaced by its default, usually Modifier or a Defaults value. Untyped content arguments are
 * turned into typed composable lambdas by ComposeBridge.content. The composable is then invoked
 * inside ComposeBridge.call with the caller's composer.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge

// Minified names of androidx.compose.material3 (merged file facades under the real package).

object a_2 {
    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) with
     * its defaults (bit i of [mask] set: parameter i takes its default).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, thumbContent: Function2<*, *, *>?,
        enabled: Boolean, colors: SwitchColors?, interactionSource: MutableInteractionSource?, composer: Composer,
        changed: Int, mask: Int,
    ) {
        // The cast checks only that the value is a Function1, so a lambda expecting another
        // parameter type fails only when Switch invokes it with a Boolean.
        val onChange = onCheckedChange as ((Boolean) -> Unit)?
        val thumb = app.compose.ComposeBridge.content<(@Composable () -> Unit)?>(if (mask and 8 != 0) null else thumbContent)
        ComposeBridge.call(composer) {
            // The bits follow the parameter positions: modifier 4, enabled 16, colors 32,
            // interactionSource 64. With mask 0x24, the modifier falls back to Modifier and the
            // colors to SwitchDefaults.colors().
            Switch(
                checked = checked,
                onCheckedChange = onChange,
                modifier = (if (mask and 4 != 0) null else modifier) ?: Modifier,
                thumbContent = thumb,
                enabled = if (mask and 16 != 0) true else enabled,
                colors = (if (mask and 32 != 0) null else colors) ?: SwitchDefaults.colors(),
                interactionSource = if (mask and 64 != 0) null else interactionSource,
            )
        }
    }
}

// Compiled calls (composer, $changed, $default: bit i set means parameter i takes its default) of
// the material3 composables ScreenLambda calls by their own names.

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
@Suppress("UNCHECKED_CAST")
fun Button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
    colors: ButtonColors?, elevation: ButtonElevation?, border: androidx.compose.foundation.BorderStroke?,
    contentPadding: androidx.compose.foundation.layout.PaddingValues?, interactionSource: MutableInteractionSource?,
    content: Any?, composer: Composer, changed: Int, mask: Int,
) {
    // Content has no default bit, so a body is always expected; it receives RowScope as its
    // receiver.
    val body = app.compose.ComposeBridge.content<@Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(content)
    ComposeBridge.call(composer) {
        // Elevation differs from shape and colors: an explicit null is passed through unchanged,
        // and only bit 32 substitutes ButtonDefaults.buttonElevation().
        Button(
            onClick = onClick,
            modifier = (if (mask and 2 != 0) null else modifier) ?: Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = (if (mask and 8 != 0) null else shape) ?: ButtonDefaults.shape,
            colors = (if (mask and 16 != 0) null else colors) ?: ButtonDefaults.buttonColors(),
            elevation = if (mask and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
            border = if (mask and 64 != 0) null else border,
            contentPadding = (if (mask and 128 != 0) null else contentPadding) ?: ButtonDefaults.ContentPadding,
            interactionSource = if (mask and 256 != 0) null else interactionSource,
            content = body,
        )
    }
}

/** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) */
@Suppress("UNCHECKED_CAST")
fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, shape: androidx.compose.ui.graphics.Shape?, content: Any?,
    composer: Composer, changed: Int, mask: Int,
) {
    // IconButton content takes no receiver, unlike the RowScope body of Button.
    val body = app.compose.ComposeBridge.content<@Composable () -> Unit>(content)
    ComposeBridge.call(composer) {
        // Shape is parameter 5, so bit 32 selects IconButtonDefaults.standardShape, and a null
        // shape also falls back to it.
        IconButton(
            onClick = onClick,
            modifier = (if (mask and 2 != 0) null else modifier) ?: Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            colors = (if (mask and 8 != 0) null else colors) ?: IconButtonDefaults.iconButtonColors(),
            interactionSource = if (mask and 16 != 0) null else interactionSource,
            shape = (if (mask and 32 != 0) null else shape) ?: IconButtonDefaults.standardShape,
            content = body,
        )
    }
}

/** Icon(painter, contentDescription, modifier, tint); the tint travels as the Color's Long value. */
fun Icon(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, mask: Int,
) {
    ComposeBridge.call(composer) {
        // The tint Long is reinterpreted as the Color's raw ULong bits; with bit 8 set, the
        // ambient LocalContentColor is used instead.
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = (if (mask and 4 != 0) null else modifier) ?: Modifier,
            tint = if (mask and 8 != 0) LocalContentColor.current else androidx.compose.ui.graphics.Color(tint.toULong()),
        )
    }
}

/** ProvideTextStyle(value, content) */
@Suppress("UNCHECKED_CAST")
fun ProvideTextStyle(value: androidx.compose.ui.text.TextStyle, content: Any?, composer: Composer, changed: Int) {
    val body = app.compose.ComposeBridge.content<@Composable () -> Unit>(content)
    // There is no mask here, so both the style and the body are always taken as given.
    ComposeBridge.call(composer) { ProvideTextStyle(value, body) }
}

