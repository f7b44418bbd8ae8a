/*
 * Implements a one-argument function whose behavior is chosen by kind, with arg as its fixed
 * input. Kind 0 builds an enter and exit transition pair. Kind 1 always throws. Kind 2 hands a
 * Frame to WebSocketDeflateExtension.Config.b. Any other kind deletes the users row whose id
 * equals arg.
 */
package app.ui2

import app.lambdas.SlideOffsetLambda
import io.ktor.websocket.Frame
import app.ui2.WebSocketDeflateExtension
import t.a

class CallbackLambda(
    private val arg: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // An arg of 0 or below, such as 0, selects the slide and fade specs built here;
                // any positive arg, such as 1, uses the fixed t.L_2.b and t.M_2.b pair instead.
                if (arg < 1) {
                    val slideInSpec = u.e_2.q<androidx.compose.ui.unit.IntOffset>(300, 0, u.B_2.a, 2)
                    val slideIn = t.G_2.i(SlideOffsetLambda(23), slideInSpec)
                    val fadeOutTransition = t.G_2.e(u.e_2.q<Float>(150, 0, null, 6), 2)
                    val slideOutSpec = u.e_2.p(0.5f, 200.0f, null, 4)
                    androidx.compose.animation.a_2.c(
                        slideIn,
                        fadeOutTransition.a(t.G_2.l(SlideOffsetLambda(3), slideOutSpec))
                    )
                } else {
                    androidx.compose.animation.a_2.c(t.L_2.b, t.M_2.b)
                }
            }

            1 -> {
                // A value that is not an Int fails this cast with ClassCastException before the
                // index error is raised.
                value as Int
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $arg.")
            }

            2 -> WebSocketDeflateExtension.Config.b(arg, value as Frame)
            else -> {
                val statement = (value as a3.a_2).k0("DELETE FROM users WHERE id = ?")
                try {
                    // arg is widened to Long and bound at index 1 of the statement.
                    statement.f(1, arg.toLong())
                    statement.d0()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
