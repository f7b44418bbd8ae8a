@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// Minified names of androidx.compose.ui.text.style (i1).

typealias l_2 = TextDecoration
typealias j = ResolvedTextDirection

/** TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun k(value: Int): TextAlign = TextAlign(value)

/** TextAlign boxed for Java callers (the compiled `new i1.k(n)`). */
object TextAligns {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = TextAlign(value)
}
