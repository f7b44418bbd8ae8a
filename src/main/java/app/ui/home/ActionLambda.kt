/*
 * Packs four click handlers into one Function0, chosen by kind, with payloadRef and contextRef
 * cast to a different type in each branch and enabledRef as the gate. Kind 0 copies text to the
 * clipboard and toasts, kind 1 runs a callback or toasts a warning, kind 2 may launch w2_2 on the
 * scope in contextRef, and any other kind resets a PointsState dialog. Casts run only on invoke,
 * so mismatched arguments fail with ClassCastException at click time.
 */
package app.ui.home

import V.I0_2
import V.J0_2
import V.w2_2
import a0.U0_2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.plan.PointsState
import com.renrinor.notibyte.R
import kotlinx.coroutines.CoroutineScope
import app.coroutine.B_2
import V.b

class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val payloadRef: Any?,
    @JvmField val contextRef: Any?,
    @JvmField val enabledRef: Boolean
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val text = payloadRef as String
                val context = contextRef as Context
                // When disabled, kind 0 does nothing, not even a toast.
                if (enabledRef) {
                    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText("label", text))
                    Toast.makeText(context, context.getString(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = payloadRef as Function0<Any?>
                val context = contextRef as Context
                if (enabledRef) {
                    onClick()
                } else {
                    Toast.makeText(context, context.getString(R.string.first_fill_all_the_requirement), Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                if (enabledRef) {
                    val drawerState = payloadRef as I0_2
                    if (drawerState.b.d.invoke(J0_2.Closed) as Boolean) {
                        B_2.B(contextRef as CoroutineScope, null, null, w2_2(drawerState, null), 3)
                    }
                }
            }
            else -> {
                val state = payloadRef as PointsState
                val scale = contextRef as U0_2<*>
                // Resets when the scale is below 0.9 or enabledRef is true: 0.95 with enabledRef
                // false leaves the state untouched, while 0.5 resets it either way.
                if ((scale.value as Number).toFloat() < 0.9f || enabledRef) {
                    state.showDialog.value = false
                    state.planName.value = null
                    state.displayName.value = ""
                }
            }
        }
    }
}
