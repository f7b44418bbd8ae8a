package F

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult

// Minified names under F: the disposal result of a dialog's effect.

/** onDispose of a shown dialog (kind 5): the dialog is dismissed and let go. */
class G_2(private val kind: Int, private val captured: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 5) (captured as Dialog).dismiss()
    }
}
