/*
 * Restart lambda: when invoked with a composer, it calls LoadingWithText again with the captured
 * modifier and text.
 */
package D8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.di2.AppHelpers

/** Restart lambda; kind 0 recomposes LoadingWithText(modifier, text). */
class a_2(private val changed: Int, private val kind: Int, private val modifier: Modifier, private val text: String) :
    Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, p2: Int): Any? {
        // The p2 argument is ignored; the captured changed value, with its lowest bit set, goes to
        // a0.b_2.D instead.
        AppHelpers.LoadingWithText(modifier, text, composer, a0.b_2.D(changed or 1))
        return Unit
    }
}
