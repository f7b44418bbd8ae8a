/*
 * Adapts callers that pass a composer and compiled $changed/$default ints to the Material 3
 * composables they stand for. Each adapter runs its body inside ComposeBridge.call with that
 * composer, and untyped lambdas are turned into composable types with ComposeBridge.content.
 * packFloatBits ORs a unit type with the float's raw bits in the low 32 bits; for example, 1.0f
 * gives low bits 0x3F800000, so unitType must keep its own low 32 bits clear. The changed ints are
 * accepted but not read.
 */
package app.ui.kit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.ComposeBridge

// Compiled-Compose calls of ScreenLambda (the composer and $changed / $default ints handed in),
// each going to the real composable through ComposeBridge.

/** A TextUnit's packed Long: the unit type (high bits) with the float's bits (low bits). */
fun packFloatBits(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** rememberComposableLambda(key, tracked = true, block): the block as a remembered composable lambda. */
fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    ComposeBridge.call(composer) { rememberComposableLambda(key, true, block) }

/** MaterialTheme(colorScheme, shapes, typography, content); a null [shapes] keeps the theme's. */
@Suppress("UNCHECKED_CAST")
fun ThemeProvider(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography, content: Any?, composer: Composer, changed: Int) {
    // The content is converted once, before the bridged call, and the same body goes to whichever
    // MaterialTheme branch runs.
    val body = app.compose.ComposeBridge.content<@Composable () -> Unit>(content)
    ComposeBridge.call(composer) {
        // A null shapes picks the overload without shapes, so the enclosing theme's shapes stay in
        // force.
        if (shapes == null) MaterialTheme(colorScheme = colorScheme, typography = typography, content = body)
        else MaterialTheme(colorScheme = colorScheme, shapes = shapes, typography = typography, content = body)
    }
}

/**
 * OutlinedTextField with its 23 parameters as compiled code passes them; bit i of [mask] set means
 * parameter i takes its default. The slot parameters are composable lambdas.
 */
@Suppress("UNCHECKED_CAST")
fun TextInput(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
    suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
    minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
) {
    // on(i) is true when the caller supplied parameter i. For example, with mask 0b100 only bit 2
    // is set, so on(2) is false and the modifier falls back to Modifier.
    fun on(bit: Int) = mask and (1 shl bit) == 0
    // A defaulted slot becomes null, so OutlinedTextField leaves that slot out; a supplied slot is
    // converted to a composable lambda.
    fun slot(bit: Int, lambda: Any?) = app.compose.ComposeBridge.content<(@Composable () -> Unit)?>(if (on(bit)) lambda else null)
    ComposeBridge.call(composer) {
        // Each nullable parameter also falls back to the library default when it is supplied as
        // null, through the elvis. When maxLines is defaulted it depends on singleLine: a supplied
        // singleLine = true gives 1, otherwise Int.MAX_VALUE. A defaulted interactionSource is
        // null.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = (if (on(2)) modifier else null) ?: Modifier,
            enabled = if (on(3)) enabled else true,
            readOnly = if (on(4)) readOnly else false,
            textStyle = (if (on(5)) textStyle else null) ?: androidx.compose.material3.LocalTextStyle.current,
            label = slot(6, label),
            placeholder = slot(7, placeholder),
            leadingIcon = slot(8, leadingIcon),
            trailingIcon = slot(9, trailingIcon),
            prefix = slot(10, prefix),
            suffix = slot(11, suffix),
            supportingText = slot(12, supportingText),
            isError = if (on(13)) isError else false,
            visualTransformation = (if (on(14)) visualTransformation else null) ?: VisualTransformation.None,
            keyboardOptions = (if (on(15)) keyboardOptions else null) ?: KeyboardOptions.Default,
            keyboardActions = (if (on(16)) keyboardActions else null) ?: KeyboardActions.Default,
            singleLine = if (on(17)) singleLine else false,
            maxLines = if (on(18)) maxLines else if (singleLine && on(17)) 1 else Int.MAX_VALUE,
            minLines = if (on(19)) minLines else 1,
            interactionSource = if (on(20)) interactionSource else null,
            shape = (if (on(21)) shape else null) ?: OutlinedTextFieldDefaults.shape,
            colors = (if (on(22)) colors else null) ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
