package d

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.ComposeBridge

// Minified names of androidx.activity.compose (d): BackHandler's pieces.

/** BackHandler's callback: enabled as given; a back press runs the latest onBack ([onBack]'s value). */
class e_2(enabled: Boolean, private val onBack: State<*>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        (onBack.value as Function0<*>).invoke()
    }
}

/** LocalOnBackPressedDispatcherOwner.current. */
object h_2 {
    @JvmStatic
    fun a(composer: Composer): OnBackPressedDispatcherOwner? =
        ComposeBridge.call(composer) { LocalOnBackPressedDispatcherOwner.current }
}

/** BackHandler's restart lambda. */
class d_2(private val enabled: Boolean, private val onBack: b9.a_2, private val changed: Int, private val defaults: Int) :
    Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, p2: Int): Any? {
        app.di2.AppHelpers.BackHandler(enabled, onBack, composer, a0.b_2.D(changed or 1), defaults)
        return Unit
    }
}
