package digits

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.compose.ComposeBridge
import text.field.DigitBoxInvoker
import text.field.DigitBoxStyle
import text.field.DigitRowComposable
import text.field.MultiModeAction
import text.field.TextFieldInvoker

/**
 * The digit (OTP) field: a text field drawn as a row of boxes, one digit per box. Compiled callers
 * hand the composer and `$changed` after the arguments; the body runs as a real composable, and
 * recomposition re-enters through TextFieldInvoker and DigitBoxInvoker.
 */
object DigitFields {
    /**
     * A digit field of [length] boxes over [text]. Input passes through [onValueChange] up to
     * [length] digits; reaching [length] clears the focus and calls [onDone]. [isError] outlines the
     * boxes in the error colour; empty boxes show [placeholder] when [showPlaceholder] is set.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun DigitTextField(
        text: String, modifier: Modifier, onValueChange: (String) -> Unit, length: Int, showPlaceholder: Boolean,
        placeholder: (Composer, Int) -> Unit, style: DigitBoxStyle, textStyle: TextStyle, isError: Boolean,
        onDone: (() -> Unit)?, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(1_218_440_913)
        ComposeBridge.call(c) {
            val focusManager = LocalFocusManager.current
            val onInput = MultiModeAction(length, onValueChange, focusManager, onDone) as (String) -> Unit
            val boxes = DigitRowComposable(length, text, style, isError, placeholder, textStyle, showPlaceholder)
            BasicTextField(
                value = text,
                onValueChange = onInput,
                modifier = modifier,
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
                singleLine = true,
                decorationBox = app.compose.ComposeBridge.content<@Composable (@Composable () -> Unit) -> Unit>(boxes),
            )
        }
        c.endRestartGroup()?.updateScope { cc, _ ->
            TextFieldInvoker(text, modifier, onValueChange, length, showPlaceholder, placeholder, style, textStyle, isError, onDone, changed)
                .invoke(cc, 0)
        }
    }

    /**
     * One box of the digit field showing [digit]. The box where the next digit goes ([isCurrent])
     * is outlined in the primary colour, an [isError] box in the error colour.
     */
    @JvmStatic
    fun DigitBox(
        style: DigitBoxStyle, isError: Boolean, isCurrent: Boolean, digit: String,
        placeholder: (Composer, Int) -> Unit, textStyle: TextStyle, showPlaceholder: Boolean,
        composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-602_317_584)
        ComposeBridge.call(c) {
            val colors = MaterialTheme.colorScheme
            val borderColor = when {
                isError -> colors.error
                isCurrent -> colors.primary
                else -> colors.outline
            }
            Box(
                modifier = Modifier
                    .size(style.boxSize)
                    .border(style.borderWidth, borderColor, RoundedCornerShape(style.cornerRadius)),
                contentAlignment = Alignment.Center,
            ) {
                if (digit.isEmpty() && showPlaceholder) {
                    placeholder(currentComposer, 0)
                } else {
                    Text(text = digit, style = textStyle)
                }
            }
        }
        c.endRestartGroup()?.updateScope { cc, _ ->
            DigitBoxInvoker(style, isError, isCurrent, digit, placeholder, textStyle, showPlaceholder, changed).invoke(cc, 0)
        }
    }
}
