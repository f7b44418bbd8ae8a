/*
 * Updates the integer in state through j. Kind 0 sets it to i() plus one, so 2 becomes 3. Kind 1
 * sets 0. Any other kind sets 1.
 */
package app.ui2

class LevelToggleAction(
    private val state: a0.c0_2,
    private val kind: Int,
) : b9.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val levelCount = IntroScreenKt.levelCount
                state.j(state.i() + 1)
            }

            1 -> {
                state.j(0)
            }

            else -> {
                state.j(1)
            }
        }
        return Unit
    }
}
