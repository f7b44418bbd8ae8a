/*
 * Stores the arguments for one DigitFields.DigitBox call and, when invoked with a Composer and an
 * Int, makes that call with onImeAction or 1 as the changed flags via
 * ComposerSupport.updateChangedFlags.
 */
package text.field

import digits.DigitFields
import runtime.Composer
import runtime.ComposerSupport
import style.TextStyle

class DigitBoxInvoker(
    val action: DigitBoxStyle,
    val iconSize: Boolean,
    val maxLength: Boolean,
    val text: String,
    val icon: (Composer, Int) -> Unit,
    val action1: TextStyle,
    val focusIndicatorBrush: Boolean,
    val onImeAction: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val composer = a as Composer
        // A second argument that is not an Int throws ClassCastException.
        b as Int
        DigitFields.DigitBox(
            action,
            iconSize,
            maxLength,
            text,
            icon,
            action1,
            focusIndicatorBrush,
            composer,
            ComposerSupport.updateChangedFlags(onImeAction or 1)
        )
        return Unit
    }
}
