/*
 * Composer callback with two kinds: kind 0 draws the number selection screen and any other kind
 * builds one part item. Both receive the captured index and text, plus the captured changed flags
 * with the lowest bit set.
 */
package app.expand

import app.numbers.NumberViews
import app.parts.ContentWrapper

class NumberTextLambda(private val index: Int, private val changed: Int, private val kind: Int, private val text: String) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a0.o_2
        p2 as Int
        when (kind) {
            0 -> {
                val flags = a0.b_2.D(changed or 1)
                NumberViews.SelectNumbersScreen(index, text, composer, flags)
                return Unit
            }
            else -> {
                val flags = a0.b_2.D(changed or 1)
                ContentWrapper.buildPartItem(index, text, composer, flags)
                return Unit
            }
        }
    }
}
