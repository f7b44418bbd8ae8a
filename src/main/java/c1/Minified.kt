/*
 * Gives short aliases to Compose text-input types and holds VisualTransformation.None in a static
 * field, A, of an object.
 */
package c1

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

// Minified names of androidx.compose.ui.text.input (c1).

typealias x_2 = TextFieldValue
typealias G_2 = VisualTransformation
typealias r_2 = PasswordVisualTransformation

/** VisualTransformation.None. */
object F_2 {
    @JvmField val A: VisualTransformation = VisualTransformation.None
}
