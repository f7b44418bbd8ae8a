/*
 * Keeps the arguments for one DigitFields.DigitTextField call and makes it when invoked with a
 * Composer and an Int, passing size or 1 through ComposerSupport.updateChangedFlags as the changed
 * flags.
 */
package text.field

import digits.DigitFields
import modifier.Modifier
import runtime.Composer
import runtime.ComposerSupport
import style.TextStyle

class TextFieldInvoker(
    val text: String,
    val textStyle: Modifier,
    val onValueChange: (String) -> Unit,
    val length: Int,
    val maxLength: Boolean,
    val icon: (Composer, Int) -> Unit,
    val action: DigitBoxStyle,
    val focusIndicatorBrush: TextStyle,
    val iconSize: Boolean,
    val onImeAction: (() -> Unit)?,
    val size: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val composer = a as Composer
        // The cast rejects a second argument that is not an Int with ClassCastException.
        b as Int
        DigitFields.DigitTextField(
            text,
            textStyle,
            onValueChange,
            length,
            maxLength,
            icon,
            action,
            focusIndicatorBrush,
            iconSize,
            onImeAction,
            composer,
            ComposerSupport.updateChangedFlags(size or 1)
        )
        return Unit
    }
}
