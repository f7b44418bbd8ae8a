package B6

import app.guide.ScreenGuideState

/**
 * Merged app thunks under B6's name (app.ui2.DispatchThunk is the same merged class); kind 24 is
 * the guide button's click: hides the guide and clears its target and message.
 */
class h_2(private val kind: Int, private val p1: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val state = p1 as ScreenGuideState
        state.isVisible.value = false
        state.target.value = null
        state.message.value = ""
        return Unit
    }
}
