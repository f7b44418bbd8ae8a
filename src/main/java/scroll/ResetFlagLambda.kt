/*
 * Zero-argument callback: kinds 0 and 1 run identical steps, launching a scroll on the captured
 * scope from the stored offset, calling action only if the flag was set, and then clearing the
 * flag. Any other kind, including the kind 2 that the second constructor fixes, calls l on the
 * container with the captured callbacks, alias and id.
 */
package scroll

import a0.X_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z.a

internal class ResetFlagLambda private constructor(
    private val kind: Int,
    private val action: () -> Unit,
    private val state: Any?,
    private val scope: Any?,
    private val scrollable: Any?,
    private val flag: Any?,
) : () -> Unit {

    constructor(
        action: () -> Unit,
        state: X_2<z.b_2?>,
        scope: CoroutineScope,
        scrollable: z.k?,
        flag: X_2<Boolean>,
        kind: Int,
    ) : this(kind, action, state, scope, scrollable, flag)

    /**
     * Stores alias in scope, adId in scrollable and failureCb in flag; the else branch casts them
     * back from those slots.
     */
    constructor(
        container: n1.q_2,
        action: () -> Unit,
        failureCb: n1.u_2,
        alias: String,
        adId: j1.m_2,
    ) : this(2, action, container, alias, adId, failureCb)

    override fun invoke() {
        when (kind) {
            0 -> {
                val offset = (state as X_2<z.b_2?>).value
                val source = scrollable as z.k?
                offset?.let {
                    (scope as CoroutineScope).launch {
                        source?.a(z.c_2(it))
                    }
                }
                val flagState = flag as X_2<Boolean>
                val wasScrollingEnd = flagState.value
                if (wasScrollingEnd) {
                    action()
                }
                // Cleared whether or not action ran, so action runs at most once each time the
                // flag is set.
                flagState.value = false

            }
            1 -> {
                val offset = (state as X_2<z.b_2?>).value
                val source = scrollable as z.k?
                offset?.let {
                    (scope as CoroutineScope).launch {
                        source?.a(z.c_2(it))
                    }
                }
                val flagState = flag as X_2<Boolean>
                val wasScrollingEnd = flagState.value
                if (wasScrollingEnd) {
                    action()
                }
                flagState.value = false
            }

            else -> {
                (state as n1.q_2).l(action, flag as n1.u_2, scope as String, scrollable as j1.m_2)
            }
        }
    }
}
