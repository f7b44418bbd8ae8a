/*
 * Two shared instances, picked by kind, act as content lambdas: animatedContent draws Y2_2.c with
 * a fixed modifier, and textButton shows the R.string.confirm text through E4_2.b.
 */
package app.ui.home

import B.f0_2
import V.E4_2
import V.Y2_2
import com.renrinor.notibyte.R
import t.v_2
import a0.O
import a0.y
import n0.a
import n0.e

class ComposableLambda3(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField
        val animatedContent = ComposableLambda3(0)

        @JvmField
        val textButton = ComposableLambda3(1)
    }

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as v_2
                val composer = p2 as a0.o_2
                (p3 as Number).toInt()
                Y2_2.c(
                    u4.e_2.k(n0.o_2.a, I.f_2.a).e(androidx.compose.foundation.layout.c_2.a),
                    0L, 0L, 0, 0.0f, composer, 0
                )
                return Unit
            }
            else -> {
                p1 as f0_2
                val composer = p2 as a0.o_2
                val changedFlags = (p3 as Number).toInt()
                // Flags 0x10 with y() true call composer.O() instead of drawing the text.
                if ((changedFlags and 0x51) == 0x10 && composer.y()) {
                    composer.O()
                } else {
                    E4_2.b(
                        r5.b_2.K(R.string.confirm, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                }
                return Unit
            }
        }
    }
}
